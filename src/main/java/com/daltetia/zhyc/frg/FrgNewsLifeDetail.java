/*
 * Shows one life-news item as a web page card at the head of a paged comment list, with a comment
 * box and favorite, like and share buttons, reusing the frg_news_detail layout. create reads the
 * MLifeNews and the caller name from the intent and builds the page address, then binds views and
 * sets the starting states, input listeners and list source. Each ApisFactory load call names a
 * callback method below, and each callback acts only on reply code 0. isAddComment carries a
 * successful post over to the next onPageFinished, which then scrolls the list.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.daltetia.zhyc.card.CardNewsCommentTitle;
import com.daltetia.zhyc.card.CardNewsLifeComment;
import com.daltetia.zhyc.card.CardWebview;
import com.daltetia.zhyc.dataformat.DfNewsLifeComment;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MLifeNews;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.apis.ApiMGetLifeNewsCommentList;

import java.util.ArrayList;
import java.util.List;

public class FrgNewsLifeDetail extends BaseFrg {

    /**
     * Name of the calling screen from the intent extra "from"; it receives code 10010 after each
     * successful favorite or like change.
     */
    private String                from;
    public EditText                et_input;
    /**
     * Item from the intent extra "data"; its id keys every request and its isLike and isFavorite
     * flags set the starting button states.
     */
    private MLifeNews             data;
    public ImageView iv_collect, iv_zan, iv_share;
    public MPageListView   mPagelistview;
    /**
     * Set by addComment and cleared by every onPageFinished, so only a reload caused by a post
     * scrolls the list.
     */
    private boolean isAddComment = false;
    /**
     * Holds the web card and is passed to DfNewsLifeComment as the head of the list.
     */
    private List<Card<?>> cards;
    /**
     * Item url with "&deviceId=" and the device id appended; the item's url must already have a
     * query string.
     */
    private String url;

    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_news_detail);
        this.from = getActivity().getIntent().getStringExtra("from");
        this.data = (MLifeNews) getActivity().getIntent().getSerializableExtra("data");
        // Needs the "data" extra to be present, since data.url is read directly; views are looked
        // up only after this and loaddata uses url.
        this.url = this.data.url + "&deviceId=" + Device.getId();
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        // Clicks on all three buttons pass through Helper.delayClickLitener to onClick below.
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

        // Only 0 and 1 change the selection; any other value keeps the layout's state.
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

        // Handles only the Enter key release; all other keys return false so the EditText still
        // receives typing.
        this.et_input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        String content = FrgNewsLifeDetail.this.et_input.getText().toString().trim();
                        // Logged-out users go to FrgLogin in TitleAct with the text kept;
                        // logged-in users with blank text after trim get a toast and no request.
                        if (F.isLogin()) {
                            if (TextUtils.isEmpty(content)) {
                                Helper.toast("请输入内容", getContext());
                            } else {
                                Helper.closeSoftKey(getContext(), v);
                                // Reply goes to addComment below, named by the "addComment"
                                // string.
                                ApisFactory.getApiMAddLifeNewsComment().load(getContext(), FrgNewsLifeDetail.this, "addComment", data.id, content);
                            }
                        } else {
                            Helper.startActivity(FrgNewsLifeDetail.this.getContext(), FrgLogin.class, TitleAct.class);
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Same posting path for the keyboard's Send action; any other action returns false.
        this.et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = FrgNewsLifeDetail.this.et_input.getText().toString().trim();
                    if (F.isLogin()) {
                        if (TextUtils.isEmpty(content)) {
                            Helper.toast("请输入内容", getContext());
                        } else {
                            Helper.closeSoftKey(getContext(), v);
                            ApisFactory.getApiMAddLifeNewsComment().load(getContext(), FrgNewsLifeDetail.this, "addComment", data.id, content);
                        }
                    } else {
                        Helper.startActivity(FrgNewsLifeDetail.this.getContext(), FrgLogin.class, TitleAct.class);
                    }
                    return true;
                }
                return false;
            }
        });

        // The web card is placed first so the article shows above the comments.
        cards = new ArrayList<>();
        CardWebview webview = new CardWebview(getActivity());
        webview.setData(url);
        cards.add(webview);
        // Returning false from shouldOverrideUrlLoading keeps tapped links inside this WebView.
        webview.webViewClient = new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            // After the article loads, sets isshow on each life-comment and comment-title card in
            // the adapter and on the DfNewsLifeComment, turns on 1-pixel dividers and redraws.
            public void onPageFinished(WebView view, String url) {
                CardAdapter cardada = (CardAdapter) FrgNewsLifeDetail.this.mPagelistview.getListAdapter();
                for (int i = 0; i < cardada.getCount(); i++) {
                    Card card = (Card) cardada.get(i);
                    if (card instanceof CardNewsLifeComment) {
                        ((CardNewsLifeComment) card).isshow = true;
                    } else if (card instanceof CardNewsCommentTitle) {
                        ((CardNewsCommentTitle) card).isshow = true;
                    }
                }
                FrgNewsLifeDetail.this.mPagelistview.setDividerHeight(1);
                ((DfNewsLifeComment) FrgNewsLifeDetail.this.mPagelistview.getDataFormat()).isshow = true;
                cardada.notifyDataSetChanged();
                // Scrolls to list position 2 only after a posted comment.
                if (isAddComment) {
                    mPagelistview.setSelection(2);
                }
                isAddComment = false;
            }
        };

        // Comments are paged by this item's id; reload fetches from the start.
        this.mPagelistview.setApiUpdate(new ApiMGetLifeNewsCommentList().set(this.data.id));
        this.mPagelistview.setDataFormat(new DfNewsLifeComment(cards));
        this.mPagelistview.reload();

    }

    /**
     * On code 0, clears the box, sets isAddComment and reloads the comment list; on any other code
     * the text and list stay unchanged.
     */
    public void addComment(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("添加评论成功", getContext());
            this.et_input.setText("");
            this.isAddComment = true;
            this.mPagelistview.reload();
        }
    }

    /**
     * Favorite and like require login through F.tip2Login; the listener chooses add or remove from
     * the button's current selected state, which only the callbacks below change.
     */
    public void onClick(View v) {
        if (v == iv_collect) {
            F.tip2Login(getContext(), new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    if (iv_collect.isSelected()) {
                        ApisFactory.getApiMDeleteLifeNewsFavorite().load(getContext(), FrgNewsLifeDetail.this, "delCollect", data.id);
                    } else {
                        // Adding a favorite sends the item id and a second argument, 1.0; removing
                        // sends only the id.
                        ApisFactory.getApiMAddLifeNewsFavorite().load(getContext(), FrgNewsLifeDetail.this, "addCollect", data.id, 1.0);
                    }
                }
            });
        } else if (v == iv_share) {
            // Shares only the title; the other text arguments are empty.
            F.getShare(getContext(), "", this.data.title, "");
        } else if (v == iv_zan) {
            F.tip2Login(getContext(), new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    if (iv_zan.isSelected()) {
                        ApisFactory.getApiMDeleteLifeNewsLike().load(getContext(), FrgNewsLifeDetail.this, "delZan", data.id);
                    } else {
                        ApisFactory.getApiMAddLifeNewsLike().load(getContext(), FrgNewsLifeDetail.this, "addZan", data.id);
                    }
                }
            });
        }
    }

    // 收藏
    public void addCollect(MRet data, Son son) {
        // Only on code 0: toast, mark the button selected and post code 10010 to the screen named
        // in from; delCollect, addZan and delZan follow the same pattern.
        if (data.code == 0) {
            Helper.toast("已收藏", getContext());
            this.iv_collect.setSelected(true);
            Frame.HANDLES.sentAll(this.from, 10010, "");
        }
    }

    // 取消收藏
    public void delCollect(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("已取消收藏", getContext());
            this.iv_collect.setSelected(false);
            Frame.HANDLES.sentAll(this.from, 10010, "");
        }
    }

    // 赞
    public void addZan(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("已赞", getContext());
            this.iv_zan.setSelected(true);
            Frame.HANDLES.sentAll(this.from, 10010, "");
        }
    }

    // 取消赞
    public void delZan(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("已取消赞", getContext());
            this.iv_zan.setSelected(false);
            Frame.HANDLES.sentAll(this.from, 10010, "");
        }
    }

    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("详情");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
        // The right header button closes all screens except the listed index and home-tab ones,
        // then posts code 11 to FrgIndex.
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex", 11, "");
            }
        });
    }
}
