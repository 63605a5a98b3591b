/*
 * Displays a ModelRecommend value in a MallRecommend row, with the fixed card type 8008.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.MallRecommend;
import com.daltetia.zhyc.view.ModelRecommend;

public class CardMallRecommend extends Card<ModelRecommend> {

    public CardMallRecommend () {
        super();
        this.type = 8008;
    }

    @Override
    public View getView(Context context, View convertView) {
        // A row is built only when convertView is null, and a recycled one keeps its holder in the
        // tag, which set refreshes with getData().
        if (convertView == null) {
            convertView = MallRecommend.getView(context, null);
        }
        MallRecommend mMailRecommend = (MallRecommend) convertView.getTag();
        mMailRecommend.set(this.getData());
        return convertView;
    }

}
