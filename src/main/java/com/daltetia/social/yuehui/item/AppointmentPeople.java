/*
 * Binds one appointment list row: the publisher's avatar, nickname and badges, the appointment
 * details through a nested AppointmentBaseInfo in full mode, the counters and an image. The
 * constructor wraps the inflated view and caches its children. set attaches click handlers and
 * fills the views from an SSocialDate, so a recycled row is rebound by calling set again.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.social.yuehui.AppointmentHelper;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.act.ActTitleDf;
import com.daltetia.social.yuehui.frg.FrgAppointmentDetail;
import com.daltetia.zhyc.proto.SSocialDate;

public class AppointmentPeople extends BaseItem {

    public AppointmentPeople(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        user_head = (MImageView) contentview.findViewById(R.id.user_head);
        user_head.setCircle(true);
        tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
        llayout_user_info = (LinearLayout) contentview.findViewById(R.id.llayout_user_info);
        tv_distance = (TextView) contentview.findViewById(R.id.tv_distance);
        tv_flag_type = (TextView) contentview.findViewById(R.id.tv_flag_type);
        // The nested holder wraps the base_info sub-view and tags that sub-view with itself,
        // separate from this row's own tag.
        base_info = new AppointmentBaseInfo(contentview.findViewById(R.id.base_info));
        image = (MImageView) contentview.findViewById(R.id.image);
        tv_visit_count = (TextView) contentview.findViewById(R.id.tv_visit_count);
        tv_reply_count = (TextView) contentview.findViewById(R.id.tv_reply_count);
        tv_apply_count = (TextView) contentview.findViewById(R.id.tv_apply_count);
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_appointment_people, null);
        // The tag carries this holder so adapters can reuse it through getTag on recycled views.
        convertView.setTag(new AppointmentPeople(convertView));
        return convertView;
    }

    public void set(final SSocialDate item) {
        // A row click opens the appointment detail screen with the item's id under the key id. The
        // listener captures this item, so each set replaces the previous one.
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgAppointmentDetail.class, ActTitleDf.class, "id", item.id);
            }
        });
        // Any exception in the binding below ends the remaining steps without notice, and views
        // not yet reached keep their earlier contents.
        try {
            user_head.setObj(item.user.headImg);
            tv_nickname.setText(item.user.nickName);
            tv_distance.setText(item.distance);
            tv_flag_type.setText(item.type);
            // The badge row is rebuilt on each call so recycled rows don't accumulate badges.
            llayout_user_info.removeAllViews();
            TextView age = new TextView(context);
            age.setTextColor(context.getResources().getColor(R.color.E1));
            age.setTextSize(10);
            age.setPadding(8, 0, 8, 0);
            age.setGravity(Gravity.CENTER);
            age.setText(item.user.age);
            // Sex 0 gets the nv icon and background, and 1 gets the nan ones. Any other value
            // leaves a plain age label.
            switch (item.user.sex) {
                case 0:
                    age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nvbai, 0, 0, 0);
                    age.setBackgroundResource(R.drawable.bg_nv);
                    break;
                case 1:
                    age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nanbai, 0, 0, 0);
                    age.setBackgroundResource(R.drawable.bg_nan);
                    break;
            }
            llayout_user_info.addView(age);
            // A second badge for scope is added only when scope is non-empty. Its 8-pixel left
            // margin separates it from the age badge.
            if (!TextUtils.isEmpty(item.user.scope)) {
                TextView star = new TextView(context);
                star.setTextColor(context.getResources().getColor(R.color.E1));
                star.setTextSize(10);
                LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(8, 0, 0, 0);
                star.setLayoutParams(lp);
                star.setPadding(8, 0, 8, 0);
                star.setGravity(Gravity.CENTER);
                star.setBackgroundResource(R.drawable.zhyc_bj_yellow_n);
                star.setText(item.user.scope);
                llayout_user_info.addView(star);
            }

            // Type 0 asks the nested holder for the full detail list.
            base_info.set(0, item);
            // Each count is concatenated before a fixed label, so a visit of 12 shows 12 followed
            // by the label.
            tv_visit_count.setText(item.visit + "人看过");
            tv_reply_count.setText(item.replyCnt + "条评论");
            tv_apply_count.setText(item.applyCnt + "人报名");
            image.setObj(item.img);
        } catch (Exception e) {
        }
        // This listener is registered after the try, so avatar taps still open the publisher's
        // profile even when the binding above threw.
        user_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppointmentHelper.go2UserInfo(context, item.user.userId);
            }
        });
    }

    public MImageView user_head;
    public TextView tv_nickname;
    public LinearLayout llayout_user_info;
    public TextView tv_distance;
    public TextView tv_flag_type;
    public AppointmentBaseInfo base_info;
    public MImageView image;
    public TextView tv_visit_count;
    public TextView tv_reply_count;
    public TextView tv_apply_count;
}
