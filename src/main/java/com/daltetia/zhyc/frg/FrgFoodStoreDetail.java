/*
 * Detail screen for one shop, passed in as the serializable MShop extra "data". create reads that
 * extra before initView and loaddata, so every later method reads the same data field. loaddata
 * fills the header, rating, price, activity, facility text and a grid of dish photos, and requests
 * the shop's extra contacts; getOtherPhone then shows or hides a link to them. Taps on the phone
 * or address open the dialer or a route screen. The second right button in the action bar toggles
 * the favorite through addCollect and delCollect, which keep data.favorites and the button's
 * selected state in step.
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
import com.daltetia.zhyc.proto.MShopContactList;
import com.daltetia.zhyc.widget.MyGridViews;

import java.util.Arrays;
import java.util.List;

public class FrgFoodStoreDetail extends BaseFrg {
    public MImageView iv_top_bg, iv_logo;
    public TextView tv_store_name, tv_level, tv_spend, tv_store_introduce,
            tv_address, tv_phone, tv_more_info, tv_active, tv_other_phone;
    public LinearLayout lin_tuijian, ll_address, ll_active, ll_other_phone;
    public MyGridViews gv_foods;
    private MShop data;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_food_store_detail);
        // Must run before loaddata and before any click, since they all read data.
        data = (MShop) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_top_bg = (MImageView) findViewById(R.id.iv_top_bg);
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        iv_logo.setCircle(true);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        tv_level = (TextView) findViewById(R.id.tv_level);
        tv_spend = (TextView) findViewById(R.id.tv_spend);
        tv_store_introduce = (TextView) findViewById(R.id.tv_store_introduce);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_other_phone = (TextView) findViewById(R.id.tv_other_phone);
        tv_address = (TextView) findViewById(R.id.tv_address);
        gv_foods = (MyGridViews) findViewById(R.id.gv_foods);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        tv_more_info = (TextView) findViewById(R.id.tv_more_info);
        tv_active = (TextView) findViewById(R.id.tv_active);
        lin_tuijian = (LinearLayout) findViewById(R.id.lin_tuijian);
        ll_active = (LinearLayout) findViewById(R.id.ll_active);
        ll_other_phone = (LinearLayout) findViewById(R.id.ll_other_phone);
        // Both views route to this fragment's onClick, wrapped by Helper.delayClickLitener.
        tv_phone.setOnClickListener(Helper.delayClickLitener(this));
        ll_address.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // Sent first; the reply lands in getOtherPhone, whose name must match the string passed
        // here.
        ApisFactory.getApiMGetShopContactList().load(getContext(), this, "getOtherPhone", data.id);
        iv_top_bg.setObj(data.img);
        iv_logo.setObj(data.logo);
        tv_store_name.setText(data.name);
        tv_level.setText(data.star + "星");
        tv_spend.setText(data.price);
        if (!TextUtils.isEmpty(data.activity)) {
            ll_active.setVisibility(View.VISIBLE);
            tv_active.setText(data.activity);
        } else {
            ll_active.setVisibility(View.GONE);
        }
        tv_store_introduce.setText(data.remarks);
        // Facility lines are joined with line breaks. For example, parking 1, wifi "0" and rooms 1
        // give "车位  有" and "单间  有" on two lines.
        String info = "";
        if (data.parking == 1) {
            info = info + "车位  有";
        }
        // wifi is compared as the string "1", while parking and rooms are compared as the number
        // 1.
        if (data.wifi.equals("1")) {// 是否有WiFi 1是0否
            info = info + "\nWIFI  有";
        }
        if (data.rooms == 1) {
            info = info + "\n单间  有";
        }
        tv_more_info.setText(info);
        tv_phone.setText(data.phone);
        tv_address.setText(data.address);
        if (TextUtils.isEmpty(data.imgs)) {
            lin_tuijian.setVisibility(View.GONE);
            gv_foods.setVisibility(View.GONE);
        } else {
            lin_tuijian.setVisibility(View.VISIBLE);
            gv_foods.setVisibility(View.VISIBLE);
            // imgs holds comma-separated image addresses; each piece becomes one grid tile and one
            // photo in the viewer.
            String[] imgs = data.imgs.split(",");
            gv_foods.setAdapter(new MyAdapter(imgs));
        }
        // Only 0 and 1 change the favorite button's selected state; any other value leaves it as
        // it is.
        switch (data.favorites) {
            case 0:
                mHeadlayout.btn_right_2.setSelected(false);
                break;
            case 1:
                mHeadlayout.btn_right_2.setSelected(true);
                break;
        }
    }

    /**
     * A null reply or an empty list hides the link. When the list is non-empty, the link opens
     * FrgListview with code 32 and the whole reply.
     */
    public void getOtherPhone(final MShopContactList data, Son son) {
        // The parameter named data shadows the shop field, so inside this method data is the
        // contacts reply.
        if (data != null && data.list != null && data.list.size() > 0) {
            ll_other_phone.setVisibility(View.VISIBLE);
            tv_other_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Helper.startActivity(getContext(), FrgListview.class, TitleAct.class, "code", 32, "data", data);
                }
            });
        } else {
            ll_other_phone.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL opens the dialer with the number that is on screen, without placing the
        // call.
        if (v == tv_phone) {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_DIAL);
            it.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
            startActivity(it);
        } else if (v == ll_address) {

            // F.lat and F.log go under the "from" keys and the shop's lat and lng go under the
            // "go" keys, with routeType 2.
            Intent intent = new Intent(getContext(), ActivityShowLine.class);
            intent.putExtra("fromlat", F.lat);
            intent.putExtra("fromlog", F.log);
            intent.putExtra("golat", data.lat);// 纬度
            intent.putExtra("golog", data.lng);// 经度
            intent.putExtra("routeType", 2);
            startActivity(intent);
        }
    }

    class MyAdapter extends BaseAdapter {
        String[] array;

        public MyAdapter(String[] array) {
            this.array = array;
        }

        @Override
        public int getCount() {
            // A null array counts as zero tiles.
            return array == null ? 0 : array.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View contentView, ViewGroup
                parent) {
            // A new view is inflated on every call, and every tile is labelled with the shop's
            // name from the outer data field.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_food, null);
            MImageView iv_food = (MImageView) view.findViewById(R.id.iv_food);
            final TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name.setText(data.name);
            iv_food.setObj(array[position]);
            final List<String> list = Arrays.asList(array);
            iv_food.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer gets all photos and opens at the tapped one; position is final so
                    // the listener can capture it.
                    PhotoShow ps = new PhotoShow(getContext(), list, list.get(position));
                    ps.show();
                }
            });
            return view;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("店铺详情");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes every screen except the named ones, then sends message 11 to FrgIndex.
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex", 11, "");
            }
        });
        mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang);
        mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favorite 0 sends an add request and favorite 1 sends a delete; the reply lands
                // in addCollect or delCollect, named by the strings here. Other values send
                // nothing.
                switch (data.favorites) {
                    case 0:
                        ApisFactory.getApiMAddLifeNewsFavorite().load(getContext(), FrgFoodStoreDetail.this, "addCollect", data.id, 2.0);
                        break;
                    case 1:
                        ApisFactory.getApiMDeleteLifeNewsFavorite().load(getContext(), FrgFoodStoreDetail.this, "delCollect", data.id);
                        break;
                }
            }
        });
    }

    /**
     * 收藏
     */
    public void addCollect(MRet data, Son son) {
        // Only a null reply is treated as failure here; the Son result is not checked.
        if (data == null) {
            return;
        }
        // this.data is needed because the parameter data shadows the shop field. Setting 1 makes
        // the next tap send a delete.
        this.data.favorites = 1;
        mHeadlayout.btn_right_2.setSelected(true);
        // Sends message 10010 to FrgListview after the favorite changes.
        Frame.HANDLES.sentAll("FrgListview", 10010, "");
    }

    /**
     * 取消收藏
     */
    public void delCollect(MRet data, Son son) {
        if (data == null) {
            return;
        }
        // Setting 0 makes the next tap on the favorite button send an add request again.
        this.data.favorites = 0;
        mHeadlayout.btn_right_2.setSelected(false);
        Frame.HANDLES.sentAll("FrgListview", 10010, "");
    }

}
