/*
 * Shows one health news item as a web page, with its comment list underneath, and lets the user
 * comment on it, like it, favorite it and share it. create() builds the page URL from the
 * MDoctorNews in the intent plus the current user id. loaddata() then sets the like and favorite
 * icons, wires the comment input, and builds the page list view: a CardWebview first, followed by
 * paged comments from ApiMGetDoctorNewsCommentList. When the page finishes loading, the comment
 * cards are flagged to show. A successful comment reloads the list and scrolls down to the
 * comments. The selected state of the like and favorite icons decides whether a tap adds or
 * removes, and each success callback flips that state.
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
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.card.CardDoctorNewsComment;
import com.daltetia.zhyc.card.CardNewsCommentTitle;
import com.daltetia.zhyc.card.CardWebview;
import com.daltetia.zhyc.dataformat.DfDoctorNewsComment;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MDoctorNews;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.apis.ApiMGetDoctorNewsCommentList;

import java.util.ArrayList;
import java.util.List;

public class FrgDoctorHealthDetail extends BaseFrg {
    private MDoctorNews data;
    public EditText et_input;
    public ImageView iv_collect;
    public ImageView iv_zan;
    public ImageView iv_share;
    public MPageListView mPagelistview;
    /**
     * Built as data.url + "&userid=" + the user id, so data.url is expected to carry a query
     * string already, e.g. "…?id=5" becomes "…?id=5&userid=42".
     */
    private String url;
    /**
     * Holds the web card; it is handed to DfDoctorNewsComment together with the list.
     */
    private List<Card<?>> cards;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_doctor_health_detail);
        data = (MDoctorNews) getActivity().getIntent().getSerializableExtra("data");
        // The URL must be built before loaddata(), which gives it to the web card.
        url = data.url + "&userid=" + F.getUserInfo().id;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        et_input = (EditText) findViewById(R.id.et_input);
        iv_collect = (ImageView) findViewById(R.id.iv_collect);
        iv_zan = (ImageView) findViewById(R.id.iv_zan);
        iv_share = (ImageView) findViewById(R.id.iv_share);
        mPagelistview = (MPageListView) findViewById(R.id.mPagelistview);
        iv_collect.setOnClickListener(Helper.delayClickLitener(this));
        iv_zan.setOnClickListener(Helper.delayClickLitener(this));
        iv_share.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Only values 0 and 1 set the icon; any other value leaves the icon's default selected
        // state.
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
        et_input.setOnKeyListener(new View.OnKeyListener() { // 只能监听物理键盘
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP fires once per Enter press instead of on both the down
                // and up events; returning true consumes the key.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    String content = et_input.getText().toString().trim();
                    if (F.isLogin()) {
                        if (TextUtils.isEmpty(content)) {
                            Helper.toast("请输入内容", getContext());
                        } else {
                            Helper.closeSoftKey(getContext(), v);
                            // The callback's parameter shadows the field, so the news id is read
                            // through the explicit outer this.data.
                            ApisFactory.getApiMAddDoctorNewsComment().load(getContext(), FrgDoctorHealthDetail.this, "addComment", FrgDoctorHealthDetail.this.data.id, content);
                        }
                    } else {
                        // When not logged in, it opens the login screen and keeps the typed text.
                        Helper.startActivity(getContext(), FrgLogin.class, TitleAct.class);
                    }
                    return true;
                }
                return false;
            }
        });
        et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() { // 监听软键盘发送按钮
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Same logic as the key listener above, triggered by the soft keyboard's send
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = et_input.getText().toString().trim();
                    if (F.isLogin()) {
                        if (TextUtils.isEmpty(content)) {
                            Helper.toast("请输入内容", getContext());
                        } else {
                            Helper.closeSoftKey(getContext(), v);
                            ApisFactory.getApiMAddDoctorNewsComment().load(getContext(), FrgDoctorHealthDetail.this, "addComment", FrgDoctorHealthDetail.this.data.id, content);
                        }
                    } else {
                        Helper.startActivity(getContext(), FrgLogin.class, TitleAct.class);
                    }
                    return true;
                }
                return false;
            }
        });
        cards = new ArrayList<>();
        CardWebview cardWebview = new CardWebview(getActivity());
        cardWebview.setData(url);
        cards.add(cardWebview);
        // Set on the card after setData(url); the card must apply this client before it loads the
        // page.
        cardWebview.webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load followed links itself.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // On every page finish, each comment card and comment-title card in the adapter
                // gets isshow = true, and so does the data format used for later pages. The
                // adapter is then refreshed.
                CardAdapter cardada = (CardAdapter) mPagelistview.getListAdapter();
                for (int i = 0; i < cardada.getCount(); i++) {
                    Card card = (Card) cardada.get(i);
                    if (card instanceof CardDoctorNewsComment) {
                        ((CardDoctorNewsComment) card).isshow = true;
                    } else if (card instanceof CardNewsCommentTitle) {
                        ((CardNewsCommentTitle) card).isshow = true;
                    }
                }
                mPagelistview.setDividerHeight(1);
                ((DfDoctorNewsComment) mPagelistview.getDataFormat()).isshow = true;
                cardada.notifyDataSetChanged();
                // isAddComment is set only by addComment(). If it is set, the list jumps to
                // position 2; the flag is cleared on every page finish either way.
                if (isAddComment)
                    mPagelistview.setSelection(2);
                isAddComment = false;
            }
        };
        mPagelistview.setApiUpdate(new ApiMGetDoctorNewsCommentList().set(data.id));
        mPagelistview.setDataFormat(new DfDoctorNewsComment(cards));
        mPagelistview.reload();
    }

    /**
     * Set after a successful comment so the next page finish scrolls to the comments.
     */
    private boolean isAddComment = false;

    /**
     * Here data is the MRet reply, not the news item. On code 0 it clears the input, sets
     * isAddComment, and reloads the list so the new comment appears.
     */
    public void addComment(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("添加评论成功", getContext());
            et_input.setText("");
            isAddComment = true;
            mPagelistview.reload();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == iv_collect) {
            // tip2Login runs onLogined for a logged-in user. The icon's current selected state
            // picks the call: a selected icon removes the favorite, an unselected one adds it.
            F.tip2Login(getContext(), new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    if (iv_collect.isSelected()) {
                        ApisFactory.getApiMDeleteDoctorNewsFavorite().load(getContext(), FrgDoctorHealthDetail.this, "delCollect", data.id);
                    } else {
                        ApisFactory.getApiMAddDoctorNewsFavorite().load(getContext(), FrgDoctorHealthDetail.this, "addCollect", data.id);
                    }
                }
            });
        } else if (v == iv_share) {
            // Shares only the item's title; the other three arguments are empty strings.
            F.getShare(getContext(), "", data.title, "");
        } else if (v == iv_zan) {
            F.tip2Login(getContext(), new F.OnLoginListener() {
                @Override
                public void onLogined(Context context) {
                    if (iv_zan.isSelected()) {
                        ApisFactory.getApiMDeleteDoctorNewsLike().load(getContext(), FrgDoctorHealthDetail.this, "delZan", data.id);
                    } else {
                        ApisFactory.getApiMAddDoctorNewsLike().load(getContext(), FrgDoctorHealthDetail.this, "addZan", data.id);
                    }
                }
            });

        }
    }

    /**
     * Each of the four callbacks acts only on code 0: it toasts, updates the matching icon, and
     * sends message 8 to FrgListview. Any other code leaves the icon unchanged.
     */
    public void addCollect(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("已收藏", getContext());
            iv_collect.setSelected(true);
            Frame.HANDLES.sentAll("FrgListview", 8, "");
        }
    }

    public void delCollect(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("已取消收藏", getContext());
            iv_collect.setSelected(false);
            Frame.HANDLES.sentAll("FrgListview", 8, "");
        }
    }

    public void addZan(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("已赞", getContext());
            iv_zan.setSelected(true);
            Frame.HANDLES.sentAll("FrgListview", 8, "");
        }
    }

    public void delZan(MRet data, Son son) {
        if (data.code == 0) {
            Helper.toast("已取消赞", getContext());
            iv_zan.setSelected(false);
            Frame.HANDLES.sentAll("FrgListview", 8, "");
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
                // Passes the comma-separated list of screen names to closeWidthOut, then sends
                // message 11 to FrgIndex.
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex", 11, "");
            }
        });
    }
}
