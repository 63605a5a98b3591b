/*
 * Wraps each STopicList page in an AdaSheJiao. The only state kept is the last page size, which
 * decides whether another page is requested.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaSheJiao;
import com.daltetia.zhyc.proto.STopicList;

public class DfSheJiao implements DataFormat {
	int size;

	@Override
	public boolean hasNext() {
		// Needs a page of 10 or more topics, and size starts at 0.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((STopicList) son.getBuild()).list.size();
		return new AdaSheJiao(context, ((STopicList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		
	}
}
