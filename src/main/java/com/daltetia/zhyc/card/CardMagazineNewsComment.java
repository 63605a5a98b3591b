/*
 * Binds one MMagazineComment record onto a MagazineNewsComment row, using the fixed card type 8001
 * and passing along a display flag.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.MagazineNewsComment;
import com.daltetia.zhyc.proto.MMagazineComment;

public class CardMagazineNewsComment extends Card<MMagazineComment> {

    public CardMagazineNewsComment () {
        super();
        this.type = 8001;
    }

    /**
     * Defaults to true, and getView copies it into the holder before set, so the holder already
     * has the flag when it binds the comment.
     */
    public boolean isshow = true;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = MagazineNewsComment.getView(context, null);
        }
        MagazineNewsComment mMagazineNewsComment = (MagazineNewsComment) convertView.getTag();
        mMagazineNewsComment.isshow = isshow;
        mMagazineNewsComment.set(this.getData());
        return convertView;
    }

}
