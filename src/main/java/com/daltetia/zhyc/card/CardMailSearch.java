/*
 * Shows a String in a MailSearch row of type CardIDS.CARDID_MAILSEARCH.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.MailSearch;

public class CardMailSearch extends Card<String> {
    public String item;

    public CardMailSearch () {
        super();
        this.type = CardIDS.CARDID_MAILSEARCH;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = MailSearch.getView(context, null);
        }
        MailSearch mMailSearch = (MailSearch) convertView.getTag();
        // Binds the public item field rather than getData(), so the caller sets item to choose the
        // text, and a null item reaches set as null.
        mMailSearch.set(this.item);
        return convertView;
    }

}
