/*
 * Shows one topic, named by the "mid" extra, as a header above a paged list of its comments, with
 * a favourite toggle and a popup menu in the title bar. loaddata requests the topic detail. Its
 * STopicDetail callback fills the header, records the poster id and only then binds and loads the
 * comment list, so comments appear only after the topic arrives. disposeMsg refreshes the topic
 * through STopicDetail_only, which refills the header without reloading comments. It also forwards
 * row changes to the calling list, named by the "from" extra, together with the row index from
 * "position". Code 20 reloads a single comment row through updataOneItem and updata.
 */
package com.daltetia.psocial.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaTiezidetail;
import com.daltetia.psocial.dataformat.DfTiezidetail;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.psocial.view.TiezidetailTop;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.STopic;
import com.daltetia.zhyc.proto.STopicList;

import java.lang.reflect.Field;

public class FrgTieziDetail extends FrgBase {
	public MPageListView mMPageListView;
	public Headlayout mHeadlayout;
	/**
	 * Created in initView; its tag is the TiezidetailTop that both detail callbacks fill.
	 */
	private View view_top;
	private String mid = "";
	/**
	 * Static, so the poster id from the most recently loaded topic is shared by every instance.
	 */
	public static String louZhuId = "";
	/**
	 * Comment row chosen by code 20; updata reads it when the single-comment response arrives.
	 */
	private int position_update;
	private String from = "";
	private int position_wei;
	/**
	 * Null until the first detail response, which is why addCollect checks it.
	 */
	private STopic mSTopic;

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		mid = getActivity().getIntent().getStringExtra("mid");
		from = getActivity().getIntent().getStringExtra("from");
		if (from == null)
			from = "";
		// Row index of this topic in the calling list. It defaults to 0 when the extra is missing;
		// -1 suppresses the code 19 and 20 forwards.
		position_wei = getActivity().getIntent().getIntExtra("position", 0);

