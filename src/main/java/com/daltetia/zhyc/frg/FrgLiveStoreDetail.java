/*
 * Shows one shop's details from an MShop passed in the launching intent under "data": images,
 * name, visit count, description, phone, address, optional activity text and a comma-separated
 * gallery. Tapping the phone row opens the dialer, the address row opens a route screen, and the
 * goods link opens a list of the shop's goods. The action bar's second right button toggles the
 * shop as a favorite through add and delete API calls. Their callbacks update data.favorites and
 * the button's selected state, then message FrgListview. The first right button passes the index
 * screen names to Frame.HANDLES.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.udowsmap.activity.ActivityShowLine;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MShop;
import com.daltetia.zhyc.widget.MyListView;

import java.util.Arrays;
import java.util.List;

public class FrgLiveStoreDetail extends BaseFrg {

    public MImageView iv_logo;
    public TextView tv_store_name;
    public TextView tv_focus_num;
    public TextView tv_store_introduce;
    public TextView tv_go_goods;
    public TextView tv_phone;
    public TextView tv_address;
    public MImageView iv_top_bg;
    public MyListView lv_imgs;
    public ScrollView mScrollView;
    public TextView tv_active;
    public LinearLayout ll_phone;
    public LinearLayout ll_address;
    public LinearLayout ll_active;

    /**
     * Supplied by the caller and required: loaddata and every click handler read it without a null
     * check.
     */
    private MShop data;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_live_store_detail);
        data = (MShop) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        // The wrapped listener is given this fragment; onClick below tells the rows apart by
        // comparing the clicked view.
        ll_phone.setOnClickListener(Helper.delayClickLitener(this));
        ll_address.setOnClickListener(Helper.delayClickLitener(this));
    }


    private void findVMethod() {
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        tv_focus_num = (TextView) findViewById(R.id.tv_focus_num);
        tv_store_introduce = (TextView) findViewById(R.id.tv_store_introduce);
        tv_go_goods = (TextView) findViewById(R.id.tv_go_goods);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_address = (TextView) findViewById(R.id.tv_address);
        iv_top_bg = (MImageView) findViewById(R.id.iv_top_bg);
        lv_imgs = (MyListView) findViewById(R.id.lv_imgs);
        mScrollView = (ScrollView) findViewById(R.id.mScrollView);
        tv_active = (TextView) findViewById(R.id.tv_active);

        ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        ll_active = (LinearLayout) findViewById(R.id.ll_active);

        tv_go_goods.setOnClickListener(Helper.delayClickLitener(this));
        mScrollView.smoothScrollTo(0, 20);

    }

    public void loaddata() {
        iv_top_bg.setObj(data.img);
        iv_logo.setObj(data.logo);
        tv_focus_num.setText(data.visits + "");
        tv_store_name.setText(data.name);
        tv_store_introduce.setText(data.remarks);
        tv_phone.setText(data.phone);
        // The activity row is shown only when there is activity text; otherwise it is removed from
        // layout.
        if (!TextUtils.isEmpty(data.activity)) {
            ll_active.setVisibility(View.VISIBLE);
            tv_active.setText(data.activity);
        } else {
            ll_active.setVisibility(View.GONE);
        }
        tv_address.setText(data.address);
        // A null or empty imgs gives no image rows.
        String[] array = TextUtils.isEmpty(data.imgs) ? new String[0] : data.imgs.split(",");
        // Each comma-separated piece becomes one row, e.g. "a.jpg,b.jpg" gives two image rows.
        lv_imgs.setAdapter(new MyAdapter(array));
        // Runs after all content is set, returning the scroll view to the top.
        mScrollView.fullScroll(ScrollView.FOCUS_UP);
        // A shop with no goods hides the link to its goods list.
        if (data.goodsNum == 0) {
            tv_go_goods.setVisibility(View.GONE);
        } else {
            tv_go_goods.setVisibility(View.VISIBLE);
        }
        // Only 0 and 1 are handled; any other value leaves the button's selected state as it was.
        switch (data.favorites) {
            case 0:
                mHeadlayout.btn_right_2.setSelected(false);
                break;
            case 1:
                mHeadlayout.btn_right_2.setSelected(true);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        if (v == tv_go_goods) {
            // Opens FrgListview inside a TitleAct with code 42 and the shop id as extras.
            Helper.startActivity(getContext(), FrgListview.class, TitleAct.class, "code", 42, "id", data.id);
        } else if (v == ll_phone) {
            if(!TextUtils.isEmpty(data.phone)) {
                Intent it = new Intent();
                it.setAction("android.intent.action.DIAL");
                // Uses the displayed number, which loaddata copied from data.phone; the dial
                // action only prefills the dialer and does not place the call.
                it.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
                getContext().startActivity(it);
            }
        } else if (v == ll_address) {
            if(!TextUtils.isEmpty(data.address)) {
                // Routes from the current location kept in F.lat and F.log to the shop's lat and
                // lng, with routeType 2.
                Intent intent = new Intent(getContext(), ActivityShowLine.class);
                intent.putExtra("fromlat", F.lat);
                intent.putExtra("fromlog", F.log);
                intent.putExtra("golat", data.lat);
                intent.putExtra("golog", data.lng);
                intent.putExtra("routeType", 2);
                startActivity(intent);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar bar, Context mContext) {
        super.setActionBar(bar, mContext);
        mHeadlayout.setTitle("店铺详情");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the comma-separated index screen names to closeWidthOut, then sends
                // FrgIndex message 11.
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex", 11, "");
            }
        });
        mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang);
        mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request depends on the current state: 0 adds the shop as a favorite and 1
                // removes it. The state itself only changes when a callback reports code 0.
                switch (data.favorites) {
                    case 0:
                        ApisFactory.getApiMAddLifeNewsFavorite().load(getContext(), FrgLiveStoreDetail.this, "addCollect", data.id, (double) 2);
                        break;
                    case 1:
                        ApisFactory.getApiMDeleteLifeNewsFavorite()
                                .load(getContext(), FrgLiveStoreDetail.this, "delCollect", data.id);
                        break;
                }
            }
        });
    }

    public void addCollect(MRet mRet, Son son) {
        if (mRet.code == 0) {
            // Updating data.favorites here makes the next tap send the opposite request, and
            // FrgListview is sent message 10010.
            data.favorites = 1;
            mHeadlayout.btn_right_2.setSelected(true);
            Frame.HANDLES.sentAll("FrgListview", 10010, "");
        }
    }

    public void delCollect(MRet mRet, Son son) {
        // Mirrors addCollect: on code 0 the shop is marked as not a favorite.
        if (mRet.code == 0) {
            data.favorites = 0;
            mHeadlayout.btn_right_2.setSelected(false);
            Frame.HANDLES.sentAll("FrgListview", 10010, "");
        }
    }

    class MyAdapter extends BaseAdapter {
        String[] array;

        public MyAdapter(String[] array) {
            this.array = array;
        }

        @Override
        public int getCount() {
            // Guards against a null array, although loaddata always passes one.
            return array == null ? 0 : array.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.view_car_show, null);
            MImageView iv_photo = (MImageView) convertView
                    .findViewById(R.id.iv_photo);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv_photo.getLayoutParams();
            // Adds a 20-pixel bottom gap under each gallery image.
            lp.setMargins(0, 0, 0, 20);
            iv_photo.setLayoutParams(lp);
            TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            iv_photo.setObj(array[position]);
            final List<String> list = Arrays.asList(array);
            iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full gallery is handed over with the tapped entry, so the viewer opens
                    // on that image and can move through the rest.
                    PhotoShow ps = new PhotoShow(getContext(), list, list.get(position));
                    ps.show();
                }
            });
            return convertView;
        }
    }
}
