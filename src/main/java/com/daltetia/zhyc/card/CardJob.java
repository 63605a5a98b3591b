/*
 * Binds one MJob record and an isMine flag onto a Job row typed CardIDS.CARDID_JOB.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Job;
import com.daltetia.zhyc.proto.MJob;

public class CardJob extends Card<MJob> {
    public MJob item;
    /**
     * Fixed at construction and passed with the record on each bind.
     */
    private boolean isMine;

    public CardJob (boolean isMine) {
        super();
        this.type = CardIDS.CARDID_JOB;
        this.isMine = isMine;
    }

    @Override
    public View getView(Context context, View convertView) {
        // A new row is built on every call, and convertView is not consulted.
        View view = Job.getView(context, null);
        Job mJob = (Job) view.getTag();
        mJob.set(this.getData(), isMine);
        return view;
    }

}
