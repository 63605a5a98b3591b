/*
 * Shows a product header from an MScGoods: title, current price, struck-through old price and sold
 * count. getView inflates the layout and creates the holder. The constructor resolves the views
 * and sets the strike-through once. set writes the fields and hides the share block.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MScGoods;

public class GoodsDetail extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_detail, null);
        GoodsDetail holder = new GoodsDetail(convertView);
        convertView.setTag(holder);
        return holder.contentview;
    }

    public GoodsDetail(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_now_price = (TextView) contentview.findViewById(R.id.tv_now_price);
        tv_old_price = (TextView) contentview.findViewById(R.id.tv_old_price);
        tv_yishou = (TextView) contentview.findViewById(R.id.tv_yishou);
        tv_shouyi = (TextView) contentview.findViewById(R.id.tv_shouyi);
        lin_fenxiang = (LinearLayout) contentview.findViewById(R.id.lin_fenxiang);
        // setFlags replaces the paint's whole flag set rather than adding to it, so any other
        // paint flags on this view are cleared. Since it runs once per inflated view, set never
        // has to apply it again.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    }

    public TextView tv_title;
    public TextView tv_now_price;
    public TextView tv_old_price;
    public TextView tv_yishou;
    public TextView tv_shouyi;
    public LinearLayout lin_fenxiang;

    /**
     * An isNew value other than 0 or 1 leaves the title from the row's earlier bind.
     */
    public void set(MScGoods item) {
        switch (item.isNew){
            case 0:
                tv_title.setText(item.title);
                break;
            case 1:
            {
                // "new" badge image placed before the title text
                Bitmap b = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_xin);
                ImageSpan imgSpan = new ImageSpan(context, b);
                // The four-character placeholder is covered by the span from 0 to 4, so the badge
                // image takes its whole place. append then adds the title after the badge.
                SpannableString spanString = new SpannableString("icon");
                spanString.setSpan(imgSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanString);
                tv_title.append(item.title);
            }
            break;
            default:
                break;
        }
        tv_now_price.setText(item.price);
        // For oldPrice "99.00" this shows "￥99.00" in the struck style; the current price is shown
        // without a currency sign.
        tv_old_price.setText("￥"+item.oldPrice);
        // The share block is hidden on every bind whatever the item holds.
        lin_fenxiang.setVisibility(View.GONE);
        tv_yishou.setText("已售  " + item.sellCnt);
    }
}
