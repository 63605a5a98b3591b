/*
 * Fills one row that holds up to two magazine cells side by side. set takes an array of MMagazine
 * records, where index 0 fills the left cell and index 1 the right cell. Each filled cell gets its
 * logo, its name and its edition number followed by a fixed suffix. It also gets a click handler
 * that passes FrgListview the code 12 and that magazine's id through Helper.startActivity.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;
import com.daltetia.zhyc.proto.MMagazine;

public class Find extends BaseItem {
    public MImageView iv_logo_1;
    public MImageView iv_logo_2;
    public TextView tv_name_1;
    public TextView tv_name_2;
    public TextView tv_no_1;
    public TextView tv_no_2;
    public LinearLayout ll_left;
    public LinearLayout ll_right;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find, null);
        Find find = new Find(view);
        view.setTag(find);
        return view;
    }

    public Find(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_logo_1 = (MImageView) findViewById(R.id.iv_logo_1);
        tv_name_1 = (TextView) findViewById(R.id.tv_name_1);
        tv_no_1 = (TextView) findViewById(R.id.tv_no_1);
        ll_left = (LinearLayout) findViewById(R.id.ll_left);
        iv_logo_2 = (MImageView) findViewById(R.id.iv_logo_2);
        tv_name_2 = (TextView) findViewById(R.id.tv_name_2);
        tv_no_2 = (TextView) findViewById(R.id.tv_no_2);
        ll_right = (LinearLayout) findViewById(R.id.ll_right);
    }

    /**
     * Each element is cast to MMagazine without a check, so any other type throws
     * ClassCastException. An empty array changes nothing, and entries from index 2 on match no
     * case in the switch and are ignored.
     */
    public void set(Object[] objs) {
        if (objs.length == 1) {
            ll_right.setVisibility(View.INVISIBLE);
            ll_right.setOnClickListener(null);
        }
        for (int i = 0; i < objs.length; i++) {
            // Declared final so the anonymous listeners can capture it; each iteration has its own
            // item, so the left and right listeners keep different records.
            final MMagazine item = (MMagazine) objs[i];
            switch (i) {
                case 0:
                    iv_logo_1.setObj(item.img);
                    tv_name_1.setText(item.name);
                    // The edition is concatenated as a number with a fixed suffix, so edition 8
                    // displays as 8 followed by that suffix.
                    tv_no_1.setText(item.edition + "期");
                    ll_left.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Both cells launch the same target with the same code 12; only the
                            // captured id differs between them.
                            Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 12, "id",
                                    item.id);
                        }
                    });
                    break;
                case 1:
                    // The right cell is made visible only here. With a one-entry array it is
                    // hidden and its click listener cleared.
                    ll_right.setVisibility(View.VISIBLE);
                    iv_logo_2.setObj(item.img);
                    tv_name_2.setText(item.name);
                    tv_no_2.setText(item.edition + "期");
                    ll_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 12, "id",
                                    item.id);
                        }
                    });
                    break;
            }
        }
    }
}
