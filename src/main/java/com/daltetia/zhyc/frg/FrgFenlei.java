/*
 * Two-pane category browser. The left list shows top-level categories and the right list shows the
 * children of the selected one, topped by an optional promotional image. create binds the views,
 * then loaddata adds the image header to the right list and requests the top-level list. Cate
 * fills the left list and at once requests the children of its first entry. Each later tap
 * requests that entry's children and redraws the left list with the tapped row highlighted. Child
 * replies land in CateTwo, which sets up the header image and replaces the right list's adapter.
 */
package com.daltetia.zhyc.frg;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.framewidget.newMenu.ICallback;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.marqueeview.MarqueeTextView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaFenleiTwo;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MCategory;
import com.daltetia.zhyc.proto.MCategoryList;

import java.util.List;

public class FrgFenlei extends BaseFrg implements ICallback {
    public ListView lv_fenlei;
    public ListView lv_fenlei_two;
    public RelativeLayout clkrel_search;
    /**
     * Index of the highlighted left row. It starts at 0 to match the first-entry request in Cate,
     * and FenLeiAdapter compares each position against it.
     */
    private int weizhi = 0;
    /**
     * Assigned inside getzuanti, not initView, because it lives in the header view inflated there.
     */
    public MImageView iv_theme;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fenlei);
        initView();
        loaddata();
    }

    private void initView() {
        clkrel_search = (RelativeLayout) findViewById(R.id.clkrel_search);

        lv_fenlei = (ListView) findViewById(R.id.lv_fenlei);
        lv_fenlei_two = (ListView) findViewById(R.id.lv_fenlei_two);
        clkrel_search.setOnClickListener(this);
    }

    public void loaddata() {
        // The header is added before the right list has an adapter and before any request goes
        // out, so iv_theme is already set when CateTwo first runs.
        lv_fenlei_two.addHeaderView(getzuanti());
        getcate();
    }

    @Override
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.clkrel_search) {
            Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
        }
    }

    // 获取一级
    private void getcate() {
        // "Cate" and "CateTwo" name the reply methods in this class, so each string must stay in
        // step with its method name.
        ApisFactory.getApiMCategoryList().load(getActivity(), this, "Cate");
    }

    public void Cate(MCategoryList rent, Son s) {
        if (rent != null && s.getError() == 0) {
            // When at least one category exists, this loads the children of the first entry,
            // matching weizhi's default.
            if (!rent.list.isEmpty()) {
                getcateTwo(rent.list.get(0).id);
            }
            System.out.println(">>>>>>>>>>>>>>" + rent.list.size());
            // Final so the click listener can call notifyDataSetChanged on this same adapter after
            // weizhi changes.
            final FenLeiAdapter adapter = new FenLeiAdapter(getContext(), rent.list);
            lv_fenlei.setAdapter(adapter);
            lv_fenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @SuppressLint("NewApi")
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The left list has no header view, so the tapped position is a direct index
                    // into the category list.
                    MCategory category = (MCategory) lv_fenlei.getAdapter()
                            .getItem(position);
                    getcateTwo(category.id);
                    // Scrolls the tapped row to the top of the list over 250 ms. The NewApi lint
                    // suppression above covers this call.
                    lv_fenlei
                            .smoothScrollToPositionFromTop(position, 0, 250);
                    // weizhi must change before notifyDataSetChanged, because the redraw reads it
                    // to move the highlight.
                    weizhi = position;
                    adapter.notifyDataSetChanged();
                }
            });

        }
    }

    // 根据一级获取二级
    private void getcateTwo(String mparent) {
        ApisFactory.getApiMCategoryList().load(getActivity(), this, "CateTwo",
                mparent);
    }

    public void CateTwo(final MCategoryList rent, Son s) {
        if (rent != null && s.getError() == 0) {
            // A reply without an ad hides the header image; otherwise the image is shown, loaded
            // and made clickable.
            if (rent.ad == null) {
                iv_theme.setVisibility(View.GONE);
            } else {
                iv_theme.setVisibility(View.VISIBLE);
                iv_theme.setObj(rent.ad.img);
                iv_theme.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // Redirect types 1 and 2 both open FrgWebView with redirectContent as
                        // "url". Type 3 opens FrgGoodsDetail with it as "mid". Any other type
                        // makes the tap do nothing.
                        switch (rent.ad.redirectType) {
                            case 1:
                                Helper.startActivity(getContext(),
                                        FrgWebView.class, TitleAct.class, "url",
                                        rent.ad.redirectContent);
                                break;
                            case 2:
                                Helper.startActivity(getContext(),
                                        FrgWebView.class, TitleAct.class, "url",
                                        rent.ad.redirectContent);
                                break;
                            case 3:
                                // 商品详情
                                Helper.startActivity(getContext(),
                                        FrgGoodsDetail.class, TitleAct.class, "mid",
                                        rent.ad.redirectContent);
                                break;
                            default:
                                break;
                        }
                    }

                });
            }
            // A new adapter replaces the previous one on every reply, so the right list always
            // shows only the children of the last reply that arrived.
            lv_fenlei_two.setAdapter(new AdaFenleiTwo(getContext(), rent.list));
            System.err.println(">>>>>>>>>>>>>" + rent.list.size());
        }
    }

    // 专题
    private View getzuanti() {
        // Inflated with no parent, so the returned view can be added as the right list's header.
        View view = View.inflate(getContext(), R.layout.view_fenlei_zuanti,
                null);
        iv_theme = (MImageView) view.findViewById(R.id.iv_theme);
        return view;
    }

    /**
     * Required by ICallback; nothing happens when it is called.
     */
    @Override
    public void dataLoad_ICallback() {

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("商品分类");
    }

    /**
     * Inner, not static, so getView can read the enclosing fragment's weizhi on every redraw.
     */
    public class FenLeiAdapter extends BaseAdapter {

        private Context context;
        private List<MCategory> list;

        public FenLeiAdapter(Context context, List<MCategory> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are reused when given, but the two child views are looked up again each
            // time and both styles are always set. That keeps a reused row from carrying over the
            // previous row's highlight.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.item_fenlei,
                        null);
            }
            MarqueeTextView tv_fenlei = (MarqueeTextView) convertView
                    .findViewById(R.id.tv_fenlei);
            ImageView iv_xian = (ImageView) convertView
                    .findViewById(R.id.iv_xian);
            tv_fenlei.setText(list.get(position).title);
            // With weizhi 2, row 2 gets the selected background, colour Ea and a hidden divider.
            // Every other row gets the normal background, colour E3 and a visible divider.
            if (position == weizhi) {
                tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.bt_xuanzhong_h));
                tv_fenlei.setTextColor(context.getResources().getColor(R.color.Ea));
                iv_xian.setVisibility(View.INVISIBLE);
            } else {
                tv_fenlei.setBackgroundDrawable(context.getResources().getDrawable(
                        R.drawable.bt_xuanzhong_n));
                tv_fenlei.setTextColor(context.getResources().getColor(R.color.E3));
                iv_xian.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }
}
