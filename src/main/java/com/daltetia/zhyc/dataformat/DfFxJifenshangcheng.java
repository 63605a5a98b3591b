/*
 * Pairs the MCreditGoods of an MCreditGoodsList response into Model2ChouJiang rows, two goods per
 * row, and hands the rows to AdaFxJifenshangcheng.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaFxJifenshangcheng;
import com.daltetia.zhyc.proto.MCreditGoodsList;
import com.daltetia.zhyc.view.Model2ChouJiang;

import java.util.ArrayList;
import java.util.List;

/**
 *-积分兑换商品展示
 */
public class DfFxJifenshangcheng implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// This counts goods, not rows, so 10 or more goods on a page make hasNext true.
		size = ((MCreditGoodsList) son.getBuild()).list.size();
		List<Model2ChouJiang> data = new ArrayList<Model2ChouJiang>();
		for (int i = 0; i < ((MCreditGoodsList) son.getBuild()).list.size(); i++) {
			// Only even indexes start a row, taking item i and, if it exists, item i+1. For
			// example, 5 goods give rows (0,1), (2,3) and (4), with the second slot of the last
			// row left unset.
			if (i % 2 == 0) {
				Model2ChouJiang mModel2ChouJiang = new Model2ChouJiang();
				mModel2ChouJiang
						.setmMCreditGoods1(((MCreditGoodsList) son.getBuild()).list.get(i));
				if (((MCreditGoodsList) son.getBuild()).list.size() > i + 1)
					mModel2ChouJiang
							.setmMCreditGoods2(((MCreditGoodsList) son.getBuild()).list.get(i + 1));
				data.add(mModel2ChouJiang);
			}
		}
		return new AdaFxJifenshangcheng(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}

}
