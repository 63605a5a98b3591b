/*
 * Converts a reply-list response into a list adapter. getAdapter unwraps the SSocialDateReplyList
 * held by the Son, stores how many replies arrived in size, and hands the list plus the from value
 * to AdaComment. getPageNext and reload do nothing.
 */
package com.daltetia.social.yuehui.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.social.yuehui.ada.AdaComment;
import com.daltetia.zhyc.proto.SSocialDateReplyList;

public class DfComment implements DataFormat {

	int size = 1;
	String from;

	public DfComment(String from) {
		this.from = from;
	}

	public boolean hasNext() {
		return size >= Integer.MAX_VALUE;
	}

	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((SSocialDateReplyList) son.getBuild()).reply.size();
		return new AdaComment(context, ((SSocialDateReplyList) son.getBuild()).reply,
				from);
	}

	public String[][] getPageNext() {
		return null;
	}

	public void reload() {
	}

}
