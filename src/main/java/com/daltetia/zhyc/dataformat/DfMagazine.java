/*
 * Paging format for magazine catalogs: each MMagazineCatalogList page becomes an AdaMagazine, with
 * its size kept for hasNext.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaMagazine;
import com.daltetia.zhyc.proto.MMagazineCatalogList;

public class DfMagazine implements DataFormat {
	/**
	 * Begins at 1, so no next page is reported before the first load.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// A page of 10 or more items allows another page; 6 items stops paging.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MMagazineCatalogList) son.getBuild()).list.size();
		return new AdaMagazine(context, ((MMagazineCatalogList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
