package com.daltetia.zhyc.view;

import android.content.Context;

import com.daltetia.zhyc.R;

/**
 * Resume row with refresh, edit and delete buttons behind a swipe.
 */
public class ResumeItem extends SwipeItem {
	public ResumeItem(Context context) {
		super(context, R.layout.view_resume_item);
	}
}
