/*
 * Shows a String title in a NewsCommentTitle row of type CardIDS.CARDID_NEWSCOMMENTTITLE, with a
 * display flag.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NewsCommentTitle;

public class CardNewsCommentTitle extends Card<String> {
    public String item;


    public CardNewsCommentTitle () {
        super();
        this.type = CardIDS.CARDID_NEWSCOMMENTTITLE;
    }

    public boolean isshow = true;

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = NewsCommentTitle.getView(context, null);
        }
        NewsCommentTitle mNewsCommentTitle = (NewsCommentTitle) convertView.getTag();
        // The flag is written before set so the holder has it when binding, and the text is the
        // public item field, which is null until a caller assigns it.
        mNewsCommentTitle.isshow = isshow;
        mNewsCommentTitle.set(this.item);
        return convertView;
    }

}
