/*
 * Binds one MLifeNewsComment record onto a NewsLifeComment row, with the fixed card type 8001 and
 * a display flag.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.NewsLifeComment;
import com.daltetia.zhyc.proto.MLifeNewsComment;

public class CardNewsLifeComment extends Card<MLifeNewsComment> {

    public CardNewsLifeComment () {
        super();
        this.type = 8001;
    }

    /**
     * Unlike the flag in the other comment cards, this one defaults to false, and getView copies
     * it into the holder before each set call.
     */
    public boolean isshow = false;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = NewsLifeComment.getView(context, null);
        }
        NewsLifeComment mNewsLifeComment = (NewsLifeComment) convertView.getTag();
        mNewsLifeComment.isshow = isshow;
        mNewsLifeComment.set(this.getData());
        return convertView;
    }

}
