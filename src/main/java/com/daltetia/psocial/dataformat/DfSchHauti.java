/*
 * Wraps SLabelList search results in AdaSchHauti for cateCode. On the first response only, it
 * sends the "FrgSearchHuati" handlers a summary with code 0 and the page size with code 1.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaSchHauti;
import com.daltetia.zhyc.proto.SLabelList;

public class DfSchHauti implements DataFormat {
	int size = 1;
	String keyWord = "";
	String cateCode = "";
	boolean isFirst = true;

	public DfSchHauti(String keyWord, String cateCode) {
		this.keyWord = keyWord;
		this.cateCode = cateCode;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((SLabelList) son.getBuild()).list.size();
		if (isFirst) {
			// With no keyword the summary is null. Otherwise it is a text built from the response
			// total and the keyword in quotes.
			if (TextUtils.isEmpty(keyWord))
				Frame.HANDLES.sentAll("FrgSearchHuati", 0, null);
			else
				Frame.HANDLES.sentAll("FrgSearchHuati", 0, "共有"
						+ ((SLabelList) son.getBuild()).total + "个" + "\"" + keyWord
						+ "\"相关话题");
			Frame.HANDLES.sentAll("FrgSearchHuati", 1, size);
			isFirst = false;
		}
		return new AdaSchHauti(context,
				((SLabelList) son.getBuild()).list, cateCode);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	/**
	 * isFirst is not reset here, so a reload does not resend the summary or size.
	 */
	@Override
	public void reload() {
	}
}
