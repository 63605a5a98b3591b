/*
 * A plain holder rather than a view: getView inflates the topic row and stores a new holder in its
 * tag, and set fills the row from one STopic. Images become ModelImage2 tiles in a FixGridLayout
 * that is cleared at each bind, capped at three and always sized as three to a row.
 */
package com.daltetia.psocial.view;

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
import com.daltetia.psocial.model.ModelImage2;
import com.daltetia.zhyc.proto.STopic;

/**
 * Row of a topic list: author and time, title (pinned ones marked), text, up to three images,
 * label and the praise and comment counts.
 */
public class DazhongbaList {
	private View contentview;
	private Context context;
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_time;
	public TextView mTextView_title;
	public TextView mTextView_content;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_huati;
	public TextView mTextView_zan;
	public TextView mTextView_pinglun;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_dazhongba_list, null);
		convertView.setTag(new DazhongbaList(convertView));
		return convertView;
	}

	public DazhongbaList(View view) {
		contentview = view;
		context = contentview.getContext();
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		// The avatar is drawn round once, since the holder is reused.
		mMImageView.setCircle(true);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		mTextView_huati = (TextView) contentview.findViewById(R.id.mTextView_huati);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
	}

	public void set(STopic item, String from, int position, String label, String cateCode) {
		mMImageView.setObj(item.lz.headImg);
		mTextView_name.setText(item.lz.nickName);
		mTextView_time.setText(item.time);
		mTextView_title.setText(item.title);
		// isTop 1 puts the pinned badge left of the title; any other value clears it on a reused
		// row.
		mTextView_title.setCompoundDrawablesWithIntrinsicBounds(item.isTop == 1 ? R.drawable.lt_bg_zd : 0, 0, 0, 0);
		mTextView_content.setVisibility(TextUtils.isEmpty(item.content) ? View.GONE : View.VISIBLE);
		mTextView_content.setText(item.content);
		// Cleared at each bind, because the holder is reused and tiles would otherwise pile up.
		mFixGridLayout.removeAllViews();
		if (F.isEmpty(item.imgs)) {
			mFixGridLayout.setVisibility(View.GONE);
		} else {
			mFixGridLayout.setVisibility(View.VISIBLE);
			String[] imgs = item.imgs.split(",");
			// At most three tiles; five images show only the first three.
			for (int i = 0; i < imgs.length && i < 3; i++) {
				ModelImage2 mModelImage2 = new ModelImage2(context);
				mFixGridLayout.addView(mModelImage2);
				// The count is fixed at 3, so every tile takes setData2's three-to-a-row size of
				// 80dp, whatever the real number of images.
				mModelImage2.setData2(imgs[i], 3);
			}
		}
		// The label gets a # prefix; an empty or null label shows nothing.
		mTextView_huati.setText(TextUtils.isEmpty(item.label) ? "" : "#" + item.label);
		mTextView_zan.setText("" + item.praiseCnt);
		// The comment count comes from commentCnt.
		mTextView_pinglun.setText("" + item.commentCnt);
	}
}
