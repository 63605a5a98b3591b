/*
 * Pages topic detail rows into AdaTiezidetail for tid and from, and sends a running count back as
 * "page". When a short page ends a list of 10 or more rows, it sends code 16 to all handlers under
 * from.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaTiezidetail;
import com.daltetia.zhyc.proto.STopicList;

public class DfTiezidetail implements DataFormat {
	int size;
	int count = 1;
	private String from = "";
	private String tid = "";

	public DfTiezidetail(String from, String tid) {
		this.from = from;
		this.tid = tid;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((STopicList) son.getBuild()).list.size();
		// For example, 10 rows then 4 give count 11, then 15, and the 4-row page sends code 16. A
		// first page of 6 gives 7 and sends nothing.
		count += size;
		if (size < 10 && count > 10)
			Frame.HANDLES.sentAll(from, 16, null);
		return new AdaTiezidetail(context, ((STopicList) son.getBuild()).list,
				from, tid);
	}

	@Override
	public String[][] getPageNext() {
		return new String[][] { { "page", count + "" } };
	}

	@Override
	public void reload() {
		count = 1;
	}
}
