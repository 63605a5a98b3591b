/*
 * Turns a visit-list response into a card adapter. getAdapter unwraps SSocialDateVisitList and
 * wraps each visit in its own CardUserInfo. It returns a CardAdapter over those cards, with a
 * CardText header card added only when page is 1.
 */
package com.daltetia.social.yuehui.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.social.yuehui.Card.CardText;
import com.daltetia.social.yuehui.Card.CardUserInfo;
import com.daltetia.zhyc.proto.SSocialDateVisitList;

import java.util.ArrayList;
import java.util.List;

public class DfUserInfo implements DataFormat {

	int size = 1;
	private List<Card<?>> dataCards = new ArrayList<Card<?>>();
	private List<Card<?>> dataCards2 = new ArrayList<Card<?>>();

	public boolean hasNext() {
		return size >= Integer.MAX_VALUE;
	}

	public MAdapter<?> getAdapter(Context context, Son son, int page) {
		size = ((SSocialDateVisitList) son.getBuild()).visit.size();
		// The card list is replaced on every call, so each returned adapter covers just the page
		// it was built for.
		dataCards2 = new ArrayList<Card<?>>();
		// Example: page 1 with 3 visits gives 4 cards with the header first, while page 2 with 3
		// visits gives 3.
		if (page == 1)
			dataCards2.add(new CardText());
		for (int i = 0; i < size; i++) {
			CardUserInfo cardUserInfo = new CardUserInfo();
			cardUserInfo.setData(((SSocialDateVisitList) son.getBuild()).visit.get(i));
			dataCards2.add(cardUserInfo);
		}
		return new CardAdapter(context, dataCards2);
	}

	public String[][] getPageNext() {
		return null;
	}

	public void reload() {
	}
}
