// Stand-in for the app framework's NullAdapter: what a paged list shows when its first page is empty or failed.
package com.mdx.framework.adapter;

import android.content.Context;

import java.util.ArrayList;

public class NullAdapter extends MAdapter<Object> {
	public NullAdapter(Context context) {
		super(context, new ArrayList<Object>());
	}
}
