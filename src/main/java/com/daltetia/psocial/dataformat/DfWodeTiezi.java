/*
 * Wraps each STopicList page in AdaWodeTiezi and collects every topic received since the last
 * reload in data_all. Each adapter gets data_all by reference.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaWodeTiezi;
import com.daltetia.zhyc.proto.STopic;
import com.daltetia.zhyc.proto.STopicList;

import java.util.ArrayList;
import java.util.List;

public class DfWodeTiezi implements DataFormat {
	int size = 1;
	private List<STopic> data_all = new ArrayList<STopic>();

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((STopicList) son.getBuild()).list.size();
		// Appended before the adapter is built, so the new page's rows already appear in data_all.
		// For example, pages of 10 and 5 leave 15 topics.
		data_all.addAll(((STopicList) son.getBuild()).list);
		return new AdaWodeTiezi(context, ((STopicList) son.getBuild()).list,
				data_all);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		data_all.clear();
	}

}
