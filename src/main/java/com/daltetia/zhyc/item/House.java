/*
 * Wraps one row view built from the item_news_two layout. The static getView inflates the layout
 * and creates a House for it. The constructor stores the view and its context, tags the view with
 * the holder, and looks up the logo image and three text views so later code can reach them
 * through the public fields.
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

public class House extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_name;
    public TextView tv_redu;
    public TextView tv_tiezi;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        // Inflating with a null parent means the layout's root parameters are not applied until
        // the view is added to a list or other container.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_news_two, null);
        convertView.setTag(new House(convertView));
        return convertView;
    }

    public House(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.iv_logo = (MImageView) this.contentview.findViewById(R.id.iv_logo);
        this.tv_name = (TextView) this.contentview.findViewById(R.id.tv_name);
        this.tv_redu = (TextView) this.contentview.findViewById(R.id.tv_redu);
        this.tv_tiezi = (TextView) this.contentview.findViewById(R.id.tv_tiezi);
    }

    public void set(String item) {
    }
}
