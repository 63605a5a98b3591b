/*
 * Inflates one notify row, keeps its holder as the view's tag, and set fills it from one
 * SForumNotify. The type argument only decides whether the avatar shows. The content line is built
 * by F.go2TextXiaoXi from the sender, the optional target user and the text.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.zhyc.proto.SForumNotify;

/**
 * Row of my replies (type 1) or of the forum's notices to me (type 2, with the sender's avatar):
 * the reply text, its topic and time.
 */
public class WodeHuitie extends BaseItem {
	public MImageView mMImageView;
	public TextView mTextView_content;
	public TextView mTextView_title;
	public TextView mTextView_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_wode_huitie, null);
		convertView.setTag(new WodeHuitie(convertView));
		return convertView;
	}

	public WodeHuitie(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		// The avatar is drawn round once here; the holder is reused for later rows.
		mMImageView.setCircle(true);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
	}

	public void set(SForumNotify item, int type) {
		// Type 2 shows the avatar and any other type hides it, but the image is loaded in both
		// cases.
		mMImageView.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
		mMImageView.setObj(item.headImg);
		// Mode 1 when the notice names a target user, otherwise 0, passed to F.go2TextXiaoXi with
		// the names and ids.
		mTextView_content.setText(F.go2TextXiaoXi(item.nickName, item.userId, item.targetId, item.targetNickName,
				context, TextUtils.isEmpty(item.targetId) ? 0 : 1, item.content));
		mTextView_title.setText("原帖：" + item.topicTitle);
		mTextView_time.setText(item.time);
	}
}
