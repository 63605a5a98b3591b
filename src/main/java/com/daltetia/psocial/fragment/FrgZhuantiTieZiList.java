/*
 * Shows a paged list of topics for one label, from the "mid" extra, within a category from
 * "cateCode", under a HuatiListTop header. loaddata attaches the header, binds the label topic API
 * with both values, starts loading and wires the back and publish buttons. The title and header
 * are filled only when disposeMsg receives code 501 with an SLabel. Other codes remove rows by
 * adapter position, reload the list or close the screen, as in FrgTieZiList.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.psocial.dataformat.DfHaTiList;
import com.daltetia.psocial.item.HuatiListTop;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.SLabel;

public class FrgZhuantiTieZiList extends FrgBase {
	public MPageListView mMPageListView;
	public View view_top;
	public Headlayout mHeadlayout;
	public String cateCode = "";
	public String mid = "";
	public int position;
	public static String bZhu_id = "";

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		setContentView(R.layout.fra_shejiao);
		// Both extras become null when absent, replacing the "" defaults.
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	/**
	 * Response callback for a topic deletion: removes the adapter row at the position field and
	 * redraws.
	 */
	public void SDelTopic(Son son) {
		((AdaDazhongbaList) mMPageListView.getListAdapter()).remove(position);
		((AdaDazhongbaList) mMPageListView.getListAdapter())
				.notifyDataSetChanged();
	}

	private void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
	}

	public void loaddata() {
		// The header must exist before code 501 arrives, since that case reads its HuatiListTop
		// tag.
		view_top = HuatiListTop.getView(getContext(), null);
		mMPageListView.addHeaderView(view_top);
		mMPageListView.setDataFormat(new DfHaTiList(getClass()
				.getSimpleName()));
		mMPageListView.setApiUpdate(ApisFactory.getApiSLabelTopicList()
				.set(mid, cateCode));
		mMPageListView.pullLoad();
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A logged-in user opens FraFaBu in mode 0, passing this class's simple name, the
				// category and the label id; otherwise the user is sent to login.
				if (!TextUtils.isEmpty(F.UserId))
					Helper.startActivity(getContext(), FraFaBu.class,
							NoTitleAct.class, "form", FrgZhuantiTieZiList.this.getClass()
									.getSimpleName(), "mode",0, "code",
							cateCode,"labelId", mid);
				else
					F.go2Login(getContext());

			}
		});
	}

	@Override
	public void onClick(View arg0) {
	}

	@Override
	public void setOnClick() {
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		switch (what) {
		case 9:
			// Notifies FrgSearchHuati with code 101 before reloading this list.
			Frame.HANDLES.sentAll("FrgSearchHuati", 101, null);
			mMPageListView.reload();
			break;
		case 18:// 返回
			// -1 skips the removal. Unlike FrgTieZiList, nothing is refetched afterwards.
			int position18 = Integer.valueOf(msg.toString());
			if (position18 != -1)
				((MAdapter) mMPageListView.getListAdapter()).remove(position18);
			break;
		case 19:// 返回
			mMPageListView.reload();
			break;
		case 8:
			int position = Integer.valueOf(msg.toString());
			((MAdapter) mMPageListView.getListAdapter()).remove(position);
			break;
		case 500:
			finish();
			break;
		case 501:
			// The message must be an SLabel; its title goes to the bar and the whole label goes to
			// the header.
			SLabel mSLabel = (SLabel) msg;
			mHeadlayout.setTitle(mSLabel.title);
			((HuatiListTop) view_top.getTag()).set(mSLabel);
			break;
		}
	}
}
