/*
 * Shows one magazine catalog entry with its title, like count and comment count, and opens
 * FrgMagazineDetail for that entry when tapped. getView inflates item_magazine, and the holder
 * caches three text views. set fills them and replaces the click listener.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgMagazineDetail;
import com.daltetia.zhyc.proto.MMagazineCatalog;

public class Magazine extends BaseItem {
    public TextView tv_msg;
    public TextView tv_title;
    public TextView tv_zan;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_magazine, null);
        convertView.setTag(new Magazine(convertView));
        return convertView;
    }

    public Magazine(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        this.tv_zan = (TextView) this.contentview.findViewById(R.id.tv_zan);
        this.tv_msg = (TextView) this.contentview.findViewById(R.id.tv_msg);
    }

    public void set(final MMagazineCatalog item) {
        this.tv_title.setText(item.title);
        // String concatenation turns the count into text, so 12 likes shows as "12" instead of
        // being passed to setText as a number, which the int overload would treat as a resource
        // id.
        this.tv_zan.setText("" + item.likes);
        this.tv_msg.setText("" + item.comments);
        this.contentview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Helper.startActivity(Magazine.this.context, FrgMagazineDetail.class, TitleAct.class, "data", item);
            }
        });
    }
}
