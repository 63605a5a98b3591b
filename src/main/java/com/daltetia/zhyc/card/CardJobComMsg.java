/*
 * Shows one MResume record in a JobComMsg row of type CardIDS.CARDID_JOBCOMMSG.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.JobComMsg;
import com.daltetia.zhyc.proto.MResume;

public class CardJobComMsg extends Card<MResume> {
    public MResume item;

    public CardJobComMsg () {
        super();
        this.type = CardIDS.CARDID_JOBCOMMSG;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = JobComMsg.getView(context, null);
        }
        JobComMsg mJobComMsg = (JobComMsg) convertView.getTag();
        // The bound value is getData(), not the public item field, so only the card's data reaches
        // the row, and a recycled row is overwritten with it.
        mJobComMsg.set(this.getData());
        return convertView;
    }

}
