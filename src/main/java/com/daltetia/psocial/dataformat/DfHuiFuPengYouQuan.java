/*
 * Pages reply lists and sends a running count back as the "page" request value. When a short page
 * ends a list that had more than a few replies, it sends code 16 to the first FraHuiFuPengYouQuan
 * handler.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.ada.AdaHuiFuPengYouQuan;
import com.daltetia.zhyc.proto.SReplyList;

public class DfHuiFuPengYouQuan implements DataFormat {
	int size;
	/**
	 * Holds one more than the replies received since the last reload. For example, 10 replies then
	 * 3 make it 11, then 14.
	 */
	int count = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((SReplyList) son.getBuild()).replys.size();
		count +=size;
		// Only the first handler registered under that name gets the message.
		if (size < 10 && count>5)
			((MHandler) Frame.HANDLES.get("FraHuiFuPengYouQuan").get(0)).sent(
					16, null);

		return new AdaHuiFuPengYouQuan(context,
				((SReplyList) son.getBuild()).replys);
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
