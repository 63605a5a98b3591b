/*
 * Row holder for a coupon list item. getView inflates item_pintai_yhq and tags the view with a new
 * holder, whose constructor finds the text fields. set then fills those fields from an MCoupon.
 * Type 1 shows a threshold text built from full and value, type 2 shows a fixed text, and any
 * other type leaves the title and first line unchanged.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.shoppingcar.R;
import com.daltetia.zhyc.proto.MCoupon;

public class PintaiYhq extends BaseItem {
    public TextView tv_price, tv_content_1, tv_content_2, tv_remark, tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_pintai_yhq, null);
        convertView.setTag(new PintaiYhq(convertView));
        return convertView;
    }

    public PintaiYhq(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        tv_content_1 = (TextView) contentview.findViewById(R.id.tv_content_1);
        tv_content_2 = (TextView) contentview.findViewById(R.id.tv_content_2);
        tv_remark = (TextView) contentview.findViewById(R.id.tv_remark);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
    }

    public void set(MCoupon item) {
        switch (item.type){
            case 1:
                tv_title.setText("优惠券");
                // Example: full 100 and value 10 show 满100减10.
                tv_content_1.setText("满"+item.full+"减"+item.value);
                break;
            case 2:
                tv_title.setText("现金券");
                tv_content_1.setText("平台现金券");
                break;
        }
        // value is shown as the price for every type.
        tv_price.setText(item.value);
        // The validity period is shown as begin time, 至, then end time.
        tv_content_2.setText(item.beginTime+"至"+item.endTime);
        tv_remark.setText(item.info);
    }
}
