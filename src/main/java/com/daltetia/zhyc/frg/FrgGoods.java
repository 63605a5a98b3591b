/*
 * Builds a goods-detail screen as a scrolling list of cards for the goods whose id arrives in the
 * fragment arguments under "mid". create binds the views, then loaddata sends one detail request
 * that carries a nested comment-list request and installs a parallax scroll listener. When the
 * detail arrives in GoodsDetails, the goods is broadcast to two other handlers and cards are
 * appended to the shared list in a fixed order, some only when a flag or field is set. A comment
 * card or an empty-comment card comes last, then the adapter and a footer are attached.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.banner.CirleCurr;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.card.CardGoodsBanner;
import com.daltetia.zhyc.card.CardGoodsDetail;
import com.daltetia.zhyc.card.CardGoodsFactory;
import com.daltetia.zhyc.card.CardGoodsGuige;
import com.daltetia.zhyc.card.CardGoodsPinlun;
import com.daltetia.zhyc.card.CardGoodsSellAddress;
import com.daltetia.zhyc.card.CardGoodsYangzhi;
import com.daltetia.zhyc.card.CardNoComment;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MGoodsCommentList;
import com.daltetia.zhyc.proto.MScGoods;
import com.daltetia.zhyc.proto.apis.ApiMCommentList;
import com.daltetia.zhyc.proto.apis.ApiMGoodsDetail;

import java.util.ArrayList;
import java.util.List;

// 商品详情
public class FrgGoods extends BaseFrg {
    public MPageListView mMPageListView;
    /**
     * Cards in display order, shared by GoodsDetails and Comment; neither clears it, so each call
     * appends after any cards already present.
     */
    private List<Card<?>> list = new ArrayList<Card<?>>();
    public LinearLayout lin_lianxi;
    public TextView tv_num;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_goodsl);
        // Arguments carrying a "mid" string must be set before create runs; without any arguments,
        // getArguments() returns null and this line throws.
        mid = getArguments().getString("mid");
        LoadingShow = true;
        // Must run before loaddata, which uses mMPageListView.
        initView();
        loaddata();
    }

    public void disposeMsg(int taskId, Object msg) {
        super.disposeMsg(taskId, msg);
        switch (taskId) {
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        lin_lianxi = (LinearLayout) findViewById(R.id.lin_lianxi);
        tv_num = (TextView) findViewById(R.id.tv_num);
    }

    public void loaddata() {
        getGoodsDetail(mid);
        mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 顶部轮播图随列表滚动做视差效果
                for (int i = 0; i < view.getChildCount(); i++) {
                    View v = view.getChildAt(i);
                    if (v instanceof LinearLayout && ((LinearLayout) v).getChildAt(0) instanceof CirleCurr) {
                        if (v.getTop() < 0) {
                            v.scrollTo(0, v.getTop() / 2);
                        } else {
                            // Resetting to 0 once the row is back at or below the list top keeps
                            // no leftover offset.
                            v.scrollTo(0, 0);
                        }
                    }
                }
            }
        });
    }


    public View bottomView() {
        View view = View.inflate(getContext(), R.layout.view_goods_bottom, null
        );

        return view;
    }

    public void onClick(View v) {
    }

    private void getGoodsDetail(String mid) {
        ApiMGoodsDetail goodsDetail = ApisFactory.getApiMGoodsDetail();
        goodsDetail.setOnApiInitListeners(new ApiUpdate.OnApiInitListener() {
            @Override
            public ApiUpdate[] onApiInitListener(long page, UpdateOne updateOne) {
                // The comment request is bundled with the detail request, so both results come
                // back together; with page 1 and page size 1, at most one comment is requested,
                // and its result becomes the first entry of sons.sons.
                return new ApiUpdate[]{new ApiMCommentList().set(mid).setHasPage(true).setPage(1).setPageSize(1),};
            }
        });
        // "GoodsDetails" names the method below that receives the response, and mid is passed as
        // the goods id.
        goodsDetail.load(getActivity(), this, "GoodsDetails", mid);

    }

    public void GoodsDetails(MScGoods goods, Son sons) {
        // On a null goods or a nonzero error code, nothing is added and no adapter is set, so the
        // list stays blank.
        if (goods == null || sons.getError() != 0) {
            return;
        } else {
            // Sends the goods with message id 10086 to the handlers named in the comma-separated
            // string.
            Frame.HANDLES.sentAll("FrgGoodsDetail,FrgGoodsWebview", 10086, goods);
            CardGoodsBanner banner = new CardGoodsBanner(goods);
            list.add(banner);

            CardGoodsDetail goodsDetail = new CardGoodsDetail(goods);
            list.add(goodsDetail);

            CardGoodsGuige goodsGuige = new CardGoodsGuige(goods);
            // The spec card is always built but shown only when hasSn is 1; a null hasSn would
            // throw here, as would a null hasSales below.
            if (goods.hasSn.intValue() == 1) {
                list.add(goodsGuige);
            }

            if (!TextUtils.isEmpty(goods.farm)) {
                CardGoodsYangzhi cardGoodsYangzhi = new CardGoodsYangzhi();
                cardGoodsYangzhi.setData(goods.farm);
                list.add(cardGoodsYangzhi);
            }
            if (!TextUtils.isEmpty(goods.manufacturer)) {
                CardGoodsFactory cardGoodsFactory = new CardGoodsFactory();
                cardGoodsFactory.setData(goods.manufacturer);
                list.add(cardGoodsFactory);
            }

            if (goods.hasSales.intValue() == 1) {
                CardGoodsSellAddress cardGoodsSellAddress = new CardGoodsSellAddress();
                cardGoodsSellAddress.setData(goods.id);
                list.add(cardGoodsSellAddress);
            }

            // Comments are used only when the nested result exists and its own error code is 0;
            // otherwise comments is null and the no-comment card is shown.
            MGoodsCommentList comments = (sons.sons != null && sons.sons.size() > 0 && sons.sons.get(0).getError() == 0)
                    ? (MGoodsCommentList) sons.sons.get(0).getBuild() : null;
            if (comments != null && comments.list != null && comments.list.size() > 0) {
                CardGoodsPinlun goodsPinlun = new CardGoodsPinlun(comments, mid);
                list.add(goodsPinlun);
            } else {
                CardNoComment noComment = new CardNoComment();
                list.add(noComment);
            }

            mMPageListView.setAdapter(new CardAdapter(getActivity(), list));
            // Each call adds another footer, so running this path twice would stack two bottom
            // views.
            mMPageListView.addFooterView(bottomView());
        }
    }

    private void getComment(String goodsId) {
        ApiMCommentList commentList = ApisFactory.getApiMCommentList();
        commentList.setHasPage(true).setPage(1).setPageSize(1);
        // "Comment" names the handler method below, and goodsId is the request argument.
        commentList.load(getActivity(), this, "Comment", goodsId);
    }

    public void Comment(MGoodsCommentList data, Son son) {
        if (data == null || son.getError() != 0) {
            return;
        } else {
            // Unlike GoodsDetails, data.list is not checked for null, so a response without a list
            // would throw here.
            if (data.list.size() > 0) {
                CardGoodsPinlun goodsPinlun = new CardGoodsPinlun(data, mid);
                list.add(goodsPinlun);
            } else {
                CardNoComment noComment = new CardNoComment();
                list.add(noComment);
            }
            mMPageListView.setAdapter(new CardAdapter(getActivity(), list));
            mMPageListView.addFooterView(bottomView());
        }
    }
}
