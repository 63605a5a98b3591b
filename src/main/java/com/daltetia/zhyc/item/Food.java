/*
 * Holds the views of one food cell, an image and a name. getView inflates the layout without a
 * parent and attaches a new holder as its tag, and the constructor looks up both views once so
 * later binds can reuse them.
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

public class Food extends BaseItem {
    public MImageView iv_food;
    public TextView tv_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_food, null);
        Food food = new Food(view);
        view.setTag(food);
        return view;
    }

    public Food(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    /**
     * The lookups go through contentview, so they search only this cell's own layout.
     */
    private void findVMethod() {
        iv_food = (MImageView) contentview.findViewById(R.id.iv_food);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
    }

    public void set(String item) {

    }
}
