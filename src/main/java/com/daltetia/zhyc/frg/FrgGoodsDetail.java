/*
 * Shows one goods item in a two-page pager and drives its bottom bar for collecting, sharing,
 * adding to the cart, buying and opening the cart. create reads the item id from the activity
 * intent into the static mid, clears the global spec selection in F, binds the views, attaches
 * listeners and builds the pager. Goods details arrive later, either through GoodsDetail or as
 * message 10086 in disposeMsg; until then goods is null and isCollect is -1, so add, buy and
 * collect taps do nothing. Items without specs (hasSn 0) go through the quantity dialog built by
 * showDialog, where addOrbuy picks cart or order. Items with specs (hasSn 1) use F.GuiGeId and
 * F.Num, or broadcast ShowGuiGe to ask for a choice. Server calls go through ApisFactory with a
 * string tag equal to the name of a public method here that takes a result and a Son.
 */
package com.daltetia.zhyc.frg;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.shoppingcar.act.ConfirmOrderAct;
import com.daltetia.shoppingcar.act.ShoppingCarAct;
import com.daltetia.shoppingcar.util.CartAddBack;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MScGoods;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class FrgGoodsDetail extends BaseFrg {
    public MVViewPager viewPage;
    /**
     * Null until GoodsDetail or message 10086 sets it; the add and buy branches of onClick return
     * early while it is null, and showDialog's handlers read its id and max.
     */
    private MScGoods goods;
    /**
     * Static so that the static MyAdapter can read it in its constructor. create assigns it before
     * loaddata builds the adapter, and each new instance of this fragment overwrites it.
     */
    private static String mid;
    /**
     * Copy of mid passed as the argument to both the add and the delete collect requests.
     */
    private String collectMid;
    public RelativeLayout rel_gwc, rel_bottom;
    public Button btn_add, btn_buy;
    public ImageView iv_share, iv_collect;
    public TextView tv_collect, tv_num;
    public ImageButton btn_left;
    /**
     * 0 means not collected and 1 means collected. The starting -1 matches neither case in the
     * iv_collect listener, so taps are ignored until details arrive.
     */
    private int isCollect = -1;
    /**
     * Quantity in the dialog. showDialog resets it to 1 on every open, and the plus and minus
     * handlers keep it at least 1 and, when goods.max is non-zero, at most goods.max.
     */
    public int buyNum = 1;
    public LinearLayout lin_lianxi;
    /**
     * Chooses what the dialog's confirm button does: 1 adds to the cart, 2 opens ConfirmOrderAct.
     * onClick sets it just before calling showDialog.
     */
    public int addOrbuy = 1;
    /**
     * Holds goods.source once details arrive, and -1 before that.
     */
    public int isVip = -1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goods_detail);
        // Null if the launching intent carries no "mid" extra; both pager pages and the collect
        // requests receive this value.
        mid = getActivity().getIntent().getStringExtra("mid");
        collectMid = mid;
        // Clears any spec chosen for an earlier item, so the hasSn 1 paths in onClick start by
        // broadcasting ShowGuiGe instead of reusing a stale spec id.
        F.GuiGeId = "";
        F.GuiGeInfo = "";
        // initView must run before loaddata, which attaches listeners to the views found here and
        // builds the adapter that reads mid.
        initView();
        loaddata();
    }

    private void initView() {
        this.btn_left = (ImageButton) findViewById(R.id.btn_left);
        this.iv_collect = (ImageView) findViewById(R.id.iv_collect);
        this.iv_share = (ImageView) findViewById(R.id.iv_share);
        this.tv_num = (TextView) findViewById(R.id.tv_num);
        this.tv_collect = (TextView) findViewById(R.id.tv_collect);
        this.btn_add = (Button) findViewById(R.id.btn_add);
        this.btn_buy = (Button) findViewById(R.id.btn_buy);
        this.viewPage = (MVViewPager) findViewById(R.id.viewPage);
        this.lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
        rel_gwc = (RelativeLayout) findViewById(R.id.rel_gwc);
        rel_bottom = (RelativeLayout) findViewById(R.id.rel_bottom);
        btn_add.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        rel_gwc.setOnClickListener(this);
    }

    public void loaddata() {
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (F.isLogin()) {
                    // isCollect decides the request: 0 sends an add, 1 sends a delete. addCollect
                    // and deleteCollect flip it on success, so the next tap takes the other
                    // branch.
                    switch (isCollect) {
                        case 0:
                            getaddCollect(collectMid);
                            break;
                        case 1:
                            getdeleteCollect(collectMid);
                            break;
                        default:
                            break;
                    }
                } else {
                    F.showToast2Login(getContext());
                }
            }
        });

        // The popup offers two items, share and back_home, from R.menu.good_menu.
        iv_share.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(getContext(), v,
                        Gravity.CENTER);
                popupMenu.getMenuInflater().inflate(R.menu.good_menu,
                        popupMenu.getMenu());
                popupMenu
                        .setOnMenuItemClickListener(
                                new PopupMenu.OnMenuItemClickListener() {
                                    @Override
                                    public boolean onMenuItemClick(MenuItem item) {
                                        int itemId = item.getItemId();
                                        if (itemId == R.id.share) {
                                            // Shares with an empty first text argument, the goods
                                            // title, and a download link built from the server
                                            // base URI plus goods.img as the id parameter.
                                            F.getShare(
                                                    getContext(), "",
                                                    goods.title,
                                                    BaseConfig.getUri()
                                                            + "/download.do?id="
                                                            + goods.img);
                                        } else if (itemId == R.id.back_home) {
                                            // Passes a comma-separated list of activity and
                                            // fragment names to Frame.HANDLES.closeWidthOut, then
                                            // sends message 11 with empty data to every handler
                                            // registered as FrgIndex.
                                            Frame.HANDLES
                                                    .closeWidthOut(
                                                            "IndexAct," +
                                                                    "FrgIndex," +
                                                                    "FrgHomeTab1," +
                                                                    "SlidingFragment," +
                                                                    "FrgHomeTab2," +
                                                                    "FrgHomeTab3," +
                                                                    "FrgHomeTab4"
                                                    );
                                            Frame.HANDLES.sentAll("FrgIndex", 11, "");
                                        }
                                        return false;
                                    }
                                });
                // PopupMenu keeps its MenuPopupHelper in the private field mPopup. Forcing icons
                // on it lets the menu icons show. If the field is missing or inaccessible, the
                // exception is printed and the menu still opens without icons.
                try {
                    // 通过反射设置
                    Field field = popupMenu.getClass().getDeclaredField(
                            "mPopup");
                    field.setAccessible(true);
                    MenuPopupHelper mHelper = (MenuPopupHelper) field
                            .get(popupMenu);
                    mHelper.setForceShowIcon(true);
                } catch (IllegalAccessException | NoSuchFieldException e) {
                    e.printStackTrace();
                }
                popupMenu.show();
            }
        });
        // Uses the activity's support fragment manager rather than this fragment's child manager
        // for the two pages.
        viewPage.setAdapter(new MyAdapter(getActivity().getSupportFragmentManager()));
        // The cart badge count is only requested when a user id is present; message 100 and a
        // successful cart add in the dialog refresh it later.
        if (!TextUtils.isEmpty(F.UserId)) {
            getShopCartNum();
        }
    }

    /**
     * btn_add, btn_buy, btn_left and rel_gwc are routed here from initView. The add and buy
     * branches read goods.hasSn, so they do nothing until the details have been delivered.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            // The add path checks login up front and only shows a toast. The buy and cart paths
            // instead go through F.tip2Login with a callback.
            if (!F.isLogin()) {
                F.showToast2Login(getContext());
                return;
            } else {
                if (goods == null) {
                    return;
                }
                // hasSn 0 means no spec choice is needed, so the quantity dialog is shown. hasSn 1
                // needs a spec id in F.GuiGeId. Any other value does nothing.
                switch (goods.hasSn) {
                    case 0:
                        addOrbuy = 1;
                        showDialog();
                        break;
                    case 1:
                        if (!TextUtils.isEmpty(F.GuiGeId)) {
                            // F.Num must hold a decimal integer here; it was last written by the
                            // dialog's confirm button or by other code sharing F.
                            com.daltetia.shoppingcar.F.addShopCart(
                                    getContext(), goods.id,
                                    Integer.parseInt(F.Num),
                                    F.GuiGeInfo, F.GuiGeId
                                    , new CartAddBack() {
                                        @Override
                                        public void onCartAddBack(Son son) {
                                            if (son.getError() == 0) {
                                                Helper.toast("添加购物车成功", getContext());
                                            }
                                        }
                                    }
                            );
                        } else {
                            // No spec chosen yet, so a ShowGuiGe broadcast with type 1 (add) asks
                            // listeners elsewhere to show the spec picker. The buy path sends type
                            // 2.
                            Intent intent = new Intent();
                            intent.setAction("ShowGuiGe");
                            intent.putExtra("type", 1);
                            getContext().sendBroadcast(intent);
                        }
                        break;
                    default:
                        break;
                }

            }
        } else if (v.getId() == R.id.btn_buy) {
            // The purchase steps run inside onLogined, and they repeat the null check on goods
            // because the callback may run after this method returns.
            F.tip2Login(getContext(), new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    if (goods == null) {
                        return;
                    }
                    switch (goods.hasSn) {
                        case 0:
                            addOrbuy = 2;
                            showDialog();
                            break;
                        case 1:
                            if (!TextUtils.isEmpty(F.GuiGeId)) {
                                // Uses the same extra keys as the dialog's buy path: goods id,
                                // spec info, spec id and the quantity string from F.Num.
                                Intent intent = new Intent(getContext(), ConfirmOrderAct.class);
                                intent.putExtra("goods", goods.id);
                                intent.putExtra("guige", F.GuiGeInfo);
                                intent.putExtra("guigeId", F.GuiGeId);
                                intent.putExtra("goodNum", F.Num);
                                getContext().startActivity(intent);
                            } else {
                                Intent intent = new Intent();
                                intent.setAction("ShowGuiGe");
                                intent.putExtra("type", 2);
                                getContext().sendBroadcast(intent);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        } else if (v.getId() == R.id.btn_left) {
            getActivity().finish();

        } else if (v.getId() == R.id.rel_gwc) {
            F.tip2Login(getContext(), new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    // Opens ShoppingCarAct hosted in NoTitleAct, only after the login callback
                    // fires.
                    Helper.startActivity(getContext(), ShoppingCarAct.class, NoTitleAct.class);
                }
            });
        }
    }

    @Override
    public void disposeMsg(int what, Object data) {
        super.disposeMsg(what, data);
        switch (what) {
            // Message 100 refreshes the cart badge count.
            case 100:
                getShopCartNum();
                break;
            case 10086:
                // Message 10086 carries an MScGoods and applies the same collect state, contact
                // listener and mode-based visibility as GoodsDetail, taking the goods from the
                // message data.
                goods = (MScGoods) data;
                isCollect = goods.isCollect;
                isVip = goods.source;
                switch (goods.isCollect) {
                    case 0:
                        tv_collect.setText("收藏");
                        iv_collect.setBackgroundDrawable(getContent()
                                .getResources().getDrawable(
                                        R.drawable.zhyc_bt_collect1_n));
                        break;
                    case 1:
                        tv_collect.setText("已收藏");
                        iv_collect.setBackgroundDrawable(getContent()
                                .getResources().getDrawable(
                                        R.drawable.zhyc_bt_collect1_h));
                        break;
                    default:
                        break;
                }
                // Each delivery replaces the previous listener. The QQ number is read from
                // F.sysParams when tapped, not when bound.
                lin_lianxi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String url = "mqqwpa://im/chat?chat_type=wpa&uin="
                                    + F.sysParams.getQq() + "&version=1";
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse(url)));
                        } catch (Exception e) {
                            Helper.toast("您的手机未安装手机QQ", getContext());
                        }
                    }
                });

                // In mode 0 the collect and share icons are only made visible for source 1; other
                // sources keep whatever visibility the layout gives them. Mode 1 always shows both
                // icons, hides the add-to-cart button and relabels the buy button.
                switch (goods.mode) {
                    case 0:
                        switch (goods.source) {
                            case 1:
                                iv_collect.setVisibility(View.VISIBLE);
                                iv_share.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        iv_collect.setVisibility(View.VISIBLE);
                        iv_share.setVisibility(View.VISIBLE);
                        btn_add.setVisibility(View.GONE);
                        btn_buy.setText("预售");
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar bar, Context context) {
        super.setActionBar(bar, context);
        // The framework action bar is hidden; the layout's btn_left finishes the activity instead.
        bar.setVisibility(View.GONE);
    }

    /**
     * The tag "GoodsDetail" is the name of the public GoodsDetail(MScGoods, Son) method below.
     */
    private void getGoodsDetail(String ids) {
        ApisFactory.getApiMGoodsDetail().load(getActivity(), this, "GoodsDetail",
                ids);
    }

    public void GoodsDetail(MScGoods data, Son son) {
        // Nothing changes unless data is non-null and the error code is 0, so goods and isCollect
        // keep their previous values on a failed reply.
        if (data != null && son.getError() == 0) {
            goods = data;
            isCollect = goods.isCollect;
            isVip = goods.source;
            // Sets the label and drawable to match isCollect: the _n drawable for 0 and the _h
            // drawable for 1. Other values leave the layout defaults.
            switch (goods.isCollect) {
                case 0:
                    tv_collect.setText("收藏");
                    iv_collect.setBackgroundDrawable(getContent().getResources().getDrawable(R.drawable.zhyc_bt_collect1_n));
                    break;
                case 1:
                    tv_collect.setText("已收藏");
                    iv_collect.setBackgroundDrawable(getContent().getResources().getDrawable(R.drawable.zhyc_bt_collect1_h));
                    break;
                default:
                    break;
            }
            lin_lianxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + F.sysParams.getQq() + "&version=1";
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        Helper.toast("您的手机未安装手机QQ", getContext());
                    }
                }
            });

            // Same mode and source rules as in disposeMsg: mode 1 hides btn_add and labels btn_buy
            // for presale.
            switch (goods.mode) {
                case 0:
                    switch (goods.source) {
                        case 1:
                            iv_collect.setVisibility(View.VISIBLE);
                            iv_share.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    break;
                case 1:
                    iv_collect.setVisibility(View.VISIBLE);
                    iv_share.setVisibility(View.VISIBLE);
                    btn_add.setVisibility(View.GONE);
                    btn_buy.setText("预售");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tag "addCollect" is the name of the addCollect(MRet, Son) method below.
     */
    private void getaddCollect(String mid) {
        ApisFactory.getApiMEditCollect().load(getActivity(), this, "addCollect",
                mid);
    }

    public void addCollect(MRet rent, Son son) {
        if (rent != null && son.getError() == 0) {
            Helper.toast("收藏商品成功", FrgGoodsDetail.this.getContext());
            tv_collect.setText("已收藏");
            iv_collect.setBackgroundDrawable(getContent().getResources().getDrawable(R.drawable.zhyc_bt_collect1_h));
            // Updating isCollect after a success makes the next iv_collect tap send a delete.
            // After a failure it stays 0, so the next tap retries the add.
            isCollect = 1;
        }
    }

    private void getdeleteCollect(String mid) {
        // Same API and argument as getaddCollect; only the tag differs, and it matches
        // deleteCollect.
        ApisFactory.getApiMEditCollect().load(getActivity(), this, "deleteCollect",
                mid);
    }

    public void deleteCollect(MRet rent, Son son) {
        if (rent != null && son.getError() == 0) {
            Helper.toast("取消收藏商品成功", FrgGoodsDetail.this.getContext());
            tv_collect.setText("收藏");
            iv_collect.setBackgroundDrawable(getContent().getResources().getDrawable(R.drawable.zhyc_bt_collect1_n));
            // Back to 0, so the next tap sends an add again.
            isCollect = 0;
        }
    }

    /**
     * Tag "ShareGoods" is the name of the ShareGoods(MRet, Son) method below.
     */
    private void getShareGoods(String ids) {
        ApisFactory.getApiMShareGoods().load(getActivity(), this, "ShareGoods",
                ids);
    }

    public void ShareGoods(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            // Shares only when the reply's own code is 0 as well. data.msg goes in the text slot
            // that the menu's share call leaves empty, with an empty title and link.
            if (data.code == 0) {
                F.getShare(getContext(), data.msg, "", "");
            }
        }
    }

    private void getShopCartNum() {
        ApisFactory.getApiMShopCartNum().load(getActivity(), this, "ShopCartNum"
        );
    }

    /**
     * data.msg is expected to be a decimal integer. For example, "0" hides the badge, while "3"
     * shows it with the text 3; the text is set in both cases.
     */
    public void ShopCartNum(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            if (Integer.parseInt(data.msg) == 0) {
                tv_num.setVisibility(View.GONE);
            } else {
                tv_num.setVisibility(View.VISIBLE);
            }
            tv_num.setText(data.msg);
        }
    }

    /**
     * Builds a fresh bottom-anchored, full-width quantity dialog on every call. Its confirm button
     * acts on addOrbuy as it is when tapped.
     */
    public void showDialog() {
        LayoutInflater factory = LayoutInflater.from(getContext());
        final View textEntryView = factory.inflate(
                R.layout.dialog_num, null);
        final Dialog mDialog = new Dialog(getContext(),
                R.style.dialog);
        mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mDialog.getWindow()
                .getAttributes();
        // Width is the full display width in pixels, and gravity pins the dialog to the bottom of
        // the screen.
        lp.width = (int) display.getWidth(); // 设置宽度
        lp.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(lp);
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(true);
        LinearLayout lin_jia = (LinearLayout) textEntryView
                .findViewById(R.id.lin_jia);
        LinearLayout lin_jian = (LinearLayout) textEntryView
                .findViewById(R.id.lin_jian);
        final TextView tv_buy_num = (TextView) textEntryView
                .findViewById(R.id.tv_buy_num);
        Button btn_queding = (Button) textEntryView.findViewById(R.id.btn_queding);
        // Resets the shared counter on each open; the quantity text itself starts from the value
        // in dialog_num.
        buyNum = 1;
        lin_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A max of 0 means no purchase limit, so plus always increments.
                if (goods.max == 0) {
                    buyNum++;
                    tv_buy_num.setText(buyNum + "");
                } else {
                    // With max 3: taps move 1 to 2 to 3, and at 3 the test 3 > 2 holds, so the
                    // limit toast shows and buyNum stays 3.
                    if (buyNum > (goods.max - 1)) {
                        Helper.toast("已超限购量", getContext());
                    } else {
                        buyNum++;
                        tv_buy_num.setText(buyNum + "");
                    }
                }

            }
        });
        lin_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1; a tap at 1 does nothing.
                if (buyNum > 1) {
                    buyNum--;
                    tv_buy_num.setText(buyNum + "");
                }
            }
        });
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is taken from the text view into the global F.Num, which onClick's
                // hasSn 1 branches also read later.
                F.Num = tv_buy_num.getText().toString();
                switch (addOrbuy) {
                    case 1:
                        // Passes the current F.GuiGeInfo and F.GuiGeId, which create cleared to
                        // empty strings unless other code has set them since.
                        com.daltetia.shoppingcar.F.addShopCart(
                                getActivity(), goods.id,
                                Integer.parseInt(F.Num),
                                F.GuiGeInfo, F.GuiGeId
                                , new CartAddBack() {
                                    @Override
                                    public void onCartAddBack(Son son) {
                                        // The dialog closes and the badge refreshes only on error
                                        // 0; on failure the dialog stays open for another try.
                                        if (son.getError() == 0) {
                                            Helper.toast("添加购物车成功", getContext());
                                            mDialog.dismiss();
                                            getShopCartNum();
                                        }
                                    }
                                });
                        break;
                    case 2:
                        // Opens the order screen with the same extras as onClick's spec path, then
                        // dismisses the dialog straight away.
                        Intent intent = new Intent(getContext(), ConfirmOrderAct.class);
                        intent.putExtra("goods", goods.id);
                        intent.putExtra("guige", F.GuiGeInfo);
                        intent.putExtra("guigeId", F.GuiGeId);
                        intent.putExtra("goodNum", F.Num);
                        startActivity(intent);
                        mDialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Two fixed pages, both built for the current static mid. getItem hands back these prebuilt
     * instances instead of creating new ones.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> fragmentlist = new ArrayList<>();

        public MyAdapter(FragmentManager fm) {
            super(fm);
            // FrgGoods receives the id through its arguments bundle, while FrgGoodsWebview
            // receives it through its constructor.
            FrgGoods fragment = new FrgGoods();
            Bundle bundle = new Bundle();
            bundle.putString("mid", mid);
            fragment.setArguments(bundle);
            fragmentlist.add(fragment);
            fragmentlist.add(new FrgGoodsWebview(mid));

        }

        @Override
        public int getCount() {
            // Always 2, since the constructor adds exactly two fragments.
            return fragmentlist.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentlist.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates to FragmentStatePagerAdapter, which restores a page's saved state when it
            // is rebuilt.
            Object obj = super.instantiateItem(container, position);
            return obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Logs the position to standard output before the base class saves the page's state
            // and removes it.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }

    }
}
