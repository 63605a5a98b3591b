/*
 * Produces one adapter of ads: getAdapter ignores the response and the page and builds AdaAd with
 * no list and the type given at construction.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaAd;

public class DfAd implements DataFormat {

	int size = 1;
	private double type;

	public DfAd(double type) {
		this.type = type;
	}

	@Override
	public boolean hasNext() {
		// size stays 1, so this always returns false.
		return size >= 2147483647;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		return new AdaAd(context, null, type);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
