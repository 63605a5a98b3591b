/*
 * List adapter that shows each SSocialDate as a row through an AppointmentPeople holder.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.social.yuehui.item.AppointmentPeople;
import com.daltetia.zhyc.proto.SSocialDate;

import java.util.List;

public class AdaAppointmentPeople extends MAdapter<SSocialDate> {

    public AdaAppointmentPeople(Context context, List<SSocialDate> data) {
        super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        SSocialDate item = get(position);
        // A row is inflated against parent only when none is recycled. Either way, the holder kept
        // in the view's tag is rebound to the item at this position, so a reused row shows no
        // stale data.
        if (null == convertView) {
            convertView = AppointmentPeople.getView(getContext(), parent);
        }
        AppointmentPeople mAppointmentPeople = (AppointmentPeople) convertView.getTag();
        mAppointmentPeople.set(item);
        return convertView;
    }
}
