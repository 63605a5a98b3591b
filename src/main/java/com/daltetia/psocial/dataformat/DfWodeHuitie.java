/*
 * Wraps SForumNotifyList pages in AdaWodeHuitie for the given type. It sends code 501 to the
 * "FrgTieZiList" handlers on every response.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaWodeHuitie;
import com.daltetia.zhyc.proto.SForumNotifyList;

public class DfWodeHuitie implements DataFormat {
	int size = 1;
	int type = 0;
	
	public DfWodeHuitie(int type){
		this.type = type;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// Sent before the list is read, so it goes out even when the page is empty.
		Frame.HANDLES.sentAll("FrgTieZiList", 501, null);
		size = ((SForumNotifyList) son.getBuild()).list.size();
		return new AdaWodeHuitie(context,
				((SForumNotifyList) son.getBuild()).list,type);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		
	}
}
