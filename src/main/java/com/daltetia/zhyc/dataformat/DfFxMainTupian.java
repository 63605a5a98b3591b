/*
 * Builds the card list for a module-driven home page from an MModuleList. Each module's type, and
 * for type 103 its style, selects one card class, whose data is parsed from the module's data by
 * the matching Model helper. getAdapter and panDuan share the dataCards field: getAdapter clears
 * it first and panDuan appends to it, so panDuan only has effect while getAdapter is running.
 * Cards are added in response order, and then a fixed title card and, for a non-empty response, a
 * bottom card close the list.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.card.CardFxMain41;
import com.daltetia.zhyc.card.CardFxMainBanner;
import com.daltetia.zhyc.card.CardFxMainBiaoti;
import com.daltetia.zhyc.card.CardFxMainGonggao;
import com.daltetia.zhyc.card.CardFxMainLine;
import com.daltetia.zhyc.card.CardFxMainShang1Xia2;
import com.daltetia.zhyc.card.CardFxMainSpacing;
import com.daltetia.zhyc.card.CardFxMainTupian;
import com.daltetia.zhyc.card.CardFxMainXia4;
import com.daltetia.zhyc.card.CardFxMainZuo1You1;
import com.daltetia.zhyc.card.CardFxMainZuo1You2;
import com.daltetia.zhyc.card.CardFxMainZuo1You2Xia2;
import com.daltetia.zhyc.card.CardFxMainZuo2You1;
import com.daltetia.zhyc.card.CardMainBottom;
import com.daltetia.zhyc.card.CardMallRecommend;
import com.daltetia.zhyc.proto.MModule;
import com.daltetia.zhyc.proto.MModuleList;
import com.daltetia.zhyc.view.ModelBanner;
import com.daltetia.zhyc.view.ModelGongGao;
import com.daltetia.zhyc.view.ModelMore;
import com.daltetia.zhyc.view.ModelRecommend;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片形式主页
 */
public class DfFxMainTupian implements DataFormat {

	/**
	 * This is never changed from 1, so hasNext always returns false.
	 */
	int size = 1;

	private List<Card<?>> dataCards = new ArrayList<Card<?>>();

	@Override
	public boolean hasNext() {
		return size >= Integer.MAX_VALUE;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		MModuleList mMModuleList = ((MModuleList) son.getBuild());
		// Clearing drops the cards of any earlier response, so each call rebuilds the whole page
		// from this response alone.
		dataCards.clear();
		for (int i = 0; i < mMModuleList.list.size(); i++) {
			// Types 101, 102, 104 and 108 parse module data through ModelBanner, ModelMore,
			// ModelRecommend and ModelGongGao. Types 105 and 106 add a line or spacing card that
			// takes no data. Any other type, such as 107, adds nothing.
			if (mMModuleList.list.get(i).type == 101) {
				CardFxMainBanner mCardFxMainBanner = new CardFxMainBanner(
						ModelBanner.getData(mMModuleList.list.get(i).data));
				dataCards.add(mCardFxMainBanner);
			} else if (mMModuleList.list.get(i).type == 102) {
				CardFxMain41 mCardFxMain41 = new CardFxMain41(ModelMore.getData(mMModuleList.list.get(i).data));
				dataCards.add(mCardFxMain41);
			} else if (mMModuleList.list.get(i).type == 103) {
				panDuan(mMModuleList.list.get(i));
			} else if (mMModuleList.list.get(i).type == 104) {
				CardMallRecommend mCardMailRecommend = new CardMallRecommend();
				mCardMailRecommend.setData(ModelRecommend
						.getData(mMModuleList.list.get(i).data));
				dataCards.add(mCardMailRecommend);
			} else if (mMModuleList.list.get(i).type == 105) {
				CardFxMainLine mCardFxMainLine = new CardFxMainLine();
				dataCards.add(mCardFxMainLine);
			} else if (mMModuleList.list.get(i).type == 106) {
				CardFxMainSpacing mCardFxMainSpacing = new CardFxMainSpacing();
				dataCards.add(mCardFxMainSpacing);
			} else if (mMModuleList.list.get(i).type == 108) {
				CardFxMainGonggao mCardFxMainGonggao = new CardFxMainGonggao(ModelGongGao.getData(mMModuleList.list.get(i).data));
				dataCards.add(mCardFxMainGonggao);
			}
		}
		// The title card is added even when the response holds no modules, while the bottom card
		// needs at least one module; for example, an empty list yields just the title card.
		CardFxMainBiaoti mCardFxMainBiaoti = new CardFxMainBiaoti("热门商品");
		dataCards.add(mCardFxMainBiaoti);
		if (mMModuleList.list.size() > 0) {
			CardMainBottom bottom = new CardMainBottom();
			dataCards.add(bottom);
		}
		return new CardAdapter(context, dataCards);
	}

	private void panDuan(MModule mMModule) {
		// Styles 10300 to 10306 each map to one layout card built from ModelMore data, and any
		// other style adds no card for the module.
		if (mMModule.style == 10300) {
			CardFxMainTupian mCardFxMainTupian = new CardFxMainTupian(
					ModelMore.getData(mMModule.data));
			dataCards.add(mCardFxMainTupian);
		} else if (mMModule.style == 10301) {
			CardFxMainZuo1You1 mCardFxMainZuo1You1 = new CardFxMainZuo1You1(
					ModelMore.getData(mMModule.data));
			dataCards.add(mCardFxMainZuo1You1);
		} else if (mMModule.style == 10302) {
			CardFxMainZuo2You1 mCardFxMainZuo2You1 = new CardFxMainZuo2You1(
					ModelMore.getData(mMModule.data));
			dataCards.add(mCardFxMainZuo2You1);
		} else if (mMModule.style == 10303) {
			CardFxMainZuo1You2 mCardFxMainZuo1You2 = new CardFxMainZuo1You2(
					ModelMore.getData(mMModule.data));
			dataCards.add(mCardFxMainZuo1You2);
		} else if (mMModule.style == 10304) {
			CardFxMainShang1Xia2 mCardFxMainShang1Xia2 = new CardFxMainShang1Xia2(
					ModelMore.getData(mMModule.data));
			dataCards.add(mCardFxMainShang1Xia2);
		} else if (mMModule.style == 10305) {
			CardFxMainZuo1You2Xia2 mCardFxMainZuo1You2Xia2 = new CardFxMainZuo1You2Xia2(
					ModelMore.getData(mMModule.data));
			dataCards.add(mCardFxMainZuo1You2Xia2);
		} else if (mMModule.style == 10306) {
			CardFxMainXia4 mCardFxMainXia4 = new CardFxMainXia4(
					ModelMore.getData(mMModule.data));
			dataCards.add(mCardFxMainXia4);
		}
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
	}

}
