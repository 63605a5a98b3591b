/*
 * Displays one MCompany record in an InterviewComInfo row, with its card type from CardIDS.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.InterviewComInfo;
import com.daltetia.zhyc.proto.MCompany;

public class CardInterviewComInfo extends Card<MCompany> {

    public CardInterviewComInfo () {
        super();
        this.type = CardIDS.CARDID_INTERVIEWCOMINFO;
    }

    @Override
    public View getView(Context context, View convertView) {
        // Rows are created only when convertView is null, and the cast below expects any recycled
        // view to be an InterviewComInfo row whose tag holds the holder that set(getData())
        // refreshes.
        if (convertView == null) {
            convertView = InterviewComInfo.getView(context, null);
        }
        InterviewComInfo mInterviewComInfo = (InterviewComInfo) convertView.getTag();
        mInterviewComInfo.set(this.getData());
        return convertView;
    }

}
