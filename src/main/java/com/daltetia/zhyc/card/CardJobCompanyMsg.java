/*
 * Draws one MInterview record through a JobCompanyMsg row, building the row only when no recycled
 * view is supplied.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.JobCompanyMsg;
import com.daltetia.zhyc.proto.MInterview;

public class CardJobCompanyMsg extends Card<MInterview> {

    public CardJobCompanyMsg () {
        super();
        this.type = CardIDS.CARDID_JOBCOMPANYMSG;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = JobCompanyMsg.getView(context, null);
        }
        // The cast assumes convertView was produced by JobCompanyMsg.getView, whose tag carries
        // the holder, and set then replaces whatever record that row showed.
        JobCompanyMsg mJobCompanyMsg = (JobCompanyMsg) convertView.getTag();
        mJobCompanyMsg.set(this.getData());
        return convertView;
    }

}
