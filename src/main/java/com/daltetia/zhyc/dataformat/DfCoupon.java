/*
 * Turns an MCouponList response into an AdaCoupon adapter, passing along the isMine flag fixed at
 * construction.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaCoupon;
import com.daltetia.zhyc.proto.MCouponList;

public class DfCoupon implements DataFormat {
	int size = 1;
	private boolean isMine;

	public DfCoupon(boolean isMine) {
		this.isMine = isMine;
	}

	@Override
	public boolean hasNext() {
		return size >= 2147483647;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// hasNext compares this count with Integer.MAX_VALUE, so it reports another page only for
		// a list of exactly that many coupons; any real list gives false.
		size = ((MCouponList) son.getBuild()).list.size();
		return new AdaCoupon(context,((MCouponList) son.getBuild()).list,isMine);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
