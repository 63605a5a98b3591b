/*
 * Binds one forum notification (SForumNotify) into a list row with the sender's avatar, the time,
 * a message line built by F.go2TextXiaoXi, and either the topic's first image or its title. set
 * fills the views and keeps item for the image click listener, so it must run before that image
 * can be tapped. The notification type chooses the mode number passed to go2TextXiaoXi, the text
 * passed with it, and whether mImageView is shown.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.zhyc.proto.SForumNotify;

import java.util.Arrays;

public class Xiaoxi extends BaseItem {

	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_content;
	public TextView mTextView_time;
	public ImageView mImageView;
	public MImageView mMImageView_2;
	public TextView mTextView_remark;
	public SForumNotify item;

	/**
	 * Inflates the row with no parent and stores a new holder as its tag; the constructor's
	 * initView then sets the tag again to the same holder.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_xiaoxi, null);
		convertView.setTag(new Xiaoxi(convertView));
		return convertView;
	}

	public Xiaoxi(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mImageView = (ImageView) contentview.findViewById(R.id.mImageView);
		mMImageView_2 = (MImageView) contentview
				.findViewById(R.id.mMImageView_2);
		mTextView_remark = (TextView) contentview
				.findViewById(R.id.mTextView_remark);
		// Opens PhotoShow over every comma-separated entry of item.topicImgs, starting at the first.
		mMImageView_2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				PhotoShow mPhotoShow = new PhotoShow(context,
						Arrays.asList(item.topicImgs.split(",")),
						item.topicImgs.split(",")[0]);
				mPhotoShow.show();
			}
		});
	}

	public void set(SForumNotify item) {
		this.item = item;
		mMImageView.setObj(item.headImg);
		// Exactly one of the topic image and the title line is visible. With no images the title
		// takes its place; otherwise the first comma-separated image path is shown.
		if (TextUtils.isEmpty(item.topicImgs)) {
			mMImageView_2.setVisibility(View.GONE);
			mTextView_remark.setVisibility(View.VISIBLE);
			mTextView_remark.setText(item.topicTitle);
		} else {
			mMImageView_2.setVisibility(View.VISIBLE);
			mTextView_remark.setVisibility(View.GONE);
			mMImageView_2.setObj(item.topicImgs.split(",")[0]);
		}
		// time is shown exactly as received, with no date parsing.
		mTextView_time.setText(item.time);
		// Types 1, 2 and 7 hide mImageView and pass mode 0 with item.content. Types 3 and 8 hide
		// it and pass mode 1 with item.content. Types 4, 5 and 6 show it and pass mode 2 with a
		// fixed string in place of the content. Any other type changes neither mImageView's
		// visibility nor the content text, so a reused row keeps its earlier message.
		if (item.type == 1) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context, 0,
					item.content));
		} else if (item.type == 2) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context, 0,
					item.content));
		} else if (item.type == 3) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context, 1,
					item.content));
		} else if (item.type == 4) {
			mImageView.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context, 2,
					"赞了我"));
		} else if (item.type == 5) {
			mImageView.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context, 2,
					"赞了我"));
		} else if (item.type == 6) {
			mImageView.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context, 2,
					"赞了我"));
		} else if (item.type == 7) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context, 0,
					item.content));
		} else if (item.type == 8) {
			mImageView.setVisibility(View.GONE);
			mTextView_content.setText(F.go2TextXiaoXi(item.nickName,
					item.userId, item.targetId, item.targetNickName, context, 1,
					item.content));
		}
		// LinkMovementMethod makes clickable spans in the built text respond to taps; without it
		// such spans would draw but do nothing.
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
	}

}
