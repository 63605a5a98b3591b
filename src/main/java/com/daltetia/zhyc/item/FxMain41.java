/*
 * Renders a row of five tappable slots from one ModelMore, each an icon drawn as a circle with a
 * title under it. The static getView inflates the layout and tags the view with a new FxMain41.
 * Its constructor binds the child views and registers the item as click listener for all five slot
 * containers. set stores the model and fills slot n with icon n and title n. onClick maps the
 * tapped slot to that slot's type and value and passes them to panDuan2Where, which picks a screen
 * by type, so the stored model is state shared between set and onClick.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.shoppingcar.act.OrderListAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgFenlei;
import com.daltetia.zhyc.frg.FrgFxJifenshangcheng;
import com.daltetia.zhyc.frg.FrgListview;
import com.daltetia.zhyc.view.ModelMore;

public class FxMain41 extends BaseItem {
    public ModelMore mModelMore;

    /**
     * Inflating with a null parent leaves root layout attributes that need a parent unapplied; the
     * returned view already carries its holder in the tag, so a reused view reaches this item
     * through getTag.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup mViewGroup) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fx_main_4_1, null);
        view.setTag(new FxMain41(view));
        return view;
    }

    /**
     * contentview must be assigned before initView, because the tag and every view lookup go
     * through it.
     */
    public FxMain41(View v) {
        contentview = v;
        context = contentview.getContext();
        initView();
    }

    /**
     * findVMethod has to run first: until it does the five clk_ fields are null and the listener
     * calls below would throw.
     */
    private void initView() {
        contentview.setTag(this);
        findVMethod();
        clk_mLinearLayout_1.setOnClickListener(this);
        clk_mLinearLayout_2.setOnClickListener(this);
        clk_mLinearLayout_3.setOnClickListener(this);
        clk_mLinearLayout_4.setOnClickListener(this);
        clk_mLinearLayout_5.setOnClickListener(this);
    }

    /**
     * mMore must be non-null, and set must run before any tap, since onClick reads the stored
     * mModelMore.
     */
    public void set(final ModelMore mMore) {
        mModelMore = mMore;
        mMImageView_1.setObj(mMore.getIcon1());
        mMImageView_2.setObj(mMore.getIcon2());
        mMImageView_3.setObj(mMore.getIcon3());
        mMImageView_4.setObj(mMore.getIcon4());
        mMImageView_5.setObj(mMore.getIcon5());
        mMImageView_1.setCircle(true);
        mMImageView_2.setCircle(true);
        mMImageView_3.setCircle(true);
        mMImageView_4.setCircle(true);
        mMImageView_5.setCircle(true);
        mTextView_1.setText(mMore.getTitle1());
        mTextView_2.setText(mMore.getTitle2());
        mTextView_3.setText(mMore.getTitle3());
        mTextView_4.setText(mMore.getTitle4());
        mTextView_5.setText(mMore.getTitle5());
    }

    /**
     * Only the five clk_mLinearLayout ids lead anywhere; for example a tap on clk_mLinearLayout_3
     * passes getType3 and getValue3 on, and a click from any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mLinearLayout_1) {
            panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1());
        } else if (v.getId() == R.id.clk_mLinearLayout_2) {
            panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2());
        } else if (v.getId() == R.id.clk_mLinearLayout_3) {
            panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3());
        } else if (v.getId() == R.id.clk_mLinearLayout_4) {
            panDuan2Where(context, mModelMore.getType4(), mModelMore.getValue4());
        } else if (v.getId() == R.id.clk_mLinearLayout_5) {
            panDuan2Where(context, mModelMore.getType5(), mModelMore.getValue5());
        }
    }

    /**
     * For types 1 to 4 the start call sits inside the onLogined callback handed to F.tip2Login, so
     * nothing opens until that callback runs; type 5 starts FrgFenlei at once, and any other type
     * does nothing. For type 3 the "code" extra is the constant 27.
     */
    public static void panDuan2Where(final Context context, int type,
                                     String code) {
        if (type == 1) {
            // 购物车
            F.tip2Login(context, new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    Helper.startActivity(context, ShoppingCarAct.class, NoTitleAct.class);
                }
            });
        } else if (type == 2) {
            // 我的订单
            F.tip2Login(context, new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    // This branch starts OrderListAct with a plain Intent instead of
                    // Helper.startActivity, so no host activity class is given.
                    context.startActivity(new Intent(context, OrderListAct.class));
                }
            });
        } else if (type == 3) {
            F.tip2Login(context, new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 27);
                }
            });
        } else if (type == 4) {
            //积分商城
            F.tip2Login(context, new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    Helper.startActivity(context, FrgFxJifenshangcheng.class, TitleAct.class);
                }
            });
        } else if (type == 5) {
            //全部分类
            Helper.startActivity(context, FrgFenlei.class, TitleAct.class);
        }
    }

    /**
     * findVMethod fills these from the inflated layout; the index in each name ties the image,
     * title and clickable container of one slot together.
     */
    public MImageView mMImageView_1;
    public TextView mTextView_1;
    public LinearLayout clk_mLinearLayout_1;
    public MImageView mMImageView_2;
    public TextView mTextView_2;
    public LinearLayout clk_mLinearLayout_2;
    public MImageView mMImageView_3;
    public TextView mTextView_3;
    public LinearLayout clk_mLinearLayout_3;
    public MImageView mMImageView_4;
    public TextView mTextView_4;
    public LinearLayout clk_mLinearLayout_4;
    public MImageView mMImageView_5;
    public TextView mTextView_5;
    public LinearLayout clk_mLinearLayout_5;

    private void findVMethod() {
        mMImageView_1 = (MImageView) findViewById(R.id.mMImageView_1);
        mTextView_1 = (TextView) findViewById(R.id.mTextView_1);
        clk_mLinearLayout_1 = (LinearLayout) findViewById(R.id.clk_mLinearLayout_1);
        mMImageView_2 = (MImageView) findViewById(R.id.mMImageView_2);
        mTextView_2 = (TextView) findViewById(R.id.mTextView_2);
        clk_mLinearLayout_2 = (LinearLayout) findViewById(R.id.clk_mLinearLayout_2);
        mMImageView_3 = (MImageView) findViewById(R.id.mMImageView_3);
        mTextView_3 = (TextView) findViewById(R.id.mTextView_3);
        clk_mLinearLayout_3 = (LinearLayout) findViewById(R.id.clk_mLinearLayout_3);
        mMImageView_4 = (MImageView) findViewById(R.id.mMImageView_4);
        mTextView_4 = (TextView) findViewById(R.id.mTextView_4);
        clk_mLinearLayout_4 = (LinearLayout) findViewById(R.id.clk_mLinearLayout_4);
        mMImageView_5 = (MImageView) findViewById(R.id.mMImageView_5);
        mTextView_5 = (TextView) findViewById(R.id.mTextView_5);
        clk_mLinearLayout_5 = (LinearLayout) findViewById(R.id.clk_mLinearLayout_5);
    }

}
