/*
 * Renders one SReply as a reply line. Its text comes from F.go2Text, called with a new STopic,
 * FraHuiFuTieZiDetail.LZid, the position and tid. LinkMovementMethod lets clickable spans in that
 * text respond to taps. onClick, given the view with id mImageView_delete1, sends message 1 with
 * this row's position to the first handler registered as "FraHuiFuTieZiDetail".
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
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.zhyc.proto.SReply;
import com.daltetia.zhyc.proto.STopic;

public class ModelHuiFuLouCeng extends LinearLayout implements View.OnClickListener {

	private TextView mTextView_content;
	private LinearLayout mLinearLayout_1;
	/**
	 * Defaults to 0 and is replaced on each setData; onClick reports whatever value the last bind
	 * stored.
	 */
	private int position = 0;
	private ImageView mImageView;
	private SReply mSReply;

	public ModelHuiFuLouCeng(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelHuiFuLouCeng(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public void setData(SReply mSReply, int position, String tid) {
		this.position = position;
		this.mSReply = mSReply;
		mTextView_content.setText(F.go2Text(new STopic(), mSReply, getContext(), FraHuiFuTieZiDetail.LZid, true, position, tid));
		mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
		// Only the first row shows the icon; other rows use INVISIBLE rather than GONE, so they
		// keep its space and stay aligned.
		if (position == 0) {
			mImageView.setVisibility(View.VISIBLE);
		} else {
			mImageView.setVisibility(View.INVISIBLE);
		}
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_huifutiezi, this);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mLinearLayout_1 = (LinearLayout) findViewById(R.id.mLinearLayout_1);
		mImageView = (ImageView) findViewById(R.id.mImageView);

	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mImageView_delete1) {
			((MHandler) Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0)).sent(1, position);
		}
	}

}
