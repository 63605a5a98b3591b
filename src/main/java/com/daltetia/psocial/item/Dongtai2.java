/*
 * Binds one timeline entry into the item_dongtai row. getView inflates the layout and stores the
 * holder as the view's tag, so callers fetch it back from the view. set needs the whole list to
 * decide whether this entry starts a new day, and it scans only the entries before this one,
 * matched by identity. A tap anywhere on the row opens the entry screen with the entry and
 * position -1.
 */
package com.daltetia.psocial.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.zhyc.proto.STopic;

import java.util.List;

/**
 * Row of a user's friend-circle timeline: the day (on the first entry of each day), the first
 * image with the image count when there are images, and the text. A tap opens the entry.
 */
public class Dongtai2 extends BaseItem {
	public TextView mTextView_day;
	public TextView mTextView_month;
	public MImageView mMImageView;
	public TextView mTextView_content;
	public TextView mTextView_count;
	/**
	 * The last entry bound; onClick sends it, so set must run before the row can be tapped.
	 */
	public STopic item;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_dongtai, null);
		convertView.setTag(new Dongtai2(convertView));
		return convertView;
	}

	public Dongtai2(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		mTextView_day = (TextView) contentview.findViewById(R.id.mTextView_day);
		mTextView_month = (TextView) contentview.findViewById(R.id.mTextView_month);
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
		contentview.setOnClickListener(this);
	}

	public void set(STopic item, List<STopic> data_all) {
		this.item = item;
		String day = day(item);
		// An entry with no date never shows the day label.
		boolean first = !day.isEmpty();
		// The scan stops at this same object (==), so only earlier entries count; for example,
		// three entries on one day show the day only on the first. If the entry is not in the
		// list, the whole list is scanned.
		for (STopic one : data_all) {
			if (one == item)
				break;
			if (day.equals(day(one)))
				first = false;
		}
		// day is yyyy-MM-dd, so characters 8-10 are the day and 5-7 the month; parseInt drops a
		// leading zero, so "03" becomes 3.
		mTextView_day.setText(first ? day.substring(8, 10) : "");
		mTextView_month.setText(first ? Integer.parseInt(day.substring(5, 7)) + "月" : "");
		if (F.isEmpty(item.imgs)) {
			mMImageView.setVisibility(View.GONE);
			mTextView_count.setVisibility(View.GONE);
		} else {
			// Only the first of the comma-separated images is shown, while the count covers all of
			// them; "a,b,c" shows a with 3.
			String[] imgs = item.imgs.split(",");
			mMImageView.setVisibility(View.VISIBLE);
			mMImageView.setObj(imgs[0]);
			mTextView_count.setVisibility(View.VISIBLE);
			mTextView_count.setText("共" + imgs.length + "张");
		}
		mTextView_content.setText(item.content);
	}

	/**
	 * The yyyy-MM-dd part of the entry's creation time, or "".
	 */
	private static String day(STopic item) {
		// A null time or one shorter than 10 characters yields "", which set treats as undated.
		return item.createTime == null || item.createTime.length() < 10 ? "" : item.createTime.substring(0, 10);
	}

	@Override
	public void onClick(View v) {
		context.startActivity(new Intent(context, FraHuiFuPengYouQuan.class).putExtra("mSTopic", item)
				.putExtra("position", -1));
	}
}
