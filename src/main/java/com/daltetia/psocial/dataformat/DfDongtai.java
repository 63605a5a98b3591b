/*
 * Builds card lists from STopicList pages, using CardDongtai for topics with images and
 * CardDongtai2 for those without. Every topic received since the last reload is kept in data_all,
 * which all cards share, while data holds only the current page's cards.
 */
package com.daltetia.psocial.dataformat;

import android.content.Context;
import android.text.TextUtils;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.psocial.Card.CardDongtai;
import com.daltetia.psocial.Card.CardDongtai2;
import com.daltetia.zhyc.proto.STopic;
import com.daltetia.zhyc.proto.STopicList;

import java.util.ArrayList;
import java.util.List;

public class DfDongtai implements DataFormat {
	int size = 1;
	private List<Card<?>> data = new ArrayList<Card<?>>();
	private List<STopic> data_all = new ArrayList<STopic>();

	@Override
	public boolean hasNext() {
		return size >= 10;
	}

	@Override
	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((STopicList) son.getBuild()).list.size();
		// Cleared so the adapter returned here holds only this page's cards, while data_all keeps
		// growing. For example, a page of 10 then a page of 4 leaves 14 topics in data_all and
		// ends paging.
		data.clear();
		data_all.addAll(((STopicList) son.getBuild()).list);
		for (int i = 0; i < size; i++) {
			// An empty or null imgs string picks the text-only card.
			if (TextUtils.isEmpty(((STopicList) son.getBuild()).list.get(i).imgs)) {
				CardDongtai2 mCardDongtai2 = new CardDongtai2(
						((STopicList) son.getBuild()).list.get(i), data_all);
				data.add(mCardDongtai2);
			} else {
				CardDongtai mCardDongtai = new CardDongtai(
						((STopicList) son.getBuild()).list.get(i), data_all);
				data.add(mCardDongtai);
			}
		}
		return new CardAdapter(context, data);
	}

	@Override
	public String[][] getPageNext() {
		return null;
	}

	@Override
	public void reload() {
		data_all.clear();
	}

}
