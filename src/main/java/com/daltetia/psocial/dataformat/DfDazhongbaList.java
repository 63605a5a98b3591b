/*
 * Turns each STopicList response into an AdaDazhongbaList. When the first page after creation or
 * reload arrives, it also sends code 501 to the handlers registered under from.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.zhyc.proto.STopicList;

public class DfDazhongbaList implements DataFormat {
	int size = 1;
	public String from;
	boolean isFirst = true;

	public DfDazhongbaList(String from) {
		this.from = from;
	}

	@Override
	public boolean hasNext() {
		// Another page is requested only if the last page held at least 10 topics. Before any
		// response size is 1, so this is false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((STopicList) son.getBuild()).list.size();
		if (isFirst){
			Frame.HANDLES.sentAll(from, 501, null);
			isFirst = false;
		}
		return new AdaDazhongbaList(context,
				((STopicList) son.getBuild()).list, from, "");
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		// Re-arms the one-time 501 message so it goes out with the next response.
		isFirst = true;
	}
}
