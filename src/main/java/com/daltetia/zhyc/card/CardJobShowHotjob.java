/*
 * Shows a String in a JobShowHotjob row of type CardIDS.CARDID_JOBSHOWHOTJOB.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.JobShowHotjob;

public class CardJobShowHotjob extends Card<String> {
    /**
     * This is the value that getView binds; callers assign it directly, and until they do it is
     * null, which is then what set receives.
     */
    public String item;

    public CardJobShowHotjob () {
        super();
        this.type = CardIDS.CARDID_JOBSHOWHOTJOB;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = JobShowHotjob.getView(context, null);
        }
        JobShowHotjob mJobShowHotjob = (JobShowHotjob) convertView.getTag();
        mJobShowHotjob.set(item);
        return convertView;
    }

}
