/*
 * Wraps each STopicList page in an AdaGeRenZhongXin. Another page is allowed while the latest one
 * held 10 or more topics.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaGeRenZhongXin;
import com.daltetia.zhyc.proto.STopicList;

public class DfGeRenZiLiao implements DataFormat {
	/**
	 * Starts at 0, so hasNext is false until a page has arrived.
	 */
	int size;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((STopicList) son.getBuild()).list.size();
		return new AdaGeRenZhongXin(context,
				((STopicList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	/**
	 * Nothing is kept between pages, so reload has nothing to reset.
	 */
	@Override
	public void reload() {
		
	}
}
