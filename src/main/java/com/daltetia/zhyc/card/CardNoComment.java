/*
 * Shows a String in a NoComment row of type CardIDS.CARDID_NOCOMMENT.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NoComment;

public class CardNoComment extends Card<String> {
    /**
     * This is the value getView binds; callers set it directly, and it stays null until assigned,
     * in which case set receives null.
     */
    public String item;

    public CardNoComment () {
        super();
        this.type = CardIDS.CARDID_NOCOMMENT;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = NoComment.getView(context, null);
        }
        NoComment mNoComment = (NoComment) convertView.getTag();
        mNoComment.set(item);
        return convertView;
    }

}
