/*
 * Binds a life category tile with an image and a name. Tapping anywhere on the tile opens a list
 * screen for that category.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;
import com.daltetia.zhyc.proto.MLifeCategory;

public class NewsLifeFour extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_title;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_news_life_four, null);
        NewsLifeFour holder = new NewsLifeFour(convertView);
        convertView.setTag(holder);
        return convertView;
    }

    public NewsLifeFour(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_title = (TextView) findViewById(R.id.tv_title);
    }

    public void set(final MLifeCategory item) {
        iv_logo.setObj(item.img);
        tv_title.setText(item.name);
        // The listener is replaced on every bind, so a recycled tile opens its current category.
        contentview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a fixed "code" of 30 with the category id, and uses the category name as
                // the list screen's title.
                Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 30, "id", item.id, "title", item.name);
            }
        });
    }
}
