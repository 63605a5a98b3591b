/*
 * Shows one property listing, passed in as an MShop through the hosting activity's intent, and
 * lets the user call it, route to it and toggle it as a favorite. create reads the MShop into the
 * shared data field and binds the views. loaddata then fills the text, the images and two photo
 * grids, and sends a visit-count request. The header's second button and the addCollect and
 * delCollect callbacks keep data.favorites and the button's selected state in step, so each tap
 * sends the opposite request. The phone and address rows go through onClick to the dialer or to
 * the route screen.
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
import com.daltetia.zhyc.widget.MyGridViews;

import java.util.Arrays;
import java.util.List;

public class FrgLoupanDetail extends BaseFrg {
    /**
     * Listing read from the intent extra "data". Every display and request method below reads it,
     * and favorites is updated in place after a successful toggle.
     */
    private MShop data;
    public MImageView iv_logo;
    public LinearLayout ll_phone;
    public LinearLayout ll_address, ll_active;
    public TextView tv_store_name;
    public TextView tv_focus_num;
    public TextView tv_ragion;
    public TextView tv_price;
    public TextView tv_property_type;
    public TextView tv_building_type;
    public TextView tv_project_address;
    public TextView tv_developer;
    public MyGridViews gv_house_type;
    public MyGridViews gv_photos;
    public TextView tv_project_introduce;
    public TextView tv_active;
    public TextView tv_phone;
    public TextView tv_address;
    public MImageView iv_top_bg;

    /**
     * Order matters: data must be read before loaddata dereferences it without a null check, and
     * initView must bind the views that loaddata writes to.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_loupan_detail);
        data = (MShop) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    /**
     * Views are looked up first, because otherwise the listeners below would be attached to null
     * fields. Both rows send clicks to this fragment's onClick through Helper.delayClickLitener.
     */
    private void initView() {
        findVMethod();
        ll_phone.setOnClickListener(Helper.delayClickLitener(this));
        ll_address.setOnClickListener(Helper.delayClickLitener(this));
    }

    private void findVMethod() {
        iv_logo = (MImageView) findViewById(R.id.iv_logo);
        iv_logo.setCircle(true);
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        tv_focus_num = (TextView) findViewById(R.id.tv_focus_num);
        tv_ragion = (TextView) findViewById(R.id.tv_ragion);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_property_type = (TextView) findViewById(R.id.tv_property_type);
        tv_building_type = (TextView) findViewById(R.id.tv_building_type);
        tv_project_address = (TextView) findViewById(R.id.tv_project_address);
        tv_developer = (TextView) findViewById(R.id.tv_developer);
        gv_house_type = (MyGridViews) findViewById(R.id.gv_house_type);
        gv_photos = (MyGridViews) findViewById(R.id.gv_photos);
        tv_project_introduce = (TextView) findViewById(R.id.tv_project_introduce);
        tv_active = (TextView) findViewById(R.id.tv_active);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_address = (TextView) findViewById(R.id.tv_address);
        iv_top_bg = (MImageView) findViewById(R.id.iv_top_bg);
        ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        ll_active = (LinearLayout) findViewById(R.id.ll_active);
    }

    public void loaddata() {
        iv_top_bg.setObj(data.img);
        iv_logo.setObj(data.logo);
        tv_store_name.setText(data.name);
        // Appending an empty string makes this a text value, so TextView.setText(int), which reads
        // an int as a string resource id, is never chosen.
        tv_focus_num.setText(data.visits + "");
        tv_ragion.setText(data.area);
        tv_price.setText(data.price);
        tv_property_type.setText(data.property);
        tv_building_type.setText(data.building);
        tv_project_address.setText(data.location);
        tv_developer.setText(data.developer);
        tv_project_introduce.setText(data.remarks);
        // TextUtils.isEmpty is true for both null and "", so the activity row is shown only when
        // it has text to display.
        if (!TextUtils.isEmpty(data.activity)) {
            ll_active.setVisibility(View.VISIBLE);
            tv_active.setText(data.activity);
        } else {
            ll_active.setVisibility(View.GONE);
        }
        tv_phone.setText(data.phone);
        tv_address.setText(data.address);
        // The comma-separated list becomes one grid cell per entry. "a.jpg,b.jpg" gives two cells,
        // and "a.jpg,b.jpg," also gives two because split drops trailing empty strings.
        // "a.jpg,,b.jpg" keeps an empty middle entry. Null or empty input gives a zero-length
        // array and an empty grid.
        String[] houses = TextUtils.isEmpty(data.houseImgs) ? new String[0] : data.houseImgs.split(",");
        gv_house_type.setAdapter(new HouseAdapter(houses));
        String[] imgs = TextUtils.isEmpty(data.imgs) ? new String[0] : data.imgs.split(",");
        gv_photos.setAdapter(new HouseAdapter(imgs));
        // The string matches the name of the updateVisit handler below; keep the two in step when
        // renaming.
        ApisFactory.getApiMUpdateShopVisits().load(getContext(), this, "updateVisit", data.id);
        // Only 0 and 1 change the favorite button; any other value leaves its selected state as it
        // was.
        switch (data.favorites) {
            case 0:
                mHeadlayout.btn_right_2.setSelected(false);
                break;
            case 1:
                mHeadlayout.btn_right_2.setSelected(true);
                break;
        }
    }

    public void updateVisit(MRet mr, Son son) {
    }

    /**
     * Grid adapter over image strings. Each cell shows one image, and a tap opens the whole set in
     * a PhotoShow.
     */
    class HouseAdapter extends BaseAdapter {
        String[] array;

        public HouseAdapter(String[] array) {
            this.array = array;
        }

        @Override
        public int getCount() {
            // A null array counts as empty, so the grid shows no cells.
            return (array == null) ? 0 : array.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * position is final because the click listener below captures it.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_house_show, null);
            MImageView iv_photo = (MImageView) mView.findViewById(R.id.iv_photo);
            TextView tv_name = (TextView) mView.findViewById(R.id.tv_name);
            iv_photo.setObj(array[position]);
            // Arrays.asList wraps the array as a fixed-size list, so PhotoShow gets every image
            // and starts at the tapped one, list.get(position).
            final List<String> list = Arrays.asList(array);
            iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoShow ps = new PhotoShow(getContext(), list, list.get(position));
                    ps.show();
                }
            });
            return mView;
        }
    }

    /**
     * Same per-cell layout as HouseAdapter, but with no click handling on the image.
     */
    class ImageAdapter extends BaseAdapter {
        String[] array;

        public ImageAdapter(String[] array) {
            this.array = array;
        }

        @Override
        public int getCount() {
            return (array == null) ? 0 : array.length;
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
        public View getView(int position, View convertView, ViewGroup parent) {
            View mView = LayoutInflater.from(getContext()).inflate(R.layout.view_house_show, null);
            MImageView iv_photo = (MImageView) mView.findViewById(R.id.iv_photo);
            TextView tv_name = (TextView) mView.findViewById(R.id.tv_name);

            iv_photo.setObj(array[position]);
            return mView;
        }
    }

    @Override
    public void onClick(View v) {
        // The guard checks data.phone, but the dial URI takes the text of tv_phone, which loaddata
        // filled from data.phone. ACTION_DIAL opens the dialer with the number and does not place
        // the call.
        if (v == ll_phone) {
            if (!TextUtils.isEmpty(data.phone)) {
                Intent it = new Intent();
                it.setAction(Intent.ACTION_DIAL);
                it.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
                getContext().startActivity(it);
            }
        } else if (v == ll_address) {
            // Starts ActivityShowLine with F.lat and F.log as the start point and the listing's
            // lat and lng as the destination. Nothing happens when the listing has no address.
            if (!TextUtils.isEmpty(data.address)) {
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
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("楼盘详情");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the listed screen names to Frame.HANDLES.closeWidthOut, then sends
                // message 11 to FrgIndex.
                Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
                Frame.HANDLES.sentAll("FrgIndex", 11, "");
            }
        });
        mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang);
        mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data.favorites decides the request: 0 sends an add with the listing id, and 1
                // sends a delete. The reply lands in addCollect or delCollect, which flip the
                // value.
                switch (data.favorites) {
                    case 0:
                        ApisFactory.getApiMAddLifeNewsFavorite().load(getContext(), FrgLoupanDetail.this, "addCollect", data.id, 2d);
                        break;
                    case 1:
                        ApisFactory.getApiMDeleteLifeNewsFavorite().load(getContext(), FrgLoupanDetail.this, "delCollect", data.id);
                        break;
                }
            }
        });
    }

    /**
     * Only a reply with code 0 changes state. favorites becomes 1 so the next tap sends a delete,
     * the header button is selected, and message 10010 goes to FrgListview. Any other code leaves
     * everything unchanged.
     */
    public void addCollect(MRet mr, Son son) {
        if (mr.code == 0) {
            data.favorites = 1;
            mHeadlayout.btn_right_2.setSelected(true);
            Frame.HANDLES.sentAll("FrgListview", 10010, "");
        }
    }

    /**
     * Mirror of addCollect: on code 0, favorites becomes 0, the button is cleared, and FrgListview
     * gets the same 10010 message.
     */
    public void delCollect(MRet mr, Son son) {
        if (mr.code == 0) {
            data.favorites = 0;
            mHeadlayout.btn_right_2.setSelected(false);
            Frame.HANDLES.sentAll("FrgListview", 10010, "");
        }
    }
}
