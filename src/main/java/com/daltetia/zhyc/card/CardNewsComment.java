/*
 * Renders one MNewsComment record in a NewsComment row typed CardIDS.CARDID_NEWSCOMMENT, along
 * with a display flag.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NewsComment;
import com.daltetia.zhyc.proto.MNewsComment;

public class CardNewsComment extends Card<MNewsComment> {

    public CardNewsComment () {
        super();
        this.type = CardIDS.CARDID_NEWSCOMMENT;
    }

    /**
     * Defaults to true and is copied into the holder ahead of set on every call, so a recycled row
     * never keeps another card's flag.
     */
    public boolean isshow = true;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = NewsComment.getView(context, null);
        }
        NewsComment mNewsComment = (NewsComment) convertView.getTag();
        mNewsComment.isshow = isshow;
        mNewsComment.set(this.getData());
        return convertView;
    }

}
