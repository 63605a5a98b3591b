/*
 * Friend-adding screen. On creation it loads pending friend requests for F.UserId into lv_apply. A
 * non-empty keyword search hides that list and shows a paged MPageListView of matches instead. A
 * message with what 0 reaching disposeMsg reloads the requests.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaYsltNewFriend;
import com.daltetia.zhyc.dataformat.DfYsltRemaiAddItem;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFriendApplyList;
import com.daltetia.zhyc.proto.apis.ApiMSearchFriendList;

/**
 * 添加好友：新的朋友（好友申请）与按关键字找人
 */
public class FrgYsltRenmaiAdd extends BaseFrg {
	public LinearLayout mLinearLayout_back;
	public EditText et_search;
	public TextView tv_go;
	public ListView lv_apply;
	public MPageListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_yslt_renmai_add);
		// YsltNewFriend sends 0 to "FrgYsltNewFriend" after accepting a request; this screen
		// lists the requests.
		setId("FrgYsltNewFriend");
		mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
		et_search = (EditText) findViewById(R.id.et_search);
		tv_go = (TextView) findViewById(R.id.tv_go);
		lv_apply = (ListView) findViewById(R.id.lv_apply);
		mListView = (MPageListView) findViewById(R.id.mListView);
		mLinearLayout_back.setOnClickListener(Helper.delayClickLitener(this));
		tv_go.setOnClickListener(Helper.delayClickLitener(this));
		loaddata();
	}

	public void loaddata() {
		// "getApply" names the callback below.
		ApisFactory.getApiMGetFriendApply().load(getContext(), this, "getApply", F.UserId);
	}

	/**
	 * This is the callback named in the load call. It replaces lv_apply's adapter with a new one
	 * over data.apply each time, so a reload shows the fresh list.
	 */
	public void getApply(MFriendApplyList data, Son son) {
		lv_apply.setAdapter(new AdaYsltNewFriend(getContext(), data.apply));
	}

	@Override
	public void onClick(View v) {
		if (v == mLinearLayout_back) {
			finish();
		} else if (v == tv_go) {
			String keyword = et_search.getText().toString();
			if (TextUtils.isEmpty(keyword)) {
				Helper.toast("请输入搜索内容", getContext());
			} else {
				// Once a search runs, the request list stays hidden. Nothing on this screen shows
				// it again, although reloads still refresh its adapter.
				lv_apply.setVisibility(View.GONE);
				mListView.setVisibility(View.VISIBLE);
				// Each search installs a new request carrying the keyword, plus a new data format,
				// before reload fetches with them.
				mListView.setApiUpdate(new ApiMSearchFriendList().set(keyword));
				mListView.setDataFormat(new DfYsltRemaiAddItem());
				mListView.reload();
			}
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		if (what == 0)
			loaddata();
	}
}
