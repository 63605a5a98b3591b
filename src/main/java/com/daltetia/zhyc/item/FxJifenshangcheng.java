/*
 * Renders one row of the points mall, holding up to two goods side by side, both taken from a
 * Model2ChouJiang. set stores the model in the item field, fills the first cell from
 * getmMCreditGoods1 and the second from getmMCreditGoods2, and hides the second cell when it is
 * null. Click listeners are registered once in initView on this holder. onClick reads the stored
 * item and passes the matching goods under the key model to FrgFxDuihuanDetail, so set must run
 * before any tap.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgFxDuihuanDetail;
import com.daltetia.zhyc.view.Model2ChouJiang;

public class FxJifenshangcheng extends BaseItem {
    public MImageView mMImageView;
    public TextView mTextView_title;
    public TextView mTextView_kucun;
    public TextView mTextView_kucun2;
    public TextView mTextView_price;
    public TextView mTextView_price2;
    public TextView clk_mTextView_chou;
    public TextView mTextView_title_2;
    public MImageView mMImageView_2;
    public TextView mTextView_jifen1;
    public TextView mTextView_jifen2;
    public TextView clk_mTextView_chou_2;
    public LinearLayout mLinearLayout_1;
    public LinearLayout mLinearLayout_2;
    /**
     * Replaced on every set call; the shared onClick depends on it to know which goods the reused
     * row now shows.
     */
    public Model2ChouJiang item;
    private String GoodsId = "";

    public FxJifenshangcheng(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_jifenshangcheng, null);
        FxJifenshangcheng jifenshangcheng = new FxJifenshangcheng(view);
        view.setTag(jifenshangcheng);
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
        mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
        mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
        mTextView_jifen1 = (TextView) contentview.findViewById(R.id.mTextView_jifen1);
        mTextView_kucun = (TextView) contentview.findViewById(R.id.mTextView_kucun);
        mTextView_kucun2 = (TextView) contentview.findViewById(R.id.mTextView_kucun2);
        mTextView_price = (TextView) contentview.findViewById(R.id.mTextView_price);
        mTextView_price2 = (TextView) contentview.findViewById(R.id.mTextView_price2);
        clk_mTextView_chou = (TextView) contentview.findViewById(R.id.clk_mTextView_chou);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mTextView_title_2 = (TextView) contentview.findViewById(R.id.mTextView_title_2);
        mTextView_jifen2 = (TextView) contentview.findViewById(R.id.mTextView_jifen2);
        clk_mTextView_chou_2 = (TextView) contentview.findViewById(R.id.clk_mTextView_chou_2);
        // The listeners can be registered here rather than in set because this holder is the
        // listener and resolves the goods at click time. Each view therefore gets its listener
        // once, not once per bind.
        clk_mTextView_chou.setOnClickListener(this);
        clk_mTextView_chou_2.setOnClickListener(this);
        mLinearLayout_1.setOnClickListener(this);
        mLinearLayout_2.setOnClickListener(this);
    }

    public void set(Model2ChouJiang item) {
        this.item = item;
        // getmMCreditGoods1 must be non-null, because it is read with no check; only the second
        // goods is optional.
        mMImageView.setObj(item.getmMCreditGoods1().img);
        mTextView_title.setText(item.getmMCreditGoods1().title);
        // Example: a goods with num 200 and total 15 shows 200 followed by a fixed suffix, and a
        // fixed stock prefix followed by 15.
        mTextView_jifen1.setText(item.getmMCreditGoods1().num + "积分");
        mTextView_kucun.setText("库存：" + item.getmMCreditGoods1().total);
        mTextView_price.setText("￥" + item.getmMCreditGoods1().price);

        if (item.getmMCreditGoods2() != null) {
            mLinearLayout_2.setVisibility(View.VISIBLE);
            mMImageView_2.setObj(item.getmMCreditGoods2().img);
            mTextView_title_2.setText(item.getmMCreditGoods2().title);
            mTextView_jifen2.setText(item.getmMCreditGoods2().num + "积分");
            mTextView_kucun2.setText("库存：" + item.getmMCreditGoods2().total);
            mTextView_price2.setText("￥" + item.getmMCreditGoods2().price);
        } else {
            // INVISIBLE rather than GONE keeps the space of the second cell in the row when only
            // one goods is present.
            mLinearLayout_2.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The button and the surrounding layout of the same cell lead to the same target. The ids
        // are compared one by one, and a view with any other id does nothing.
        if (v.getId() == R.id.clk_mTextView_chou) {
            Helper.startActivity(context, FrgFxDuihuanDetail.class, TitleAct.class, "model", item.getmMCreditGoods1());
        } else if (v.getId() == R.id.clk_mTextView_chou_2) {
            Helper.startActivity(context, FrgFxDuihuanDetail.class, TitleAct.class, "model", item.getmMCreditGoods2());
        } else if (v.getId() == R.id.mLinearLayout_1) {
            Helper.startActivity(context, FrgFxDuihuanDetail.class, TitleAct.class, "model", item.getmMCreditGoods1());
        } else if (v.getId() == R.id.mLinearLayout_2) {
            Helper.startActivity(context, FrgFxDuihuanDetail.class, TitleAct.class, "model", item.getmMCreditGoods2());
        }
    }
}
