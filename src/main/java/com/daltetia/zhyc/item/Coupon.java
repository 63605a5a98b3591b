/*
 * Fills a coupon row from an MCoupon and makes the row claimable when the coupon is not yet owned.
 * Tapping such a row goes through F.tip2Login and, once the user is logged in, asks the server for
 * the ticket by id. The getCoupon callback then shows a toast when the return code is 0. When
 * isMine is true, the row may show the coupon's code instead, and no tap action is added here.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MCoupon;
import com.daltetia.zhyc.proto.MRet;

public class Coupon extends BaseItem {
    public TextView tv_price;
    public TextView tv_content_1;
    public TextView tv_content_2;
    public TextView tv_remark;
    public TextView tv_title;
    public TextView tv_content_3;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_coupon, null);
        Coupon localItem = new Coupon(contentview);
        return contentview;
    }

    public Coupon(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_price = (TextView) contentview.findViewById(R.id.tv_price);
        tv_content_1 = (TextView) contentview.findViewById(R.id.tv_content_1);
        tv_content_2 = (TextView) contentview.findViewById(R.id.tv_content_2);
        tv_remark = (TextView) contentview.findViewById(R.id.tv_remark);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_content_3 = (TextView) findViewById(R.id.tv_content_3);
    }

    /**
     * Type 1 titles the row and builds a threshold line from full and value, so full "100" and
     * value "20" give 满100减20. Type 2 uses fixed text. Any other type leaves the title and line
     * unchanged.
     */
    public void set(final MCoupon item, boolean isMine) {
        switch (item.type) {
            case 1:
                tv_title.setText("优惠券");
                tv_content_1.setText("满" + item.full + "减" + item.value);
                break;
            case 2:
                tv_title.setText("现金券");
                tv_content_1.setText("平台现金券");
                break;
        }
        // Hidden by default so a code shown by an earlier call does not carry over.
        tv_content_2.setVisibility(View.GONE);
        tv_price.setText(item.value);
        // Validity period: beginTime and endTime joined by a separator character.
        tv_content_3.setText(item.beginTime + "至" + item.endTime);
        if (isMine) {
            // Source 1 keeps the code hidden and source 2 shows item.code; any other source leaves
            // it hidden as set above.
            switch (item.source) {
                case 1:
                    tv_content_2.setVisibility(View.GONE);
                    break;
                case 2:
                    tv_content_2.setText(item.code);
                    tv_content_2.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            contentview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    F.tip2Login(context, new F.OnLoginListener() {
                        @Override
                        public void onLogined(Context context) {
                            // Runs only after login; the "getCoupon" string matches the callback
                            // method below.
                            ApisFactory.getApiMGetTicket().load(context, Coupon.this, "getCoupon", item.id);
                        }
                    });
                }
            });
        }
        tv_remark.setText(item.info);
    }

    public void getCoupon(MRet data, Son son) {
        // Any nonzero code shows nothing.
        if (data.code == 0) {
            Helper.toast("领取成功", context);
        }
    }
}
