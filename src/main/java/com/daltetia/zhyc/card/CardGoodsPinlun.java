/*
 * Holds one MGoodsCommentList entry plus a mid string and draws them through a GoodsPinlun row of
 * card type 9048, building the row only when no recycled view is passed in.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.GoodsPinlun;
import com.daltetia.zhyc.proto.MGoodsCommentList;

public class CardGoodsPinlun extends Card<MGoodsCommentList> {
    public MGoodsCommentList item;
    public String mid;

    public CardGoodsPinlun (MGoodsCommentList item,String mid) {
        super();
        this.type = 9048;
        this.item = item;
        this.mid = mid;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = GoodsPinlun.getView(context, null);
        }
        GoodsPinlun mGoodsPinlun = (GoodsPinlun) convertView.getTag();
        // Both values come from the constructor and reach the holder together on each call, for
        // fresh and recycled rows alike.
        mGoodsPinlun.set(this.item, mid);
        return convertView;
    }

}
