/*
 * Pairs the MMiniGoods of an MMiniGoodsList response into Model2SHangPin rows, two goods per row,
 * for AdaFxMainFenlei.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaFxMainFenlei;
import com.daltetia.zhyc.proto.MMiniGoodsList;
import com.daltetia.zhyc.view.Model2SHangPin;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城-分类 商品展示
 */
public class DfFxMainFenlei implements DataFormat {

	int size = 1;

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		// This counts goods before pairing, and hasNext is true for 10 or more. For example, 10
		// goods (5 rows) give true, but 9 goods (also 5 rows) give false.
		size = ((MMiniGoodsList) son.getBuild()).list.size();
		List<Model2SHangPin> data = new ArrayList<Model2SHangPin>();
		for (int i = 0; i < ((MMiniGoodsList) son.getBuild()).list.size(); i++) {
			// Even indexes open a row holding item i and, when the list is long enough, item i+1,
			// so an odd-length list leaves the last row's second goods unset.
			if (i % 2 == 0) {
				Model2SHangPin mModel2SHangPin = new Model2SHangPin();
				mModel2SHangPin
						.setmMMiniGoods1(((MMiniGoodsList) son.getBuild()).list.get(i));
				if (((MMiniGoodsList) son.getBuild()).list.size() > i + 1)
					mModel2SHangPin
							.setmMMiniGoods2(((MMiniGoodsList) son.getBuild()).list.get(i + 1));
				data.add(mModel2SHangPin);
			}
		}
		return new AdaFxMainFenlei(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {

	}

}
