/*
 * Detail screen for a store's car series, built from an MShop passed as the activity intent's
 * "data" extra. create loads the layout, binds the views and listeners, and then loaddata copies
 * the shop fields into the views and fills a photo list from a comma-separated string. A tap on
 * the phone row dials, and a tap on the address row opens a route map from F.lat/F.log to the
 * shop. The header's second right button adds or removes a favorite through ApisFactory, and
 * addCollect and delCollect then update data.favorites and the button state.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.daltetia.zhyc.widget.MyListView;

import java.util.Arrays;
import java.util.List;

/**
 * 汽车-车系-详情
 * 
 */
public class FrgCarStoreDetail extends BaseFrg {
	public MImageView iv_top_bg, iv_logo;
	public TextView tv_store_name, tv_focus_num, tv_ragion, tv_car_type, tv_guide_price, tv_reference_price,
			tv_store_introduce, tv_active, tv_phone, tv_address;
	public LinearLayout ll_phone, ll_address, ll_active;
	public MyListView lv_imgs;
	/**
	 * Set once in create and read by every handler. favorites is the only field changed later, by
	 * addCollect and delCollect.
	 */
	private MShop data;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_car_store_detail);
		// The extra must be present and must be an MShop, since loaddata reads it without a null
		// check.
		data = (MShop) getActivity().getIntent().getSerializableExtra("data");
		initView();
		loaddata();
	}

	/** 初始化点击事件 */
	private void initView() {
		findVMethod();
		// delayClickLitener wraps this fragment, so its onClick handles both rows.
		ll_phone.setOnClickListener(Helper.delayClickLitener(this));
		ll_address.setOnClickListener(Helper.delayClickLitener(this));
	}

	/** findViewById */
	private void findVMethod() {
		iv_top_bg = (MImageView) findViewById(R.id.iv_top_bg);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		iv_logo.setCircle(true);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		tv_focus_num = (TextView) findViewById(R.id.tv_focus_num);
		tv_ragion = (TextView) findViewById(R.id.tv_ragion);
		tv_car_type = (TextView) findViewById(R.id.tv_car_type);
		tv_guide_price = (TextView) findViewById(R.id.tv_guide_price);
		tv_reference_price = (TextView) findViewById(R.id.tv_reference_price);
		tv_store_introduce = (TextView) findViewById(R.id.tv_store_introduce);
		tv_active = (TextView) findViewById(R.id.tv_active);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_address = (TextView) findViewById(R.id.tv_address);
		lv_imgs = (MyListView) findViewById(R.id.lv_imgs);
		ll_phone = (LinearLayout) findViewById(R.id.ll_phone);
		ll_address = (LinearLayout) findViewById(R.id.ll_address);
		ll_active = (LinearLayout) findViewById(R.id.ll_active);
	}

	/** 加载数据 */
	public void loaddata() {
		iv_top_bg.setObj(data.img);
		iv_logo.setObj(data.logo);
		tv_store_name.setText(data.name);
		// Concatenating with an empty string turns the visits value into text for setText.
		tv_focus_num.setText("" + data.visits);
		tv_ragion.setText(data.area);
		tv_car_type.setText(data.car);
		tv_guide_price.setText(data.guidePrice);
		tv_reference_price.setText(data.referencePrice);
		tv_store_introduce.setText(data.remarks);
		if (!TextUtils.isEmpty(data.activity)) {
			ll_active.setVisibility(View.VISIBLE);
			tv_active.setText(data.activity);
		} else {
			ll_active.setVisibility(View.GONE);
		}
		tv_phone.setText(data.phone);
		tv_address.setText(data.address);
		// Null or empty imgs gives a zero-length array and an empty list. Otherwise "a.jpg,b.jpg"
		// splits into two rows.
		String imgs[] = TextUtils.isEmpty(data.imgs) ? new String[0] : data.imgs.split(",");
		lv_imgs.setAdapter(new MyAdapter(imgs));
		// Only 0 and 1 are handled; any other value leaves the header button's selection as it
		// was.
		switch (data.favorites) {
		case 0:
			mHeadlayout.btn_right_2.setSelected(false);
			break;
		case 1:
			mHeadlayout.btn_right_2.setSelected(true);
			break;
		}
		//调取手机拨号
		tv_phone.setOnClickListener(Helper.delayClickLitener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent();
				it.setAction("android.intent.action.DIAL");//调用显示拨号面板
				it.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
				startActivity(it);
			}
		}));
	}

	@Override
	public void onClick(View v) {
		// Dials only when the shop has a phone number. The number is read from tv_phone, which
		// loaddata filled from data.phone.
		if (v == ll_phone) {
			if (!TextUtils.isEmpty(data.phone)) {
				Intent it = new Intent();
				it.setAction("android.intent.action.DIAL");// 调用显示拨号面板
				it.setData(Uri.parse("tel:" + tv_phone.getText().toString()));
				getContext().startActivity(it);
			}
		} else if (v == ll_address) {
			// Opens the route map only when an address exists. The start point is F.lat/F.log, the
			// destination is the shop's lat/lng, and routeType 2 is passed as given.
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
		mHeadlayout.setTitle("车系信息");
		mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
		mHeadlayout.setRightOnclicker(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Closes every open handle whose name is not in this comma-separated list, then
				// sends code 11 to FrgIndex.
				Frame.HANDLES.closeWidthOut(
						"IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
				Frame.HANDLES.sentAll("FrgIndex", 11, "");
			}
		});
		mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang);
		mHeadlayout.setRight2Onclicker(new OnClickListener() {

			@Override
			public void onClick(View v) {// 收藏
				// data.favorites decides between adding and removing. The strings "addCollect" and
				// "delCollect" name the callback methods below, so they must stay in step with
				// those method names.
				switch (data.favorites) {
				case 0:// 没有收藏
					ApisFactory.getApiMAddLifeNewsFavorite().load(getContext(),
							FrgCarStoreDetail.this, "addCollect", data.id,
							2.);
					break;
				case 1:// 已经收藏
					ApisFactory.getApiMDeleteLifeNewsFavorite()
							.load(getContext(), FrgCarStoreDetail.this,
									"delCollect", data.id);
					break;
				}
			}
		});
	}

	/**
	 * Runs after the add request returns. It sets favorites to 1 so the next tap removes the
	 * favorite, selects the header button, and sends 10010 to FrgListview. The MRet parameter
	 * shadows the field, so this.data is needed to reach the MShop.
	 */
	public void addCollect(MRet data, Son son) {
		this.data.favorites = 1;
		mHeadlayout.btn_right_2.setSelected(true);
		Frame.HANDLES.sentAll("FrgListview", 10010, "");
	}

	/**
	 * Mirrors addCollect: favorites goes back to 0, the button is unselected, and the same 10010
	 * message goes to FrgListview.
	 */
	public void delCollect(MRet data, Son son) {
		this.data.favorites = 0;
		mHeadlayout.btn_right_2.setSelected(false);
		Frame.HANDLES.sentAll("FrgListview", 10010, "");
	}

	/**
	 * Lists the shop's photos. Each row shows one image, and tapping it opens a PhotoShow over the
	 * whole array, starting at that image.
	 */
	class MyAdapter extends BaseAdapter {
		String[] array;

		public MyAdapter(String array[]) {
			this.array = array;
		}

		@Override
		public int getCount() {
			// A null array counts as zero rows; loaddata always passes a non-null array.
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
		public View getView(final int position, View conView, ViewGroup parent) {
			// A new row is inflated on every call, so conView is not reused.
			View view = LayoutInflater.from(getContext()).inflate(R.layout.view_car_show, null);
			MImageView iv_photo = (MImageView) view.findViewById(R.id.iv_photo);
			TextView tvName = (TextView) view.findViewById(R.id.tv_name);
			iv_photo.setObj(array[position]);
			// PhotoShow gets the full list plus the tapped entry. For example, tapping position 1
			// of three photos opens on the second photo.
			final List<String> list = Arrays.asList(array);
			iv_photo.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					PhotoShow ps = new PhotoShow(getContext(), list, list.get(position));
					ps.show();
				}
			});
			return view;
		}

	}
}
