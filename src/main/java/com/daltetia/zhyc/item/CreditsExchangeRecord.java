/*
 * Holds the views of a credits exchange record row: a logo image and text views for the name,
 * credits, code, date and state. The constructor inflates the row, tags it and caches these views
 * once. Code holding the row can then find the holder through the view's tag and fill them.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;

public class CreditsExchangeRecord extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_name;
    public TextView tv_credits;
    public TextView tv_code;
    public TextView tv_date;
    public TextView tv_state;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_credits_exchange_record, null);
        CreditsExchangeRecord localItem = new CreditsExchangeRecord(contentview);
        return contentview;
    }

    public CreditsExchangeRecord(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * All six lookups go through contentview, which the constructor assigns before initView runs.
     */
    private void findVMethod() {
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_credits = (TextView) contentview.findViewById(R.id.tv_credits);
        tv_code = (TextView) contentview.findViewById(R.id.tv_code);
        tv_date = (TextView) contentview.findViewById(R.id.tv_date);
        tv_state = (TextView) contentview.findViewById(R.id.tv_state);
    }

    public void set(String item
    ) {

    }
}
