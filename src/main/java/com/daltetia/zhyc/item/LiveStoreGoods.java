/*
 * Shows one shop product in a row: its image, name and price. getView inflates
 * item_live_store_goods and attaches the holder, whose constructor tags the view and caches the
 * detail container, the image and two texts. set hands the image value to the MImageView through
 * setObj and writes the name and price.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MShopProduct;

public class LiveStoreGoods extends BaseItem {
    public LinearLayout clklin_goods_detail;
    public MImageView iv_goods;
    public TextView tv_new_price;
    public TextView tv_title;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_live_store_goods, null);
        convertView.setTag(new LiveStoreGoods(convertView));
        return convertView;
    }

    public LiveStoreGoods(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.clklin_goods_detail = (LinearLayout) this.contentview.findViewById(R.id.clklin_goods_detail);
        this.iv_goods = (MImageView) this.contentview.findViewById(R.id.iv_goods);
        this.tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        this.tv_new_price = (TextView) this.contentview.findViewById(R.id.tv_new_price);
    }

    public void set(MShopProduct item) {
        // Every call sets all three values, so a reused row does not keep the previous product's
        // image or text.
        this.iv_goods.setObj(item.img);
        this.tv_title.setText(item.name);
        this.tv_new_price.setText(item.price);
    }
}
