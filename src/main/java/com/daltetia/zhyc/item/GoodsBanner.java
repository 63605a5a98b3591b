/*
 * Fills a goods image slider from an MScGoods. getView inflates the layout and makes the holder,
 * and the constructor finds the SliderLayout. set splits the comma-separated imgs string into a
 * list and gives the slider a new AdaGoodsImg adapter over it.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.banner.SliderLayout;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaGoodsImg;
import com.daltetia.zhyc.proto.MScGoods;

import java.util.ArrayList;
import java.util.List;

public class GoodsBanner extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_banner, null);
        GoodsBanner holder = new GoodsBanner(convertView);
        convertView.setTag(holder);
        return holder.contentview;
    }

    public GoodsBanner(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        cc_goods_banner = (SliderLayout) contentview.findViewById(R.id.cc_goods_banner);

    }

    public SliderLayout cc_goods_banner;

    public void set(final MScGoods item) {

        // A fresh list and adapter are made on each bind, so nothing carries over from a reused
        // row.
        List<String> imgs = new ArrayList<>();
        // For "a.jpg,b.jpg" the loop adds two entries. String.split drops trailing empty parts, so
        // "a.jpg,b.jpg," also yields two. Without a comma the whole string becomes the single
        // entry.
        if (item.imgs.contains(",")) {
            for (int i = 0; i < item.imgs.split(",").length; i++) {
                imgs.add(item.imgs.split(",")[i]);
            }
        } else {
            imgs.add(item.imgs);
        }
        cc_goods_banner.setAdapter(new AdaGoodsImg(context, imgs));
    }
}
