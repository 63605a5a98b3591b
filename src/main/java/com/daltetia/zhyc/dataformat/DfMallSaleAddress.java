/*
 * Paging format for goods addresses: each MGoodsAddressList page becomes an AdaMallSaleAddress,
 * and its size is remembered for hasNext.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaMallSaleAddress;
import com.daltetia.zhyc.proto.MGoodsAddressList;

public class DfMallSaleAddress implements DataFormat {
	/**
	 * Set to 1 so hasNext is false before any page is read.
	 */
	int size = 1;

	@Override
	public boolean hasNext() {
		// Paging continues only after a page of 10 or more addresses; 8 addresses means the list
		// is complete.
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((MGoodsAddressList) son.getBuild()).list.size();
		return new AdaMallSaleAddress(context, ((MGoodsAddressList) son.getBuild()).list);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}
}
