package com.daltetia.zhyc.view;

import android.content.Context;

import com.daltetia.zhyc.R;

/**
 * Job row with refresh, edit and delete buttons behind a swipe.
 */
public class JobItem extends SwipeItem {
	public JobItem(Context context) {
		super(context, R.layout.view_job_item);
	}
}
