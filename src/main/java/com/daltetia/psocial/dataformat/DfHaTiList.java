/*
 * Turns each SLabel response into an AdaDazhongbaList titled with the label's title. On every page
 * it sends the whole SLabel to the handlers under from with code 501.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaDazhongbaList;
import com.daltetia.zhyc.proto.SLabel;

public class DfHaTiList implements DataFormat {
	int size = 1;
	public String from;

	public DfHaTiList(String from) {
		this.from = from;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((SLabel) son.getBuild()).list.size();
		// This runs for every page, not only the first, and carries the response object itself.
		Frame.HANDLES.sentAll(from, 501, ((SLabel)son.getBuild()));
		return new AdaDazhongbaList(context,
				((SLabel) son.getBuild()).list, from, ((SLabel) son.getBuild()).title);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		
	}
}
