/*
 * Pages topic lists by a time cursor: the createTime of the last topic in each page becomes the
 * "begin" value for the next request. Each page's total is passed to the CallBackOnly supplied by
 * the caller.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaPenYouQuan;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.zhyc.proto.STopicList;

public class DfPengYouQuan implements DataFormat {
	int size;
	String begin = "";
	String from = "";
	CallBackOnly mCallBackOnly;

	public DfPengYouQuan(String from, CallBackOnly mCallBackOnly) {
		this.from = from;
		this.mCallBackOnly = mCallBackOnly;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((STopicList) son.getBuild()).list.size();
		// An empty page leaves begin unchanged, so the next request reuses the previous cursor.
		if (size > 0)
			begin = ((STopicList) son.getBuild()).list.get(size - 1).createTime;
		mCallBackOnly.goReturnDo(((STopicList) son.getBuild()).total);
		return new AdaPenYouQuan(context,
				((STopicList) son.getBuild()).list, from);
	}

	@Override
	public String[][] getPageNext() {
		return new String[][] { { "begin", begin } };
	}

	@Override
	public void reload() {
		// The next request then sends an empty begin value.
		begin = "";
	}
}
