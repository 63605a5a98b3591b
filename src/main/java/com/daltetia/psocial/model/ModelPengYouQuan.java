/*
 * Inflates the entry layout into itself and binds one STopic through setData, which must run
 * before any click because onClick reads the stored entry. Images become ModelImage2 tiles in a
 * FixGridLayout, and each tile opens PhotoShow at its own index. A praise is toggled on screen
 * first and then sent. The API calls name this view's methods SDelCircle and SEditCirclePraise as
 * callbacks, and these broadcast to the handler named by from.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.STopic;

import java.util.Arrays;

/**
 * One friend-circle entry: author, text, images, place, time, praise and reply counts. The author
 * deletes it here (message 18 with the position to the screen "from"); a praise is sent as message
 * 20 with the changed entry.
 */
public class ModelPengYouQuan extends LinearLayout implements View.OnClickListener {

	private MImageView mMImageView;
	private TextView mTextView_name, mTextView_content, mTextView_address, mTextView_time, mTextView_del,
			mTextView_zan, mTextView_pinglun;
	private FixGridLayout mFixGridLayout;
	private STopic mSTopic;
	/**
	 * List position of the entry, echoed back in messages 18 and 20.
	 */
	private int position;
	/**
	 * Handler name that Frame.HANDLES.sentAll sends to.
	 */
	private String from;
	/**
	 * Images of the bound entry; the tile listeners read this field when clicked, so they use the
	 * list from the latest setData.
	 */
	private String[] data;

	public ModelPengYouQuan(Context context) {
		super(context);
		LayoutInflater.from(getContext()).inflate(R.layout.item_pengyouquan, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mMImageView.setCircle(true);
		mTextView_name = (TextView) findViewById(R.id.mTextView_name);
		mTextView_content = (TextView) findViewById(R.id.mTextView_content);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_address = (TextView) findViewById(R.id.mTextView_address);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);
		mTextView_del = (TextView) findViewById(R.id.mTextView_del);
		mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
		mMImageView.setOnClickListener(this);
		mTextView_name.setOnClickListener(this);
		mTextView_del.setOnClickListener(this);
		mTextView_zan.setOnClickListener(this);
	}

	public void setData(STopic mSTopic, int position, String from) {
		this.mSTopic = mSTopic;
		this.position = position;
		this.from = from;
		mMImageView.setObj(mSTopic.lz.headImg);
		mTextView_name.setText(mSTopic.lz.nickName);
		mTextView_content.setVisibility(TextUtils.isEmpty(mSTopic.content) ? GONE : VISIBLE);
		mTextView_content.setText(mSTopic.content);
		mFixGridLayout.removeAllViews();
		// An empty imgs gives no tiles; otherwise it is split on commas, so "a,b" makes two tiles
		// sized for a pair.
		data = F.isEmpty(mSTopic.imgs) ? new String[0] : mSTopic.imgs.split(",");
		mFixGridLayout.setVisibility(data.length == 0 ? GONE : VISIBLE);
		for (int i = 0; i < data.length; i++) {
			ModelImage2 mModelImage2 = new ModelImage2(getContext());
			mFixGridLayout.addView(mModelImage2);
			// The tile size depends on the total count, so each tile is given data.length.
			mModelImage2.setData(data[i], data.length);
			// The tile's id is its index, which the click listener reads back to choose the
			// picture to open first.
			mModelImage2.setId(i);
			mModelImage2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					new PhotoShow(getContext(), Arrays.asList(data), data[v.getId()]).show();
				}
			});
		}
		mTextView_address.setVisibility(F.isEmpty(mSTopic.address) ? GONE : VISIBLE);
		mTextView_address.setText(mSTopic.address);
		mTextView_time.setText(mSTopic.time);
		// Delete is shown only to a signed-in user who wrote the entry.
		mTextView_del.setVisibility(!F.isEmpty(F.UserId) && F.UserId.equals(mSTopic.lz.id) ? VISIBLE : GONE);
		mTextView_pinglun.setText("评论 " + mSTopic.replyCnt);
		peizhiZan();
	}

	private void peizhiZan() {
		mTextView_zan.setCompoundDrawablesWithIntrinsicBounds(
				mSTopic.isPraised == 1 ? R.drawable.py_bt_zan_h : R.drawable.py_bt_zan_n, 0, 0, 0);
		mTextView_zan.setText("" + mSTopic.praiseCnt);
	}

	@Override
	public void onClick(View v) {
		if (v == mMImageView || v == mTextView_name) {
			// The avatar and the name both open the author's page.
			F.go2Activity(getContext(), mSTopic.lz.id);
		} else if (v == mTextView_del) {
			// Sends the delete request; on success the framework calls SDelCircle on this view by
			// that name.
			ApisFactory.getApiSDelCircle().load(getContext(), this, "SDelCircle", mSTopic.id);
		} else if (F.isEmpty(F.UserId)) {
			F.go2Login(getContext());
		} else {
			// 1 = praise, 2 = withdraw; shown at once, the request follows.
			double type = mSTopic.isPraised == 1 ? 2 : 1;
			// Example: isPraised 1 and praiseCnt 5 give type 2, then isPraised 0 and a count of 4,
			// shown before the server replies.
			mSTopic.isPraised = mSTopic.isPraised == 1 ? 0 : 1;
			mSTopic.praiseCnt += mSTopic.isPraised == 1 ? 1 : -1;
			peizhiZan();
			ApisFactory.getApiSEditCirclePraise().load(getContext(), this, "SEditCirclePraise", mSTopic.id, type);
		}
	}

	public void SEditCirclePraise(Son son) {
		// Sends the entry, already changed on screen, with its position as message 20, so the list
		// can replace that row.
		Frame.HANDLES.sentAll(from, 20, new ModelTieZiPosition(mSTopic, position));
	}

	public void SDelCircle(Son son) {
		F.showToast(getContext(), "删除成功");
		// Sends the position as message 18, so the screen named by from can drop that row.
		Frame.HANDLES.sentAll(from, 18, position);
	}
}
