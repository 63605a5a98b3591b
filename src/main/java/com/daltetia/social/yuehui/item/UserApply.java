/*
 * Binds one row from an SSocialDateApply: avatar, nickname, and a badge line with an age badge
 * styled by sex plus an optional scope badge. It inflates item_user_info, the same layout UserInfo
 * uses, so both holders look up the same view ids. set can be called again on a recycled row
 * because it rebuilds the badges.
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

import com.mdx.framework.widget.MImageView;
import com.daltetia.social.yuehui.AppointmentHelper;
import com.daltetia.social.yuehui.R;
import com.daltetia.zhyc.proto.SSocialDateApply;

public class UserApply extends BaseItem {
    public UserApply(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Tagging the row with its holder lets an adapter fetch it back through getTag.
        contentview.setTag(this);
        user_head = (MImageView) contentview.findViewById(R.id.user_head);
        user_head.setCircle(true);
        llayout_user_info = (LinearLayout) contentview.findViewById(R.id.llayout_user_info);
        tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_user_info, null);
        convertView.setTag(new UserApply(convertView));
        return convertView;
    }

    /**
     * There is no try block here: a null user on the item throws to the caller before any view
     * changes.
     */
    public void set(final SSocialDateApply item) {
        user_head.setObj(item.user.headImg);
        tv_nickname.setText(item.user.nickName);
        // Clearing first stops badges from piling up across rebinds.
        llayout_user_info.removeAllViews();
        TextView age = new TextView(context);
        age.setTextColor(context.getResources().getColor(R.color.E1));
        age.setTextSize(10);
        age.setPadding(8, 0, 8, 0);
        age.setGravity(Gravity.CENTER);
        age.setText(item.user.age);
        // Sex 0 takes the nv drawables and 1 the nan ones; other values keep the default look.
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
        // The scope badge is added only when scope is non-empty, offset 8 pixels from the age
        // badge.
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

        // The listener captures this item, so each rebind points avatar taps at the new user's
        // profile.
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
}
