/*
 * Shows one news item as a web page card at the head of a paged comment list, with a text box for
 * posting comments and buttons for favorite, like and share. create reads the MNews and the caller
 * name from the activity intent, looks up the views, then sets the starting button states, the
 * input listeners and the list source. Each ApisFactory load call names a callback method of this
 * class, and each callback acts only when the reply code is 0. The isAddComment flag links a
 * posted comment to the next onPageFinished, which then scrolls the list.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Device;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.card.CardNewsComment;
import com.daltetia.zhyc.card.CardNewsCommentTitle;
import com.daltetia.zhyc.card.CardWebview;
import com.daltetia.zhyc.dataformat.DfNewsComment;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MNews;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.apis.ApiMGetNewsCommentList;

import java.util.ArrayList;
import java.util.List;

public class FrgNewsDetail extends BaseFrg {
    /**
     * News item from the intent extra "data"; its id, like and favorite flags, url and title drive
     * every request and the starting button states.
     */
    public MNews data;
    /**
     * Address shown by the web card: the item's url with "&deviceId=" and the device id appended,
     * so the item's url must already carry a query string for the parameter to parse.
     */
    public String url;
    /**
     * Name of the calling screen from the intent extra "from"; each successful favorite or like
     * change posts code 10010 to it.
     */
    public String from;

    /**
     * Order matters: getData fills data and url, initView looks up the views, and only then can
     * loaddata read both.
     */
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_news_detail);
        getData();
        initView();
        loaddata();
    }

    public void getData() {
        this.from = getActivity().getIntent().getStringExtra("from");
        this.data = (MNews) getActivity().getIntent().getSerializableExtra("data");
        // Requires the intent to carry a "data" extra, because data.url is read here with no
        // check.
        this.url = this.data.url + "&deviceId=" + Device.getId();
    }

    private void initView() {
        findVMethod();
        // Clicks on all three buttons pass through Helper.delayClickLitener and arrive in onClick
        // below.
        this.iv_collect.setOnClickListener(Helper.delayClickLitener(this));
        this.iv_zan.setOnClickListener(Helper.delayClickLitener(this));
        this.iv_share.setOnClickListener(Helper.delayClickLitener(this));
    }

    private void findVMethod() {
        this.et_input = (EditText) findViewById(R.id.et_input);
        this.iv_collect = (ImageView) findViewById(R.id.iv_collect);
        this.iv_zan = (ImageView) findViewById(R.id.iv_zan);
        this.iv_share = (ImageView) findViewById(R.id.iv_share);
        this.mPagelistview = (MPageListView) findViewById(R.id.mPagelistview);
    }

    public void loaddata() {
        // Any value other than 0 or 1 leaves the selected state as the layout set it.
        switch (this.data.isLike) {
            case 0:
                this.iv_zan.setSelected(false);
                break;
            case 1:
                this.iv_zan.setSelected(true);
                break;
        }
        switch (this.data.isFavorite) {
            case 0:
                this.iv_collect.setSelected(false);
                break;
            case 1:
                this.iv_collect.setSelected(true);
                break;
        }
        // Posting on the hardware Enter key: only the key release with key code 66 is handled, the
        // same Enter key-up that FrgNewsLifeDetail tests with named KeyEvent constants; every
        // other key returns false so the EditText handles it.
        this.et_input.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() != 1 || keyCode != 66) {
                    return false;
                }
                String content = FrgNewsDetail.this.et_input.getText().toString().trim();
                // A logged-out user is sent to FrgLogin inside TitleAct and the typed text is
                // kept; a logged-in user with blank text after trim gets a toast and nothing is
                // sent.
                if (F.isLogin()) {
                    if (TextUtils.isEmpty(content)) {
                        Helper.toast("请输入内容", FrgNewsDetail.this.getContext());
                    } else {
                        Helper.closeSoftKey(FrgNewsDetail.this.getContext(), v);
                        // The "addComment" string matches the addComment(MRet, Son) method below,
                        // which handles the reply.
                        ApisFactory.getApiMAddNewsComment().load(FrgNewsDetail.this.getContext(), FrgNewsDetail.this, "addComment", FrgNewsDetail.this.data.id, content);
                    }
                } else {
                    Helper.startActivity(FrgNewsDetail.this.getContext(), FrgLogin.class, TitleAct.class, new Object[0]);
                }
                return true;
            }
        });
        // Same posting path for the soft keyboard's action button; only action id 4 is handled,
        // matching the IME_ACTION_SEND check in FrgNewsLifeDetail.
        this.et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != 4) {
                    return false;
                }
                String content = FrgNewsDetail.this.et_input.getText().toString().trim();
                if (F.isLogin()) {
                    if (TextUtils.isEmpty(content)) {
                        Helper.toast("请输入内容", FrgNewsDetail.this.getContext());
                    } else {
                        Helper.closeSoftKey(FrgNewsDetail.this.getContext(), v);
                        ApisFactory.getApiMAddNewsComment().load(FrgNewsDetail.this.getContext(), FrgNewsDetail.this, "addComment", FrgNewsDetail.this.data.id, content);
                    }
                } else {
                    Helper.startActivity(FrgNewsDetail.this.getContext(), FrgLogin.class, TitleAct.class, new Object[0]);
                }
                return true;
            }
        });
        // The web card is the first entry in cards, and DfNewsComment receives this list, so the
        // article sits above the comments.
        this.cards = new ArrayList();
        CardWebview webview = new CardWebview(getActivity());
        webview.setData(this.url);
        this.cards.add(webview);
        // Because shouldOverrideUrlLoading returns false, tapped links load inside the same
        // WebView.
        webview.webViewClient = new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            // Once the article finishes loading, this sets isshow on every comment and
            // comment-title card now in the adapter and on the DfNewsComment. It then turns on
            // 1-pixel dividers and redraws the list.
            public void onPageFinished(WebView view, String url) {
                CardAdapter cardada = (CardAdapter) FrgNewsDetail.this.mPagelistview.getListAdapter();
                for (int i = 0; i < cardada.getCount(); i++) {
                    Card card = (Card) cardada.get(i);
                    if (card instanceof CardNewsComment) {
                        ((CardNewsComment) card).isshow = true;
                    } else if (card instanceof CardNewsCommentTitle) {
                        ((CardNewsCommentTitle) card).isshow = true;
                    }
                }
                FrgNewsDetail.this.mPagelistview.setDividerHeight(1);
                ((DfNewsComment) FrgNewsDetail.this.mPagelistview.getDataFormat()).isshow = true;
                cardada.notifyDataSetChanged();
                // Scrolls to list position 2 only when a posted comment set the flag; the flag is
                // cleared on every page finish, so ordinary loads never scroll.
                if (FrgNewsDetail.this.isAddComment) {
                    FrgNewsDetail.this.mPagelistview.setSelection(2);
                }
                FrgNewsDetail.this.isAddComment = false;
            }
        };
        // Dividers stay at 0 until onPageFinished sets them to 1.
        this.mPagelistview.setDividerHeight(0);
        // The list pages comments for this item's id; reload fetches from the start.
        this.mPagelistview.setApiUpdate(new ApiMGetNewsCommentList().set(this.data.id));
        this.mPagelistview.setDataFormat(new DfNewsComment(this.cards));
        this.mPagelistview.reload();
    }

    /**
     * On code 0, clears the input, sets isAddComment for the next onPageFinished and reloads the
     * comment list. On any other code nothing changes and the typed text stays.
     */
    public void addComment(MRet data, Son son) {
        if (data.code.intValue() == 0) {
            Helper.toast("添加评论成功", getContext());
            this.et_input.setText("");
            this.isAddComment = true;
            this.mPagelistview.reload();
        }
    }

    public EditText et_input;
    public ImageView iv_collect;
    public ImageView iv_share;
    public ImageView iv_zan;
    public MPageListView mPagelistview;

    /**
     * Favorite and like go through F.tip2Login, whose listener picks add or remove from the
     * button's current selected state. That state changes only in the callbacks below, so a failed
     * request leaves the button as it was.
     */
    public void onClick(View v) {
        if (v == this.iv_collect) {
            F.tip2Login(getContext(), new F.OnLoginListener() {
                public void onLogined(Context context) {
                    if (FrgNewsDetail.this.iv_collect.isSelected()) {
                        ApisFactory.getApiMDeleteNewsFavorite().load(FrgNewsDetail.this.getContext(), FrgNewsDetail.this, "delCollect", FrgNewsDetail.this.data.id);
                    } else {
                        ApisFactory.getApiMAddNewsFavorite().load(FrgNewsDetail.this.getContext(), FrgNewsDetail.this, "addCollect", FrgNewsDetail.this.data.id);
                    }
                }
            });
        } else if (v == this.iv_share) {
            // Shares only the item title; the other two text arguments are empty.
            F.getShare(getContext(), "", this.data.title, "");
        } else if (v == this.iv_zan) {
            F.tip2Login(getContext(), new F.OnLoginListener() {
                public void onLogined(Context context) {
                    if (FrgNewsDetail.this.iv_zan.isSelected()) {
                        ApisFactory.getApiMDeleteNewsLike().load(FrgNewsDetail.this.getContext(), FrgNewsDetail.this, "delZan", FrgNewsDetail.this.data.id);
                    } else {
                        ApisFactory.getApiMAddNewsLike().load(FrgNewsDetail.this.getContext(), FrgNewsDetail.this, "addZan", FrgNewsDetail.this.data.id);
                    }
                }
            });
        }
    }

    /**
     * The four favorite and like callbacks all follow one pattern: only on code 0 they toast, set
     * the button's selected state and post code 10010 to the screen named in from.
     */
    public void addCollect(MRet data, Son son) {
        if (data.code.intValue() == 0) {
            Helper.toast("已收藏", getContext());
            this.iv_collect.setSelected(true);
            Frame.HANDLES.sentAll(this.from, 10010, "");
        }
    }

    public void delCollect(MRet data, Son son) {
        if (data.code.intValue() == 0) {
            Helper.toast("已取消收藏", getContext());
            this.iv_collect.setSelected(false);
            Frame.HANDLES.sentAll(this.from, 10010, "");
        }
    }

    public void addZan(MRet data, Son son) {
        if (data.code.intValue() == 0) {
            Helper.toast("已赞", getContext());
            this.iv_zan.setSelected(true);
            Frame.HANDLES.sentAll(this.from, 10010, "");
        }
    }

    public void delZan(MRet data, Son son) {
        if (data.code.intValue() == 0) {
            Helper.toast("已取消赞", getContext());
            this.iv_zan.setSelected(false);
            Frame.HANDLES.sentAll(this.from, 10010, "");
        }
    }

    /**
     * Set by addComment; read and cleared by onPageFinished.
     */
    protected boolean isAddComment = false;
    /**
     * Holds the web card and is handed to DfNewsComment.
     */
    public List<Card<?>> cards;

    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        this.mHeadlayout.setTitle("详情");
        this.mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
        // The right header button closes every open screen except the listed index and home-tab
        // screens, then posts code 11 to FrgIndex.
        this.mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            public void onClick(View v) {
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex", 11, "");
            }
        });
    }
}
