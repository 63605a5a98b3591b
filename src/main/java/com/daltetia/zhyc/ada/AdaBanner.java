/*
 * Supplies banner views. Each item's image is set on an MImageView, and a click routes by the
 * item's redirectType to FrgWebView or FrgGoodsDetail, passing redirectContent along.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgGoodsDetail;
import com.daltetia.zhyc.frg.FrgWebView;
import com.daltetia.zhyc.proto.MFocus;

import java.util.List;

public class AdaBanner extends MAdapter<MFocus> {
    public AdaBanner(Context context, List<MFocus> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        MImageView m;
        if (view == null) {
            // The item_banner root must be an MImageView, because the view is cast to that type
            // below.
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null);
        }
        m = (MImageView) view;
        m.setObj(get(position).img);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is fetched again at click time. Since the listener is rebound on every
                // getView call, it follows whatever item sits at that position now.
                switch (get(position).redirectType) {
                    case 1:
                        Helper.startActivity(getContext(),FrgWebView.class,TitleAct.class,"url", get(position).redirectContent);
                        break;
                    // Type 2 takes the same path as type 1, passing redirectContent under "url".
                    case 2:
                        Helper.startActivity(getContext(),FrgWebView.class,TitleAct.class,"url", get(position).redirectContent);

                        break;
                    case 3://商品
                        Helper.startActivity(getContext(),FrgGoodsDetail.class,TitleAct.class,"mid", get(position).redirectContent);

                        break;
                    // Any other redirectType ignores the click.
                    default:
                        break;
                }
            }
        });
        return view;
    }
}
