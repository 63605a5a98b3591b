/*
 * Binds one topic (STopic) into a list row with its title, text, first image, label, comment and
 * like counts, and a month/day date. getView inflates the row and stores the holder as the view's
 * tag. set must run before the image is tapped or isFirst/isLast are called, because all three
 * read item and data_all. isFirst and isLast compare the day part of time strings (their first ten
 * characters) across data_all to find where a topic sits within its day's run of entries.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;
import com.daltetia.zhyc.proto.STopic;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

public class WodeTiezi extends BaseItem {

	public LinearLayout mLinearLayout;
	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_zan;
	public TextView mTextView_pinglun;
	public TextView mTextView_huati;
	public TextView mTextView_content;
	public TextView mTextView_time;
	public LinearLayout mLinearLayout_time;
	public TextView mTextView_time2;
	public TextView mTextView_line;
	/**
	 * The topic and the full list last passed to set; the click listener and isFirst/isLast read
	 * them later.
	 */
	public STopic item;
	public List<STopic> data_all;

	/**
	 * Inflates with no parent and stores a new holder as the tag, so a caller can fetch the holder
	 * back with getTag.
	 */
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_wode_tiezi, null);
		convertView.setTag(new WodeTiezi(convertView));
		return convertView;
	}

	public WodeTiezi(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
		mTextView_time2 = (TextView) contentview
				.findViewById(R.id.mTextView_time2);
		mTextView_line = (TextView) contentview
				.findViewById(R.id.mTextView_line);
		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		mLinearLayout_time = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout_time);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_huati = (TextView) contentview
				.findViewById(R.id.mTextView_huati);
		mTextView_pinglun = (TextView) contentview
				.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		// The image is visible only when item.imgs is non-empty, so the split here yields at least
		// one path; the viewer gets every comma-separated path and opens at the first.
		mMImageView.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				PhotoShow mPhotoShow = new PhotoShow(context,
						Arrays.asList(item.imgs.split(",")),
						item.imgs.split(",")[0]);
				mPhotoShow.show();
			}
		});
	}

	@SuppressLint("NewApi")
	public void set(STopic item, List<STopic> data_all) {
		this.item = item;
		this.data_all = data_all;
		// Only the first comma-separated path is shown: a value of a,b,c shows a.
		if (TextUtils.isEmpty(item.imgs)) {
			mMImageView.setVisibility(View.GONE);
		} else {
			mMImageView.setVisibility(View.VISIBLE);
			mMImageView.setObj(item.imgs.split(",")[0]);
		}
		if (TextUtils.isEmpty(item.label)) {
			// INVISIBLE rather than GONE keeps the label's space, so the row layout does not shift
			// when a topic has no label.
			mTextView_huati.setVisibility(View.INVISIBLE);
		} else {
			mTextView_huati.setVisibility(View.VISIBLE);
			mTextView_huati.setText("#" + item.label);
		}
		mTextView_pinglun.setText("" + item.commentCnt);
		mTextView_zan.setText("" + item.praiseCnt);
		// item.time is expected as yyyy-MM-dd HH:mm:ss and shown as MM/dd; if parsing fails, the
		// stack trace is printed and the time view keeps its previous text.
		SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat df2 = new SimpleDateFormat("MM/dd");
		try {
			mTextView_time.setText(df2.format(df1.parse(item.time)));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		mTextView_title.setText(item.title);
		mTextView_content.setText(item.content);
		mTextView_line.setVisibility(View.GONE);
		// Both branches set the start drawable, so a view last bound to a pinned topic (isTop 1)
		// loses the marker when it is bound to another.
		if (item.isTop == 1) {
			mTextView_title.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.lt_bg_zd, 0, 0, 0);
		} else {
			mTextView_title
					.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0,
							0);
		}
	}

	/**
	 * Walks data_all in order and counts entries on the same day as item; it returns true only
	 * when item's own id is the first same-day match. For a list [A, B] on one day, A returns true
	 * at index 0; for B, A first raises count to 1, so B returns false. Each time string must have
	 * at least ten characters, or substring throws.
	 */
	public boolean isFirst() {
		boolean isFirst = false;
		int count = 0;
		for (int i = 0; i < data_all.size(); i++) {
			if (item.time.substring(0, 10).equals(
					data_all.get(i).time.substring(0, 10))) {
				if (item.id.equals(data_all.get(i).id) && count == 0) {
					return true;
				} else {
					count++;
				}
			}
		}
		return isFirst;
	}

	/**
	 * Finds item by id and returns true when the next entry falls on a different day. For [A on
	 * day 1, B on day 2], A returns true. When item is the final entry, the bounds check skips it
	 * and the method returns false.
	 */
	public boolean isLast() {
		boolean isLast = false;
		for (int i = 0; i < data_all.size(); i++) {
			if (((i + 1) < data_all.size())
					&& item.id.equals(data_all.get(i).id)) {
				if (item.time.substring(0, 10).equals(
						data_all.get(i + 1).time.substring(0, 10))) {
					continue;
				}else {
					return true;
				}
			}
		}
		return isLast;
	}
}
