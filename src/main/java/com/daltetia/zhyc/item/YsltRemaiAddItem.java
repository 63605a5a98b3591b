/*
 * Holds the views of one contact row and fills them from an MFriend. getView inflates the layout
 * and tags it with the holder, and set writes the avatar, display name, sign and a stranger label.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MFriend;

public class YsltRemaiAddItem extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_name,mTextView_content,mTextView_qunzu,mTextView_leixing;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_yslt_remai_add_item, null);
		convertView.setTag(new YsltRemaiAddItem(convertView));
		return convertView;
	}

	public YsltRemaiAddItem(View convertView) {
		contentview = convertView;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mTextView_qunzu = (TextView) contentview.findViewById(R.id.mTextView_qunzu);
		mTextView_leixing = (TextView) contentview.findViewById(R.id.mTextView_leixing);
	}

	/**
	 * item.user is dereferenced for the avatar, the name fallback and the sign, so it must not be
	 * null.
	 */
	public void set(MFriend item)
	{
		mMImageView.setObj(item.user.headImg);
		mMImageView.setCircle(true);
		// A non-empty remark name wins over the user's nickname, and an empty or null remark falls
		// back to nickName.
		if (!TextUtils.isEmpty(item.remarkName))
			mTextView_name.setText(item.remarkName);
		else
			mTextView_name.setText(item.user.nickName);
		if (!TextUtils.isEmpty(item.user.sign)) {
			mTextView_content.setText(item.user.sign);
			mTextView_content.setVisibility(View.VISIBLE);
		} else
			mTextView_content.setVisibility(View.GONE);
		// Only isFriend 0 touches the label, setting its text and the gray color. Any other value
		// leaves whatever text and color the view already had.
		switch (item.isFriend) {
			case 0:
				mTextView_leixing.setText("陌生人");
				mTextView_leixing.setTextColor(context.getResources().getColor(R.color.gray));
				break;
		}
	}
}
