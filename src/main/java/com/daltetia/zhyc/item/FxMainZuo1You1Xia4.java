/*
 * Builds a six-tile image row. getView inflates a layout and makes the holder, the constructor
 * resolves six MImageView ids, and set gives every tile the same fixed asset image. No click
 * listeners are attached, so the tiles only display. The holder is kept as the view's tag so the
 * view can be reused.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;

public class FxMainZuo1You1Xia4 extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo1_you1, null);
        FxMainZuo1You1Xia4 holder = new FxMainZuo1You1Xia4(convertView);
        convertView.setTag(holder);
        return holder.contentview;
    }

    public FxMainZuo1You1Xia4(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Tagging here also covers a view wrapped by the constructor without going through
        // getView, which then sets the same holder again.
        contentview.setTag(this);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
        mMImageView_6 = (MImageView) contentview.findViewById(R.id.mMImageView_6);
    }

    public MImageView mMImageView_3;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_4;
    public MImageView mMImageView_5;
    public MImageView mMImageView_6;

    /**
     * All six tiles are reset to one image on every call, so a reused row keeps nothing from its
     * earlier bind.
     */
    public void set(String item) {
        mMImageView_3.setObj("ASSETS:b.png");
        mMImageView_1.setObj("ASSETS:b.png");
        mMImageView_2.setObj("ASSETS:b.png");
        mMImageView_4.setObj("ASSETS:b.png");
        mMImageView_5.setObj("ASSETS:b.png");
        mMImageView_6.setObj("ASSETS:b.png");
    }
}