		setContentView(R.layout.frg_cx_tiezi_detail);
		// initView must come before loaddata, which adds view_top as the list header.
		initView();
		setOnClick();
		loaddata();
	}

	@Override
	public void setOnClick() {
	}

	private void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		view_top = TiezidetailTop.getView(getContext(), null);
	}

	public void loaddata() {
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setTitle("帖子详情");
		mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang_n);
		mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Only sends the request; the icon and isFavorite change in addCollect once the
				// server answers.
				ApisFactory.getApiSCollectTopic().load(getContext(),
						FrgTieziDetail.this, "addCollect", mid);
			}
		});
		mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_threedian_n);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@TargetApi(Build.VERSION_CODES.KITKAT)
			@Override
			public void onClick(View arg0) {
				// The menu is built on the first tap and reused on later taps.
				if (menu_2 == null) {
					menu_2 = new PopupMenu(getContext(), arg0,
							android.view.Gravity.CENTER);
					menu_2.getMenuInflater().inflate(R.menu.tiezi_detail_menu,
							menu_2.getMenu());
					menu_2.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem arg0) {
							int itemId = arg0.getItemId();
							if (itemId == R.id.publish) {
								if (!TextUtils.isEmpty(F.UserId)) {
									Helper.startActivity(getContext(),
											FraFaBu.class, NoTitleAct.class,
											"form", "FrgTieziDetail","mode",2,
											"mid", mid);
								} else
									F.go2Login(getContext());
							} else if (itemId == R.id.back_home) {
								// Passes a comma-separated list of screen names to closeWidthOut,
								// then sends code 11 to FrgIndex.
								Frame.HANDLES
										.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
								Frame.HANDLES
										.sentAll("FrgIndex", 11, "");
							}
							return false;
						}
					});
					// 通过反射让菜单显示图标
					try {
						// If the support library has no "mPopup" field, the exception is printed
						// and the menu is shown without forced icons.
						Field mField = menu_2.getClass().getDeclaredField(
								"mPopup");
						mField.setAccessible(true);
						MenuPopupHelper mHelper = (MenuPopupHelper) mField
								.get(menu_2);
						mHelper.setForceShowIcon(true);
					} catch (IllegalAccessException | NoSuchFieldException e) {
						e.printStackTrace();
					}
				}

				menu_2.show();

			}
		});
		mMPageListView.addHeaderView(view_top);
		ApisFactory.getApiSTopicDetail().load(getContext(), this,
				"STopicDetail", mid);
	}

	PopupMenu menu_2;

	public void addCollect(MRet mRet, Son son) {
		// Acts only on result code 0 once a topic is loaded, and flips the local flag to match.
		// For example, isFavorite 0 becomes 1 and shows the _h icon. Values other than 0 or 1
		// change nothing.
		if (mRet.code == 0 && mSTopic != null) {
			switch (mSTopic.isFavorite) {
			case 0:
				mSTopic.isFavorite = 1;
				mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang_h);
				Helper.toast("已收藏", getContext());
				break;
			case 1:
				mSTopic.isFavorite = 0;
				mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang_n);
				Helper.toast("已取消收藏", getContext());
				break;
			}
		}
	}

	@SuppressLint("NewApi")
	public void STopicDetail(Son son) {
		mSTopic = (STopic) son.getBuild();
		switch (mSTopic.isFavorite) {
		case 0:
			mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang_n);
			break;
		case 1:
			mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang_h);
			break;
		}
		// Stored in the static field so other code can compare against the poster's id.
		louZhuId = mSTopic.lz.id;
		((TiezidetailTop) view_top.getTag()).set(mSTopic, mid);
		// Binding the comment list here means each STopicDetail response, including the one from
		// updataOneItem(-1), rebinds it and starts a fresh pull load.
		mMPageListView.setDataFormat(new DfTiezidetail(getClass()
				.getSimpleName(), mid));
		mMPageListView.setApiUpdate(ApisFactory.getApiSTopicComments().set(mid,
				1d));
		mMPageListView.pullLoad();
	}

	@SuppressLint("NewApi")
	public void STopicDetail_only(Son son) {
		mSTopic = (STopic) son.getBuild();
		switch (mSTopic.isFavorite) {
		case 0:
			mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang_n);
			break;
		case 1:
			mHeadlayout.setRight2Bacgroud(R.drawable.zhyc_bt_shouchang_h);
			break;
		}
		if (position_wei != -1)
			Frame.HANDLES.sentAll(from, 20, new ModelTieZiPosition(mSTopic,
					position_wei));
		louZhuId = mSTopic.lz.id;
		((TiezidetailTop) view_top.getTag()).set(mSTopic, mid);
	}

	@Override
	public void onClick(View arg0) {
	}

	/**
	 * Response callback named "updata". It replaces row position_update with the first element of
	 * the returned list, so that list must hold at least one item. A nonzero error leaves the rows
	 * unchanged.
	 */
	public void updata(STopicList mSTopicList, Son son) {
		if (son.getError() == 0) {
			((AdaTiezidetail) mMPageListView.getListAdapter())
					.remove(position_update);
			((AdaTiezidetail) mMPageListView.getListAdapter()).add(
					position_update, mSTopicList.list.get(0));
			((AdaTiezidetail) mMPageListView.getListAdapter())
					.notifyDataSetChanged();
		}
	}

	public void updataOneItem(int position) {
		// When position is not -1, the comment request carries the row's topic id as its last
		// argument, and the reply goes to updata.
		if (position == -1)// 整体刷新
			ApisFactory.getApiSTopicDetail().load(getContext(), this,
					"STopicDetail", mid);
		else
			ApisFactory.getApiSTopicComments().load(
					getContext(),
					this,
					"updata",
					mid,
					1d,
					((STopic) ((AdaTiezidetail) mMPageListView
							.getListAdapter()).get(position)).id);
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		switch (what) {
		case 16:
			// Re-enables paging 2000 ms after the message arrives.
			mMPageListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mMPageListView.setPageAble(true);
				}
			}, 2000);
			break;
		case 1:
			// Removes the comment row, then refreshes the topic through STopicDetail_only, which
			// also forwards code 20 to the calling list.
			int position = Integer.valueOf(msg.toString());
			((AdaTiezidetail) mMPageListView.getListAdapter()).remove(position);
			ApisFactory.getApiSTopicDetail().load(getContext(), this,
					"STopicDetail_only", mid);
			F.showToast(getContext(), "删除成功");
			break;
		case 18:
			finish();
			// Sent even when position_wei is -1; the receiving lists skip removal for -1.
			Frame.HANDLES.sentAll(from, 18, position_wei);
			break;
		case 9:
			ApisFactory.getApiSTopicDetail().load(getContext(), this,
					"STopicDetail_only", mid);
			mMPageListView.setPageAble(true);
			break;
		case 19:
			if (position_wei != -1)
				Frame.HANDLES.sentAll(from, 19, position_wei);
			break;
		case 20:
			ModelTieZiPosition mModelTieZiPosition = (ModelTieZiPosition) msg;
			// Must be stored before updataOneItem, because the asynchronous updata reply reads
			// position_update.
			position_update = Integer.valueOf(mModelTieZiPosition
					.getPosition());
			updataOneItem(Integer.valueOf(mModelTieZiPosition.getPosition()));
			break;
		}
	}
}
