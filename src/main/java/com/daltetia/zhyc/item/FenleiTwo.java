/*
 * Renders one second-level category as a heading plus a grid: set writes the category title and
 * hands its sons list to a new AdaFenleiThree set on the grid.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaFenleiThree;
import com.daltetia.zhyc.proto.MCategory;
import com.daltetia.zhyc.widget.MyGridViews;

public class FenleiTwo extends BaseItem {
    public MyGridViews gv_fenlei;
    public TextView tv_fenlei;

    public FenleiTwo(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenlei_two, null);
        FenleiTwo fenleiTwo = new FenleiTwo(view);
        view.setTag(fenleiTwo);
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        tv_fenlei = (TextView) contentview.findViewById(R.id.tv_fenlei);
        gv_fenlei = (MyGridViews) contentview.findViewById(R.id.gv_fenlei);
    }

    public void set(final MCategory item) {
        tv_fenlei.setText(item.title);
        // A new adapter is created on every bind rather than updated in place, so a reused row
        // never shows the sub-categories of the record it held before.
        gv_fenlei.setAdapter(new AdaFenleiThree(context, item.sons));
    }
}
