/*
 * Pages the floor list of topic tid and sends a running count back as "page". When a short page
 * ends a list of 10 or more rows, it sends code 16 to the first handler under "FraTieZiDetail" and
 * the first under "FraHuoDongDetail". A name with no registered handler is skipped.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaLouCeng;
import com.daltetia.zhyc.proto.STopicList;

public class DfTieZiDeTailOld implements DataFormat {
	int size;
	int count = 1;
	String tid;

	public DfTieZiDeTailOld(String tid) {
		this.tid = tid;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((STopicList) son.getBuild()).list.size();
		// count is the rows received since reload, plus one. For example, pages of 10 and 2 make
		// it 11, then 13, and the second page sends 16.
		count += size;
		if (size < 10 && count > 10) {
			if (Frame.HANDLES.get("FraTieZiDetail").size() > 0)
				((MHandler) Frame.HANDLES.get("FraTieZiDetail").get(0)).sent(
						16, null);
			if (Frame.HANDLES.get("FraHuoDongDetail").size() > 0)
				((MHandler) Frame.HANDLES.get("FraHuoDongDetail").get(0)).sent(
						16, null);
		}

		return new AdaLouCeng(context, ((STopicList) son.getBuild()).list, tid);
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
