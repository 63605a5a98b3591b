/*
 * Pages the replies of a floor in topic tid into AdaHuiFuLouCeng adapters and sends a running
 * count back as the "page" value. When a short page ends a list of 10 or more replies, it sends
 * code 16 to the first "FraHuiFuTieZiDetail" handler.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaHuiFuLouCeng;
import com.daltetia.zhyc.proto.SReplyList;

public class DfHuiFuTieZi implements DataFormat {
	int size;
	int count = 1;
	String tid ;
	
	public DfHuiFuTieZi(String tid){
		this.tid = tid;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((SReplyList) son.getBuild()).replys.size();
		count +=size;
		// For example, pages of 10 and 3 raise count to 11, then 14, so the second page sends 16.
		// A single page of 8 reaches only 9 and sends nothing.
		if (size < 10 && count>10)
			((MHandler) Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0)).sent(
					16, null);

		return new AdaHuiFuLouCeng(context,
				((SReplyList) son.getBuild()).replys, tid);
	}

	@Override
	public String[][] getPageNext() {
		return new String[][] { { "page", count + "" } };
	}

	@Override
	public void reload() {
		count =1;
	}
}
