/*
 * Paging format for notifications: each MNotifyList page's notify list becomes an AdaFxXiaoxiSon,
 * which is given the type passed in the constructor.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaFxXiaoxiSon;
import com.daltetia.zhyc.proto.MNotifyList;

public class DfFxXiaoxiSon implements DataFormat {
	/**
	 * Starts at 1, so hasNext reads false before the first page.
	 */
	int size = 1;
	private int type;

	public DfFxXiaoxiSon(int type) {
		this.type = type;
	}

	@Override
	public boolean hasNext() {
		// A page of at least 10 notifications asks for the next; fewer, e.g. 4, ends paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MNotifyList) son.getBuild()).notify.size();
		return new AdaFxXiaoxiSon(context, ((MNotifyList) son.getBuild()).notify, type);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
