/*
 * Chooses the adapter for an interview list from the type given at construction: 1 uses AdaCompany
 * and 2 uses AdaJobCompanyMsg. Both receive the same raw list. The list size drives hasNext.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaCompany;
import com.daltetia.zhyc.ada.AdaJobCompanyMsg;
import com.daltetia.zhyc.proto.MInterviewList;

public class DfJobMsg implements DataFormat {
	int size = 1;
	private int type;

	public DfJobMsg(int type) {
		this.type = type;
	}

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		MAdapter<?> adapter = null;
		// Recorded before the switch, so hasNext follows the item count whatever the type.
		size = ((MInterviewList) son.getBuild()).list.size();
		switch (type) {
		case 1:
			adapter = new AdaCompany(context,
					((MInterviewList) son.getBuild()).list);
			break;
		case 2:
			adapter = new AdaJobCompanyMsg(context,
					((MInterviewList) son.getBuild()).list);
			break;

		default:
			// Any other type leaves the adapter null, and that null is returned.
			break;
		}
		return adapter;
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
