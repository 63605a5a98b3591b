/*
 * Wraps the apply entries of each SSocialDateApplyList page in an AdaUserApply and keeps their
 * count for hasNext.
 */
package com.daltetia.social.yuehui.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.social.yuehui.ada.AdaUserApply;
import com.daltetia.zhyc.proto.SSocialDateApplyList;

public class DfUserApply implements DataFormat {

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
		size = ((SSocialDateApplyList) son.getBuild()).apply.size();
		return new AdaUserApply(context, ((SSocialDateApplyList) son.getBuild()).apply);
	}

	public String[][] getPageNext() {
		return null;
	}

	public void reload() {
	}

}
