// Stand-in for the app framework's MListView: a ListView carrying the paged list's listener types.
package com.mdx.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.mdx.framework.server.api.Son;

public class MListView extends ListView {
	public interface OnDataLoaded {
		void onDataLoaded(Son son);

		void onReload();
	}

	public interface OnReLoad {
		boolean onReLoad();

		int getPage();
	}

	public MListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
