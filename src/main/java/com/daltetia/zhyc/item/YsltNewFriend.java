/*
 * Binds one friend-application row. getView inflates the row layout and attaches a YsltNewFriend
 * holder to it as the view tag. set fills the avatar, name and sign text from an MFriendApply and
 * shows one of three status views according to its state. Tapping mTextView_ty2 sends an update
 * request for that applicant, and updateApply answers it with two broadcasts. set must run before
 * the tap can work, since the click handler reads item.userId.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaYsltNewFriend;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFriendApply;

public class YsltNewFriend extends BaseItem {
	public TextView mTextView_time;
	public TextView mTextView_name;
	public TextView mTextView_ty;
	public TextView mTextView_ty3;
	public TextView mTextView_ty2;
	public MImageView mMImageView;
	public MFriendApply item;
	//1,申请(未接受) 2.已接受 3.被拒绝
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// The parent is not passed as the root, so the layout is inflated detached, and the parent
		// argument goes unused.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_yslt_new_friend, null);
		convertView.setTag(new YsltNewFriend(convertView));
		return convertView;
	}

	/**
	 * The view's context is cast to MActivityActionbar, so the row must be inflated from such an
	 * activity or construction throws ClassCastException.
	 */
	public YsltNewFriend(View convertView) {
		contentview = convertView;
		context = contentview.getContext();
		((MActivityActionbar) context).LoadingShow = true;
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_ty = (TextView) contentview.findViewById(R.id.mTextView_ty);
		mTextView_ty3 = (TextView) contentview.findViewById(R.id.mTextView_ty3);
		mTextView_ty2 = (TextView) contentview.findViewById(R.id.mTextView_ty2);
		mTextView_ty2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// accept the friend request
				ApisFactory.getApiMUpdateFriendApply().load(context, YsltNewFriend.this, "updateApply",
						item.userId,1d);
			}
		});
	}

	/**
	 * The method name matches the string handed to load in initView, so the two must change
	 * together. The Son result is not read. It sends 0 with null to FrgYsltNewFriend, then 1001
	 * with an empty string to FrgFriendsList.
	 */
	public void updateApply(Son son) {
		Frame.HANDLES.sentAll("FrgYsltNewFriend", 0, null);
		Frame.HANDLES.sentAll("FrgFriendsList", 1001, "");
	}

	public AdaYsltNewFriend mAdaYsltNewFriend;

	public void set(MFriendApply item,AdaYsltNewFriend mAdaYsltNewFriend){
		this.item = item;
		this.mAdaYsltNewFriend = mAdaYsltNewFriend;

		mMImageView.setObj(item.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(item.nickName);
		mTextView_time.setText(item.sign);
		// A state other than 1, 2 or 3 changes none of the three status views, so they keep
		// whatever visibility they were last given.
		switch (item.state) {
			case 1:
				mTextView_ty.setVisibility(View.GONE);
				mTextView_ty3.setVisibility(View.GONE);
				mTextView_ty2.setVisibility(View.VISIBLE);
				break;
			case 2:
				mTextView_ty.setVisibility(View.VISIBLE);
				mTextView_ty3.setVisibility(View.GONE);
				mTextView_ty2.setVisibility(View.GONE);
				break;
			case 3:
				mTextView_ty.setVisibility(View.GONE);
				mTextView_ty3.setVisibility(View.VISIBLE);
				mTextView_ty2.setVisibility(View.GONE);
				break;
		}
	}
}
