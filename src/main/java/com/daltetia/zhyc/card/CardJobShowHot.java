/*
 * Provides a JobShowHot row for a String-typed card of type CardIDS.CARDID_JOBSHOWHOT.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.JobShowHot;

public class CardJobShowHot extends Card<String> {
    public String item;

    public CardJobShowHot () {
        super();
        this.type = CardIDS.CARDID_JOBSHOWHOT;
    }

    @Override
    public View getView(Context context, View convertView) {
        // Builds the row only when convertView is null, and a recycled view is returned as passed,
        // with no value bound in this method.
        if (convertView == null) {
            convertView = JobShowHot.getView(context, null);
        }
        JobShowHot mJobShowHot = (JobShowHot) convertView.getTag();
        return convertView;
    }

}
