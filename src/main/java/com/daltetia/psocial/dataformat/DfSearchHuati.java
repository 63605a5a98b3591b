/*
 * Wraps SLabelList search results in AdaSearchHuati for cateCode. On the first response only, it
 * sends the "FrgSearchAll" handlers a ModelDataType summary with code 100 and the page size with
 * code 101.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaSearchHuati;
import com.daltetia.psocial.model.ModelDataType;
import com.daltetia.zhyc.proto.SLabelList;

public class DfSearchHuati implements DataFormat {
	int size = 1;
	String keyWord = "";
	String cateCode = "";
	boolean isFirst = true;

	public DfSearchHuati(String keyWord, String cateCode) {
		isFirst = true;
		this.keyWord = keyWord;
		this.cateCode = cateCode;
	}

	@Override
	public boolean hasNext() {
		// With this bound, paging stops after the first page unless a list reaches
		// Integer.MAX_VALUE labels, so results arrive as a single page.
		return size >= Integer.MAX_VALUE;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((SLabelList) son.getBuild()).list.size();
		if (isFirst) {
			// An empty keyword sends a null text with 1 as the second argument. A keyword sends
			// the total-and-keyword summary with 0.
			if (TextUtils.isEmpty(keyWord))
				Frame.HANDLES.sentAll("FrgSearchAll", 100, new ModelDataType(
						null, 1));
			else
				Frame.HANDLES.sentAll("FrgSearchAll", 100, new ModelDataType(
						"共有" + ((SLabelList) son.getBuild()).total + "个" + "\""
								+ keyWord + "\"相关话题", 0));

			Frame.HANDLES.sentAll("FrgSearchAll", 101, size);
			isFirst = false;
		}
		return new AdaSearchHuati(context, ((SLabelList) son.getBuild()).list,
				cateCode);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
