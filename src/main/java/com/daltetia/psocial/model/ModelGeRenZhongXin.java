/*
 * Renders one STopic as a row: its content and time go into two TextViews, and its comma-separated
 * imgs string becomes one ModelImage per entry in a FixGridLayout. Each image's index is stored as
 * its view id. Its click listener reads that id back to open a PhotoShow over the whole list,
 * starting at the tapped image. setData can be called again to rebind the row, and it clears the
 * grid first so images from the previous topic do not remain.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.dialog.PhotoShow;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;
import com.daltetia.zhyc.proto.STopic;

import java.util.Arrays;

public class ModelGeRenZhongXin extends LinearLayout implements View.OnClickListener {

	private TextView mTextView_time, mTextView_remark;
	private FixGridLayout mFixGridLayout;
	private PhotoShow mPhotoShow;
	private String[] data1 = {};

	public ModelGeRenZhongXin(Context context) {
		super(context);
		init();
		setonclick();
	}

	public ModelGeRenZhongXin(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public void setData(STopic mSTopic) {
		// Removes the previous images without requesting a layout pass, so getChildAt(i) below
		// lines up with data1 index i.
		mFixGridLayout.removeAllViewsInLayout();
		// When imgs is empty, data1 is reset to an empty list.
		if (!F.isEmpty(mSTopic.imgs)) {
			data1 = mSTopic.imgs.split(",");
		} else {
			data1 = new String[0];
		}
		// For imgs "a.jpg,b.jpg" this adds two images with ids 0 and 1; tapping the second opens
		// PhotoShow on both entries starting at "b.jpg".
		for (int i = 0; i < data1.length; i++) {
			ModelImage mModelImage2 = new ModelImage(getContext());
			mFixGridLayout.addView(mModelImage2);
			((ModelImage) mFixGridLayout.getChildAt(i)).setData(data1[i]);
			mModelImage2.setId(i);
			mModelImage2.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// The listener reads the data1 field when tapped, so it sees the array stored
					// by the latest setData call.
					mPhotoShow = new PhotoShow(getContext(), Arrays.asList(data1), data1[v.getId()]);
					mPhotoShow.show();

				}
			});

		}
		mTextView_remark.setText(mSTopic.content);
		mTextView_time.setText(mSTopic.time);
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_gerenzhongxin, this);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
		mTextView_time = (TextView) findViewById(R.id.mTextView_time);

	}

	private void setonclick() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}
	}

}
