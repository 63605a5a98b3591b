/*
 * Renders one SReply in a reply list with its name, time, head image and content text. The content
 * comes from F.go2TextPengYouQuanNew and is made tappable through LinkMovementMethod. Tapping the
 * name or the head image passes the reply's userId, cached in uid by setData, to F.go2Activity.
 * The delete icon sends message 2 with the row position to the first handler registered as
 * "FraHuiFuPengYouQuan". setData must run before these taps, since uid starts null and position
 * starts at 0.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.zhyc.proto.SReply;

public class ModelHuiFuPengYouQuan extends LinearLayout implements View.OnClickListener {

	private TextView mTextView_content, mTextView_time, mTextView_name;
	private ImageView mImageView_delete1;
	private MImageView mMImageView;
	private int position = 0;
	private SReply mSReply;
	/**
	 * Copied from the reply in setData, so the name and avatar listeners, created once in init,
	 * use the latest bound reply.
	 */
	private String uid;
	public ModelHuiFuPengYouQuan(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelHuiFuPengYouQuan(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public void setData(SReply mSReply, int position) {
		this.position = position;
		this.mSReply = mSReply;
		mTextView_content.setText(F.go2TextPengYouQuanNew(null, mSReply, FraHuiFuPengYouQuan.LZid, getContext(), true, position, ""));
		mTextView_time.setText(mSReply.time);
		mTextView_name.setText(mSReply.nickName);
		mMImageView.setObj(mSReply.headImg);
		// The listeners read uid rather than mSReply, so rebinding only has to update this field
		// for them to follow.
		uid = mSReply.userId;
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_huifupengyouquan, this);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mImageView_delete1 = (ImageView) findViewById(R.id.mImageView_delete1);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_name.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(),uid);
			}
		});
		mMImageView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				F.go2Activity(getContext(),uid);
			}
		});
	}

	private void setonclick() {
		// Only the delete icon uses this class's onClick; the name and avatar got their own
		// listeners in init.
		mImageView_delete1.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// get(0) takes the first registered handler, so at least one must exist when the icon is
		// tapped.
		if (v.getId() == R.id.mImageView_delete1) {
			((MHandler) Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0)).sent(2, position);
		}
	}

}
