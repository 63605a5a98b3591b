/*
 * Wraps each SSocialDateList page's date entries in an AdaMyRelease and keeps the entry count for
 * hasNext.
 */
package com.daltetia.social.yuehui.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.social.yuehui.ada.AdaMyRelease;
import com.daltetia.zhyc.proto.SSocialDateList;

public class DfMyRelease implements DataFormat {

	/**
	 * Starts at 1, so hasNext is false before loading; each page overwrites it.
	 */
	int size = 1;

	/**
	 * A full page (10 rows) means there may be more.
	 */
	public boolean hasNext() {
		return size >= 10;
	}

	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((SSocialDateList) son.getBuild()).date.size();
		return new AdaMyRelease(context, ((SSocialDateList) son.getBuild()).date);
	}

	public String[][] getPageNext() {
		return null;
	}

	public void reload() {
	}

}
