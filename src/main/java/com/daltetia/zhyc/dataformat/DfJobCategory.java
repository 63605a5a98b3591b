/*
 * Wraps a job-category response in AdaJobCategory along with the level fixed at construction. It
 * keeps the item count, so hasNext asks for more only after a page of 10 or more categories.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaJobCategory;
import com.daltetia.zhyc.proto.MJobCategoryList;

public class DfJobCategory implements DataFormat {
	int size = 1;
	private int level = 0;

	public DfJobCategory(int level) {
		this.level = level;
	}

	@Override
	public boolean hasNext() {
		// Before any load, size is 1, so this is false.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MJobCategoryList) son.getBuild()).list.size();
		return new AdaJobCategory(context,
				((MJobCategoryList) son.getBuild()).list, level);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
