/*
 * Wraps STopicList search results in AdaSearchTiezi. On every page it sends the handlers under
 * from a ModelDataType summary with code 100 and the response total with code 101.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaSearchTiezi;
import com.daltetia.psocial.model.ModelDataType;
import com.daltetia.zhyc.proto.STopicList;

public class DfSearchTiezi implements DataFormat {
	int size = 1;
	String keyWord = "";
	String from = "";
	boolean isFirst = true;
	public DfSearchTiezi(String keyWord, String from) {
		this.keyWord = keyWord;
		this.from = from;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((STopicList) son.getBuild()).list.size();
		// The summary text embeds the total and the quoted keyword, and with no keyword it is
		// null. Both cases pass 0 as the second ModelDataType argument.
		if (TextUtils.isEmpty(keyWord))
			Frame.HANDLES.sentAll(from, 100, new ModelDataType(null, 0));
		else
			Frame.HANDLES.sentAll(from, 100,
					new ModelDataType("共有" + ((STopicList) son.getBuild()).total
							+ "个" + "\"" + keyWord + "\"相关帖子", 0));
		// Sends the overall total, not this page's size.
		Frame.HANDLES.sentAll(from, 101,(((STopicList) son.getBuild()).total));
		return new AdaSearchTiezi(context,
				((STopicList) son.getBuild()).list, from);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
