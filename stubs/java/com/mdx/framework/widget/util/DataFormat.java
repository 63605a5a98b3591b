// Stand-in for the app framework's DataFormat: turns each page answer of an MPageListView into an adapter.
package com.mdx.framework.widget.util;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;

public interface DataFormat {
	boolean hasNext();

	MAdapter<?> getAdapter(Context context, Son son, int page);

	String[][] getPageNext();

	void reload();
}
