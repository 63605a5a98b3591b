/*
 * Fills an appointment's theme icon, title and a list of detail rows into an existing view. A
 * holder comes from getView, or from another row holder wrapping its base_info sub-view. The
 * constructor caches the child views, and set rebuilds the detail rows from an SSocialDate on
 * every call.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.ThemeInfo;
import com.daltetia.social.yuehui.view.AppointmentSingleInfo;
import com.daltetia.zhyc.proto.SSocialDate;

public class AppointmentBaseInfo extends BaseItem {

    public AppointmentBaseInfo(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // The view is tagged with its holder so adapter code can get this object back from a
        // recycled view through getTag.
        contentview.setTag(this);
        iv_type = (ImageView) contentview.findViewById(R.id.iv_type);
        tv_type = (TextView) contentview.findViewById(R.id.tv_type);
        llayout_info_list = (LinearLayout) contentview.findViewById(R.id.llayout_info_list);
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        // With a null root, the layout's own root layout_ attributes are not applied until a
        // parent attaches the view; parent is not passed here.
        View convertView = flater.inflate(R.layout.item_appointment_base_info, null);
        convertView.setTag(new AppointmentBaseInfo(convertView));
        return convertView;
    }

    // type:0显示全部信息，1只显示说明
    public void set(final int type, final SSocialDate item) {
        // The theme is looked up by the item's item field. If the lookup yields null, the first
        // use inside the try throws and the catch leaves every view as it was last bound.
        ThemeInfo themeInfo = AppointmentConfig.THEMES_MAP.get(item.item);
        try {
            iv_type.setBackgroundResource(themeInfo.iconId);
            tv_type.setText("约人" + themeInfo.name);
            // Clearing first stops rows from piling up when a recycled view is bound again.
            llayout_info_list.removeAllViews();
            // Full mode adds rows in a fixed order: address, info, time range, then the friend
            // row. Empty text fields are skipped, but the friend row is always added.
            if (type == 0) {
                if (!TextUtils.isEmpty(item.address)) {
                    AppointmentSingleInfo singleInfo = new AppointmentSingleInfo(context);
                    singleInfo.setData(item.address, themeInfo.pointId);
                    llayout_info_list.addView(singleInfo);
                }
                if (!TextUtils.isEmpty(item.info)) {
                    AppointmentSingleInfo singleInfo = new AppointmentSingleInfo(context);
                    singleInfo.setData(item.info, themeInfo.pointId);
                    llayout_info_list.addView(singleInfo);
                }
                if (!TextUtils.isEmpty(item.time)) {
                    AppointmentSingleInfo singleInfo = new AppointmentSingleInfo(context);
                    // Start and end are joined by a hyphen, so time 18:00 and endTime 20:00 show
                    // as 18:00-20:00. Only time is tested for emptiness.
                    singleInfo.setData(item.time + "-" + item.endTime, themeInfo.pointId);
                    llayout_info_list.addView(singleInfo);
                }
                AppointmentSingleInfo takeFrd = new AppointmentSingleInfo(context);
                // For values other than 0 and 1 the row's text is left unset, but the row is still
                // added.
                switch (item.takeFriend) {
                    case 0:
                        takeFrd.setData("不允许带朋友", themeInfo.pointId);
                        break;
                    case 1:
                        takeFrd.setData("允许带朋友", themeInfo.pointId);
                        break;
                }
                llayout_info_list.addView(takeFrd);
            } else if (type == 1) {
                if (!TextUtils.isEmpty(item.info)) {
                    AppointmentSingleInfo singleInfo = new AppointmentSingleInfo(context);
                    singleInfo.setData(item.info, themeInfo.pointId);
                    llayout_info_list.addView(singleInfo);
                }
            }
        } catch (Exception e) {

        }
    }

    public ImageView iv_type;
    public TextView tv_type;
    public LinearLayout llayout_info_list;
}
