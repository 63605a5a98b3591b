/*
 * Wraps forum notification lists in AdaXiaoxi and sends code 8 to the "FraPengYouQuan" handlers
 * for each response.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaXiaoxi;
import com.daltetia.zhyc.proto.SForumNotifyList;

public class DfXiaoxi implements DataFormat {
	int size = 1;

	@Override
	public boolean hasNext() {
		// Another page is requested only after a page of at least 100 notifications, a larger page
		// than the other formats here use.
		return size >= 100;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((SForumNotifyList) son.getBuild()).list.size();
		Frame.HANDLES.sentAll("FraPengYouQuan", 8, null);
		return new AdaXiaoxi(context,
				((SForumNotifyList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		
	}
}
