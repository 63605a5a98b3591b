/*
 * Binds one MResume record and an isMine flag onto a Resume row of type CardIDS.CARDID_RESUME.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Resume;
import com.daltetia.zhyc.proto.MResume;

public class CardResume extends Card<MResume> {
    /**
     * Fixed in the constructor and passed with the record on every set call, whether the row is
     * fresh or recycled.
     */
    private boolean isMine;

    public CardResume (boolean isMine) {
        super();
        this.type = CardIDS.CARDID_RESUME;
        this.isMine = isMine;
    }

    @Override
    public View getView(Context context, View convertView) {
        if (convertView == null) {
            convertView = Resume.getView(context, null);
        }
        Resume mResume = (Resume) convertView.getTag();
        mResume.set(this.getData(), isMine);
        return convertView;
    }

}
