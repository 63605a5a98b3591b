/*
 * Holds the views of one third-level category cell: getView inflates the cell without a parent and
 * attaches a new holder as its tag, and set shows the category icon and title and makes the icon
 * pass FrgGoodslist that category.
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
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgGoodslist;
import com.daltetia.zhyc.proto.MCate;

public class FenleiThree extends BaseItem {
    public MImageView iv_goods;
    public TextView tv_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fenlei_three, null);
        FenleiThree fenlei = new FenleiThree(view);
        view.setTag(fenlei);
        return view;
    }

    public FenleiThree(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
    }

    /**
     * Only the icon gets a listener, not the title. The listener is replaced on each call, so it
     * always refers to the category last bound.
     */
    public void set(final MCate item) {
        iv_goods.setObj(item.icon);
        tv_name.setText(item.title);
        iv_goods.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The category id goes under the key cateCode, and from is fixed at 1 for every
                // launch from this cell.
                Helper.startActivity(context, FrgGoodslist.class, TitleAct.class, "cateCode", item.id, "from", 1);
            }
        });
    }
}
