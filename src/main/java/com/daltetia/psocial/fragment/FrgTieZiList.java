/*
 * Shows a paged list of topics for one category, taken from the "cateCode" intent extra, under a
 * header view and a title bar whose background fades in as the list scrolls. create reads the
 * extras and binds the views, then loaddata attaches the header, sets the list's data format and
 * API, starts loading and wires the title-bar buttons. The header and title are filled by
 * SForumDetail when a forum-detail response arrives; disposeMsg requests one on codes 501, 16 and
 * 18. Other message codes remove, replace or reload rows by adapter position, so positions carried
 * in messages must match the adapter's current order.
 */
package com.daltetia.psocial.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.psocial.dataformat.DfDazhongbaList;
import com.daltetia.psocial.frg.FrgSearchAll;
import com.daltetia.psocial.item.Tiezilistop;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.Headlayout2;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.SForumDetail;

public class FrgTieZiList extends FrgBase {
	public MPageListView mMPageListView;
	public View view_top;
	public Headlayout2 mHeadlayout;
	/**
	 * Overwritten in create by getStringExtra, so it is null rather than empty when the caller
	 * omits "cateCode"; it feeds the topic list, forum detail, search and publish calls.
	 */
	public String cateCode = "";
	public String from = "";
	public int position;
	public static String bZhu_id = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		setContentView(R.layout.frg_cx_ba);
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		from = getActivity().getIntent().getStringExtra("from");
		// initView must run first, because loaddata dereferences mHeadlayout and mMPageListView.
		initView();
		loaddata();
	}

	@Override
	public void setOnClick() {
	}

	/**
	 * Response callback for a topic deletion: removes the adapter row at the position field and
	 * redraws the list.
	 */
	public void SDelTopic(Son son) {
		((AdaDazhongbaList) mMPageListView.getListAdapter()).remove(position);
		((AdaDazhongbaList) mMPageListView.getListAdapter())
				.notifyDataSetChanged();
	}

	private void initView() {
		mHeadlayout = (Headlayout2) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		// The header's tag is a Tiezilistop that SForumDetail later reads through getTag, so
		// view_top has to exist before any forum-detail response arrives.
		view_top = Tiezilistop.getView(getContext(), null);
		mMPageListView.addHeaderView(view_top);
		mMPageListView.setDataFormat(new DfDazhongbaList(getClass()
				.getSimpleName()));
		mMPageListView.setApiUpdate(ApisFactory.getApiSTopicList().set(
				cateCode, 1d, ""));
		mMPageListView.pullLoad();
		// A fully transparent bar leaves the visible colour to mImageView_bg, whose alpha the
		// scroll listener drives.
		mHeadlayout.mRelativeLayout.setBackgroundColor(Color
				.parseColor("#00000000"));
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
		mHeadlayout.setRight2Bacgroud(R.drawable.lt_bt_huati_n);
		mHeadlayout.setRight2Onclicker(Helper
				.delayClickLitener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Helper.startActivity(getContext(),
								FrgSearchAll.class, NoTitleAct.class, "cateCode",
								cateCode);
					}
				}));
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Publishing needs a logged-in user: an empty F.UserId sends the user to login
				// instead of opening FraFaBu in mode 0 for this category.
				if (!TextUtils.isEmpty(F.UserId))
					Helper.startActivity(getContext(), FraFaBu.class,
							NoTitleAct.class, "form", "FrgTieZiList", "mode", 0,
							"code", cateCode);
				else
					F.go2Login(getContext());

			}
		});
		mMPageListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView arg0, int arg1) {

			}

			@SuppressLint("NewApi")
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// An empty or not yet laid-out list has no child at index 0.
				if (view.getChildAt(0) == null)
					return;
				System.out.println(">>>>>>>>>>>>>"
						+ Math.abs(view.getChildAt(0).getTop()));
				System.out.println(">>>>>>>>>>>>>" + firstVisibleItem);
				// While the first visible item is index 0 or 1 (the header counts as 0), y is the
				// distance child 0 has scrolled above the top. Further down it is fixed at 130.
				// For example, a top of -60 gives alpha 60/120 = 0.5, and 120 px gives 1.0.
				int y = 0;
				if (firstVisibleItem <= 1)
					y = Math.abs(view.getChildAt(0).getTop());
				else
					y = 130;
				mHeadlayout.mImageView_bg.setBackgroundColor(getContext()
						.getResources().getColor(R.color.A));
				mHeadlayout.mImageView_bg.setAlpha((float) (y / 120.0));

			}
		});

		mMPageListView.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onReload() {
			}

			@Override
			public void onDataLoaded(Son arg0) {
			}
		});
	}

	/**
	 * Callback named by the "SForumDetail" string in the load calls below; it sets the bar title
	 * and hands the forum detail and category to the header.
	 */
	public void SForumDetail(Son son) {
		SForumDetail mSForumDetail = (SForumDetail) son.getBuild();
		mHeadlayout.setTitle(mSForumDetail.title);
		((Tiezilistop) view_top.getTag()).set(mSForumDetail, cateCode);
	}

	@Override
	public void onClick(View arg0) {
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		switch (what) {
		case 500:
			finish();
			break;
		case 501:
			ApisFactory.getApiSForumDetail().load(getContext(), this,
					"SForumDetail", cateCode);
			break;
		case 9:
			mMPageListView.reload();
			break;
		case 16:

			ApisFactory.getApiSForumDetail().load(getContext(), this,
					"SForumDetail", cateCode);
			break;
		case 18:// 返回
			// Non-numeric text makes Integer.valueOf throw. For -1, no row is removed, but the
			// forum detail is still refetched.
			int position18 = Integer.valueOf(msg.toString());
			if (position18 != -1)
				((MAdapter) mMPageListView.getListAdapter()).remove(position18);
			ApisFactory.getApiSForumDetail().load(getContext(), this,
					"SForumDetail", cateCode);
			break;
		case 19:// 返回
			mMPageListView.reload();
			break;
		case 20:
			// Sent by FrgTieziDetail with the reloaded topic. Removing and then adding at the same
			// index replaces the row in place and keeps the order of the other rows.
			ModelTieZiPosition mModelTieZiPosition = (ModelTieZiPosition) msg;
			((AdaDazhongbaList) mMPageListView.getListAdapter())
					.remove(mModelTieZiPosition.getPosition());
			((AdaDazhongbaList) mMPageListView.getListAdapter()).add(
					mModelTieZiPosition.getPosition(),
					mModelTieZiPosition.getmSTopic());
			break;
		case 8:
			// This local shadows the position field used by SDelTopic.
			int position = Integer.valueOf(msg.toString());
			((MAdapter) mMPageListView.getListAdapter()).remove(position);
			break;
		}
	}
}
