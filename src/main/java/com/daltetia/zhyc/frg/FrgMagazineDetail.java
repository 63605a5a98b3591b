/*
 * Shows one magazine article in a paged list whose first card is a web view of the article page,
 * followed by its comments. The user can comment on, like, favorite and share the article. create
 * reads the intent into from, data and url, binds views, then loaddata sets the like and favorite
 * icons, wires the comment box and starts the list. Comment cards stay hidden until the web view's
 * onPageFinished marks them shown. Each icon's selected state decides which request a tap sends,
 * and each success callback updates the icon and messages the screen named by from.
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

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Device;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.card.CardMagazineNewsComment;
import com.daltetia.zhyc.card.CardNewsCommentTitle;
import com.daltetia.zhyc.card.CardWebview;
import com.daltetia.zhyc.dataformat.DfMagazineNewsComment;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MMagazineCatalog;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.apis.ApiMGetMagazineCommentList;

import java.util.ArrayList;
import java.util.List;

public class FrgMagazineDetail extends BaseFrg {
    public EditText et_input;
    public ImageView iv_collect;
    public ImageView iv_zan;
    public ImageView iv_share;
    public MPageListView mPagelistview;
    public String url;
    public MMagazineCatalog data;
    public List<Card<?>> cards;
    /**
     * Set by addComment before reloading, so that the next onPageFinished scrolls to the new
     * comment. It is cleared after every page finish.
     */
    protected boolean isAddComment = false;// 是否添加了评论
    /**
     * Name of the screen to notify after a like or favorite change, read from the intent extra
     * "from".
     */
    public String from;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_news_detail);
        getData();
        initView();
        loaddata();
    }

    public void getData() {
        from = getActivity().getIntent().getStringExtra("from");
        data = (MMagazineCatalog) getActivity().getIntent().getSerializableExtra("data");
        // The appended part starts with "&", so data.url is expected to carry a query part
        // already: "page?id=5" becomes "page?id=5&deviceId=" followed by Device.getId().
        url = data.url + "&deviceId=" + Device.getId();
    }

    private void initView() {
        findVMethod();
        iv_collect.setOnClickListener(Helper.delayClickLitener(this));
        iv_zan.setOnClickListener(Helper.delayClickLitener(this));
        iv_share.setOnClickListener(Helper.delayClickLitener(this));
    }

    private void findVMethod() {
        et_input = (EditText) findViewById(R.id.et_input);
        iv_collect = (ImageView) findViewById(R.id.iv_collect);
        iv_zan = (ImageView) findViewById(R.id.iv_zan);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        mPagelistview = (MPageListView) findViewById(R.id.mPagelistview);
    }

    public void loaddata() {
        // Only 0 and 1 set the like and favorite icons; other values leave them as they were.
        switch (data.isLike) {
            case 0:
                iv_zan.setSelected(false);
                break;
            case 1:
                iv_zan.setSelected(true);
                break;
        }
        switch (data.isFavorite) {
            case 0:
                iv_collect.setSelected(false);
                break;
            case 1:
                iv_collect.setSelected(true);
                break;
        }
        et_input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on the release of Enter and consumes it. Other keys return false and
                // keep their normal handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    String content = et_input.getText().toString().trim();
                    // If the trimmed input is empty, a toast is shown and nothing is sent.
                    if (TextUtils.isEmpty(content)) {
                        Helper.toast("请输入内容", getContext());
                        return true;
                    }
                    Helper.closeSoftKey(getContext(), v);
                    ApisFactory.getApiMAddMagazineComment().load(getContext(), FrgMagazineDetail.this,
                            "addComment", data.id, content);
                    return true;
                }
                return false;
            }
        });
        cards = new ArrayList<Card<?>>();
        CardWebview cardWebview = new CardWebview(getActivity());
        cardWebview.setData(url);
        cards.add(cardWebview);
        // Runs after the article page loads, so comments and their title appear only below a
        // loaded page.
        cardWebview.webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                CardAdapter cardada = (CardAdapter) mPagelistview.getListAdapter();
                for (int i = 0; i < cardada.getCount(); i++) {
                    Card card = (Card) cardada.get(i);
                    if (card instanceof CardMagazineNewsComment) {
                        ((CardMagazineNewsComment) card).isshow = true;
                    } else if (card instanceof CardNewsCommentTitle) {
                        ((CardNewsCommentTitle) card).isshow = true;
                    }
                }
                // The divider goes from 0, set in loaddata, to 1 once comments are visible.
                mPagelistview.setDividerHeight(1);
                ((DfMagazineNewsComment) mPagelistview.getDataFormat()).isshow = true;
                cardada.notifyDataSetChanged();
                // When a comment was just added, the list jumps to position 2. The flag is then
                // reset so that ordinary page loads do not scroll.
                if (isAddComment) {
                    mPagelistview.setSelection(2);
                }
                isAddComment = false;
            }
        };
        // The divider stays at 0 while only the web card is showing. The comment list source is
        // keyed by the article id, and DfMagazineNewsComment receives the card list holding the
        // web card.
        mPagelistview.setDividerHeight(0);
        mPagelistview.setApiUpdate(new ApiMGetMagazineCommentList().set(data.id));
        mPagelistview.setDataFormat(new DfMagazineNewsComment(cards));
        mPagelistview.reload();
    }

    /**
     * On code 0, clears the box and reloads the list with isAddComment set, so the following
     * onPageFinished scrolls down. Other codes leave the typed text in place.
     */
    public void addComment(MRet mr, Son son) {
        if (mr.code == 0) {
            Helper.toast("添加评论成功", getContext());
            et_input.setText("");
            isAddComment = true;
            mPagelistview.reload();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == iv_collect) {
            F.tip2Login(getContext(), new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    // The icon's state, not data.isFavorite, decides the request: a selected icon
                    // sends a delete and an unselected one sends an add. The request runs inside
                    // F.tip2Login's onLogined.
                    if (iv_collect.isSelected()) {
                        ApisFactory.getApiMDeleteMagazineFavorite().load(getContext(),
                                FrgMagazineDetail.this, "delCollect", data.id);
                    } else {
                        ApisFactory.getApiMAddMagazineFavorite().load(getContext(),
                                FrgMagazineDetail.this, "addCollect", data.id);
                    }
                }
            });

        } else if (v == iv_share) {
            // Shares with data.title as the only non-empty text.
            F.getShare(getContext(), "", data.title, "");
        } else if (v == iv_zan) {
            F.tip2Login(getContext(), new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    // Same pattern as favorites: the selected state of iv_zan picks delZan or
                    // addZan.
                    if (iv_zan.isSelected()) {
                        ApisFactory.getApiMDeleteMagazineLike().load(getContext(),
                                FrgMagazineDetail.this, "delZan", data.id);
                    } else {
                        ApisFactory.getApiMAddMagazineLike().load(getContext(),
                                FrgMagazineDetail.this, "addZan", data.id);
                    }
                }
            });
        }
    }

    /**
     * Each of the four callbacks acts only on code 0. It shows a toast, sets the icon to the new
     * state, then sends 10010 to the screen named in from.
     */
    public void addCollect(MRet mr, Son son) {
        if (mr.code == 0) {
            Helper.toast("已收藏", getContext());
            iv_collect.setSelected(true);
            Frame.HANDLES.sentAll(from, 10010, "");
        }
    }

    public void delCollect(MRet mr, Son son) {
        if (mr.code == 0) {
            Helper.toast("已取消收藏", getContext());
            iv_collect.setSelected(false);
            Frame.HANDLES.sentAll(from, 10010, "");
        }
    }

    public void addZan(MRet mr, Son son) {
        if (mr.code == 0) {
            Helper.toast("已赞", getContext());
            iv_zan.setSelected(true);
            Frame.HANDLES.sentAll(from, 10010, "");
        }
    }

    public void delZan(MRet mr, Son son) {
        if (mr.code == 0) {
            Helper.toast("已取消赞", getContext());
            iv_zan.setSelected(false);
            Frame.HANDLES.sentAll(from, 10010, "");
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("详情");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same home-button handling as FrgLoupanDetail: the listed screens go to
                // closeWidthOut, and FrgIndex gets message 11.
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex", 11, "");
            }
        });
    }
}
