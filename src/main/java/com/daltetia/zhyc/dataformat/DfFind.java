/*
 * Wraps an MMagazineList response in an AdaFind adapter, after passing the magazines and 2 to
 * F.getGridObj, whose list of MMagazine arrays is what AdaFind receives.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.ada.AdaFind;
import com.daltetia.zhyc.proto.MMagazine;
import com.daltetia.zhyc.proto.MMagazineList;

import java.util.List;

public class DfFind implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// size counts magazines before that call, so the hasNext threshold of 10 applies to
		// magazines, not to arrays.
		size = ((MMagazineList) son.getBuild()).list.size();
		List<MMagazine[]> list = F.getGridObj(2,
				((MMagazineList) son.getBuild()).list);
		return new AdaFind(context, list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}

}
