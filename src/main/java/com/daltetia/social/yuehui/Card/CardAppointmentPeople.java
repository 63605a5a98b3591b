/*
 * List card of type 8002 that draws the SSocialDate held in its public item field through an
 * AppointmentPeople holder.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.social.yuehui.item.AppointmentPeople;
import com.daltetia.zhyc.proto.SSocialDate;

public class CardAppointmentPeople extends Card<SSocialDate> {

    public SSocialDate item;

    public CardAppointmentPeople() {
        type = 8002;
    }

    @Override
    public View getView(Context context, View contentView) {
        // A new view is built with no parent only when none is recycled. The holder is then read
        // from the view's tag and rebound to whatever item holds at this call.
        if (contentView == null) {
            contentView = AppointmentPeople.getView(context, null);
        }
        AppointmentPeople mAppointmentPeople = (AppointmentPeople) contentView.getTag();
        mAppointmentPeople.set(item);
        return contentView;
    }
}
