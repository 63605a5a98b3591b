/*
 * Search entry screen for goods keywords, offering hot words from the server and a local history.
 * loaddata requests the hot_words parameter, which the SysParamByCode callback splits on commas
 * into chips. It also draws the history saved in the goods_history preferences. Searching from the
 * box or from a hot-word chip saves the keyword, redraws the history and opens FrgGoodslist with
 * it; a history chip opens the list without saving. The type field selects the goods branch in
 * onClick, and the shown code only ever sets it to 1.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.widget.FixGridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class FrgSearch extends BaseFrg {
    public Button btn_delete;
    public ImageView clkiv_search;
    public EditText et_search;
    public FixGridLayout fl_lishi;
    public FixGridLayout fl_remen;
    public ImageButton ibtn_back;
    public LinearLayout mLinearLayout_back;
    public TextView tv_type;
    private PopupWindow window;
    private int type = 1;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        clkiv_search = (ImageView) findViewById(R.id.clkiv_search);
        fl_lishi = (FixGridLayout) findViewById(R.id.fl_lishi);
        tv_type = (TextView) findViewById(R.id.tv_type);
        fl_remen = (FixGridLayout) findViewById(R.id.fl_remen);
        et_search = (EditText) findViewById(R.id.et_search);
        btn_delete.setOnClickListener(this);
        tv_type.setOnClickListener(this);
        clkiv_search.setOnClickListener(this);
        mLinearLayout_back.setOnClickListener(this);
        ibtn_back.setOnClickListener(this);

    }

    public void loaddata() {
        getSysParamByCode();
        setGoodsHistory();
    }

    @Override
    public void onClick(View v) {
        // Only type 1 has a branch, so clearing empties the goods history, and the redraw right
        // after removes its chips.
        if (v.getId() == R.id.btn_delete) {//清空搜索历史
            switch (type) {
                case 1:
                    // 商品
                    cleanGoodsHistory();
                    setGoodsHistory();
                    break;

                default:
                    break;
            }
        } else if (v.getId() == R.id.tv_type) {

        } else if (v.getId() == R.id.clkiv_search) {
            // An empty box stops here with a toast, so the history never receives an empty keyword
            // from this path.
            if (TextUtils.isEmpty(et_search.getText().toString())) {
                Helper.toast("请输入要搜索的关键字", getContext());
            } else {
                switch (type) {
                    case 1:
                        // 商品
                        saveGoods();
                        setGoodsHistory();
                        Helper.startActivity(getContext(), FrgGoodslist.class, TitleAct.class, "keyword",
                                et_search.getText().toString());
                        break;

                    default:
                        break;
                }
            }
        } else if (v.getId() == R.id.mLinearLayout_back) {
            getActivity().finish();
        } else if (v.getId() == R.id.ibtn_back) {
            getActivity().finish();
        }
    }

    private void getSysParamByCode() {
        // The string "SysParamByCode" matches the callback method below that receives the reply.
        ApisFactory.getApiMSysParamByCode().load(getActivity(), this, "SysParamByCode", "hot_words");
    }

    public void SysParamByCode(MRet data, Son son) {
        if (data != null && son.getError() == 0) {
            List<String> list = new ArrayList<>();
            // The reply is split on commas, one chip per entry. "tea,cup,pen" gives three chips
            // and "tea" gives one, and since String.split drops trailing empty entries, "tea,cup,"
            // gives two.
            if (data.msg.contains(",")) {
                for (int i = 0; i < data.msg.split(",").length; i++) {
                    list.add(data.msg.split(",")[i]);
                }
            } else {
                list.add(data.msg);
            }
            for (int i = 0; i < list.size(); i++) {
                // Chips are appended without clearing fl_remen, so each response adds to the chips
                // already shown.
                fl_remen.addView(searchView(list.get(i)));
            }
        }
    }

    private View searchView(String text) {
        View mView = View.inflate(getContext(), R.layout.item_fx_search, null);
        final TextView tv_search = (TextView) mView.findViewById(R.id.tv_search);
        tv_search.setText(text);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is filled before saveGoods because saveGoods reads the keyword from
                // et_search rather than taking it as an argument.
                type = 1;
                tv_type.setText("商品");
                et_search.setText(tv_search.getText().toString());
                saveGoods();
                setGoodsHistory();
                Helper.startActivity(getContext(), FrgGoodslist.class, TitleAct.class, "keyword",
                        tv_search.getText().toString());

            }
        });
        return mView;
    }

    private View goodsView(String text) {
        View mView = View.inflate(getContext(), R.layout.item_search, null);
        final TextView tv_search = (TextView) mView.findViewById(R.id.tv_search);
        tv_search.setText(text);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History taps skip saveGoods and the redraw, since the word came from the stored
                // history.
                type = 1;
                tv_type.setText("商品");
                et_search.setText(tv_search.getText().toString());
                Helper.startActivity(getContext(), FrgGoodslist.class, TitleAct.class, "keyword",
                        tv_search.getText().toString());
            }
        });
        return mView;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The action bar is hidden, and the layout's own back views call finish instead.
        actionBar.setVisibility(View.GONE);
    }

    // 保存搜索商店历史
    private void saveStore() {
        String text = et_search.getText().toString();
        // Uses the same whole-entry check as saveGoods, but on the store_history file. With
        // "tea,cup," stored, "cup" is found as ",cup," inside ",tea,cup," and nothing is written.
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences mysp = getActivity().getSharedPreferences("store_history", 0);
        String old_text = mysp.getString("history", "");
        StringBuilder builder = new StringBuilder(old_text);
        builder.append(text + ",");
        // 判断是否已经存在此搜索历史
        if (!("," + old_text).contains("," + text + ",")) {
            SharedPreferences.Editor myeditor = mysp.edit();
            myeditor.putString("history", builder.toString());
            myeditor.commit();
        }
    }

    // 清空搜索商店历史
    private void cleanStoreHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences("store_history", 0);
        SharedPreferences.Editor editor = sp.edit();
        // clear removes every key in store_history, and commit writes synchronously before
        // returning.
        editor.clear();
        editor.commit();
        super.onDestroy();
    }

    // 保存搜索商品历史
    private void saveGoods() {
        // Appends text and a comma unless text already occurs as a whole entry in the string. The
        // match is by whole entry: with "tea," stored, "a" is not present and is added. Text
        // containing a comma is read back as several entries.
        String text = et_search.getText().toString();
        SharedPreferences mysp = getActivity().getSharedPreferences("goods_history", 0);
        String old_text = mysp.getString("history", "");
        StringBuilder builder = new StringBuilder(old_text);
        builder.append(text + ",");
        // 判断是否已经存在此搜索历史
        if (!("," + old_text).contains("," + text + ",")) {
            SharedPreferences.Editor myeditor = mysp.edit();
            myeditor.putString("history", builder.toString());
            myeditor.commit();
        }
    }

    // 清空搜索商品历史
    private void cleanGoodsHistory() {
        SharedPreferences sp = getActivity().getSharedPreferences("goods_history", 0);
        SharedPreferences.Editor editor = sp.edit();
        // Clearing the whole goods_history file also removes the single history key that
        // setGoodsHistory reads, which then falls back to an empty string.
        editor.clear();
        editor.commit();
        super.onDestroy();
    }

    // 设置搜索商品历史
    private void setGoodsHistory() {
        SharedPreferences mysp = getActivity().getSharedPreferences("goods_history", 0);
        // Entries come back oldest first because saving appends, so "tea,cup," becomes a tea chip
        // followed by a cup chip.
        String history = mysp.getString("history", "");
        System.out.println(">>>>>>>>>>>>>>>>>>>" + history);
        if (!TextUtils.isEmpty(history)) {
            String[] history_arr = history.split(",");
            List<String> store = new ArrayList<>();
            for (int i = 0; i < history_arr.length; i++) {
                store.add(history_arr[i]);
            }
            // Both branches empty fl_lishi first, so cleared or repeated entries leave no stale
            // chips.
            fl_lishi.removeAllViews();
            for (int i = 0; i < store.size(); i++) {
                fl_lishi.addView(goodsView(store.get(i)));
            }
        } else {
            fl_lishi.removeAllViews();
        }
    }
}
