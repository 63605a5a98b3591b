/*
 * Shows a paged, pull-to-refresh list of orders loaded through ApiMMyOrderList for a given state
 * number, and lets ticked orders be sent together to PayTypeAct for payment. create reads the
 * state from the arguments, lets initView find the views and build the API, then wires that API to
 * the list and starts the first pull load. Each loaded page decides whether the empty view or the
 * bottom pay bar shows. disposeMsg takes messages: 100 reloads, while 1002 and 1003 add or remove
 * a ModelDaTa's price and id in the running total and in the ids list that the pay button reads.
 */
package com.daltetia.shoppingcar.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.NullAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.act.PayTypeAct;
import com.daltetia.shoppingcar.dataformat.OrderListDataFormat;
import com.daltetia.shoppingcar.view.ModelDaTa;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MOrderList;
import com.daltetia.zhyc.proto.apis.ApiMMyOrderList;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers pass the state through the one-argument constructor. The no-argument one is there
 * because Android re-creates fragments with it; create then gets the state back from the arguments
 * bundle.
 */
@SuppressLint("ValidFragment")
public class OrderListFragment extends MFragment {
    private MPageListView mListv;
    private TextView confirmorder_tvheji;
    private Button confirmorder_btntijiao;
    private RelativeLayout mRelativeLayout_bottom;
    private LinearLayout mLinearLayout_ele;
    /**
     * Sum of the prices of the currently ticked orders, shown in confirmorder_tvheji; only
     * disposeMsg changes it.
     */
    private double allPrice = 0.0;
    /**
     * Ids of ticked orders in the order they were ticked; the pay button joins them with commas.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * State sent to the list API; it also picks the data format and whether the pay bar can show.
     */
    private int state;
    private ApiMMyOrderList apiorderlist;

    public OrderListFragment() {
    }

    /**
     * Stores the state in the arguments bundle as well as the field, because create reads it only
     * from the bundle.
     */
    public OrderListFragment(int state) {
        super();
        this.state = state;
        Bundle args = new Bundle();
        args.putInt("state", state);
        setArguments(args);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        state = getArguments().getInt("state");
        setId("OrderListFragment");
        setContentView(R.layout.fragment_orderlist);
        initView();
        // Uses apiorderlist, so initView must run first; the state goes to the API as a double.
        apiorderlist.get(getActivity(),this,"MMyOrderList",(double)state);
        // Only state 1 gets its own format; every other state uses format 0, so state 3 is listed
        // with OrderListDataFormat(0).
        if (state == 1) {
            mListv.setDataFormat(new OrderListDataFormat(state));
        } else {
            mListv.setDataFormat(new OrderListDataFormat(0));
        }
        mListv.setPullView(new MpullView(getActivity()));
        mListv.setApiUpdate(apiorderlist);
        mListv.pullLoad();
        mListv.setOnDataLoaded(new MListView.OnDataLoaded() {
            @Override
            public void onDataLoaded(Son son) {
                MOrderList builders = (MOrderList) son.getBuild();
                // Counts rows already in the adapter, skipping a NullAdapter placeholder, so a
                // page with no new orders still counts as non-empty. Example: 5 rows shown and 0
                // new orders gives 5, and the empty view stays hidden.
                int size = 0;
                if (mListv.getListAdapter() != null
                        && !(mListv.getListAdapter() instanceof NullAdapter))
                    size = mListv.getListAdapter().getCount();
                if (size + builders.order.size() > 0) {
                    // The pay bar shows only for state 1; any other state hides it.
                    if (state == 1) {
                        mRelativeLayout_bottom.setVisibility(View.VISIBLE);
                    } else {
                        mRelativeLayout_bottom.setVisibility(View.GONE);
                    }
                    mLinearLayout_ele.setVisibility(View.GONE);
                }else {
                    mLinearLayout_ele.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReload() {

            }
        });

    }

    public void initView() {
        mListv = (MPageListView) findViewById(R.id.fragmentorderlist_listview);
        confirmorder_tvheji = (TextView) findViewById(R.id.confirmorder_tvheji);
        confirmorder_btntijiao = (Button) findViewById(R.id.confirmorder_btntijiao);
        mRelativeLayout_bottom = (RelativeLayout) findViewById(R.id.mRelativeLayout_bottom);
        mLinearLayout_ele = (LinearLayout) findViewById(R.id.mLinearLayout_ele);

        apiorderlist = ApisFactory.getApiMMyOrderList();

        confirmorder_btntijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id_all = "";
                for (int i = 0; i < ids.size(); i++) {
                    id_all += ids.get(i) + ",";
                }
                // Stops with a toast when nothing is ticked; this check also keeps the substring
                // below off an empty string, where length() - 1 would be -1.
                if (ids.size() == 0) {
                    Helper.toast("请选择需要支付的订单", getContext());
                    return;
                }
                Intent it = new Intent();
                it.setClass(getContext(), PayTypeAct.class);
                // Drops the trailing comma: ids a and b build "a,b," and send "a,b".
                it.putExtra("ids", id_all.substring(0, id_all.length() - 1));
                // price and alltotal both carry the same running total as text; offline is empty.
                it.putExtra("price", allPrice + "");
                it.putExtra("offline", "");
                it.putExtra("alltotal", allPrice + "");
                getContext().startActivity(it);
            }
        });

    }

    @Override
    public void disposeMsg(int action, Object obj) {
        // Action 100 reloads the list from the API.
        if (action == 100) {
            mListv.reload();
        } else if (action == 1002) {
            // 1002 adds the price to the total and the id to ids, then refreshes the total text
            // and the rows. Example: a total of 10.0 plus an order of 25.5 shows ￥35.5.
            ModelDaTa mModelDaTa = (ModelDaTa) obj;
            allPrice += mModelDaTa.getAllPrice();
            ids.add(mModelDaTa.getIds());
            confirmorder_tvheji.setText("￥" + allPrice);
            ((CardAdapter) mListv.getListAdapter()).notifyDataSetChanged();
        } else if (action == 1003) {
            // 1003 reverses 1002: it subtracts the price and removes the first equal id string.
            ModelDaTa mModelDaTa = (ModelDaTa) obj;
            allPrice -= mModelDaTa.getAllPrice();
            ids.remove(mModelDaTa.getIds());
            confirmorder_tvheji.setText("￥" + allPrice);
            ((CardAdapter) mListv.getListAdapter()).notifyDataSetChanged();
        }
    }

}
