/*
 * Shows one or two MNews items side by side in a horizontal row. Each half is built by
 * NewsOne.getView and split by a thin divider. Both NewsOne holders are kept as an array in the
 * row's tag, so a recycled row is refilled without rebuilding.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.NewsOne;
import com.daltetia.zhyc.proto.MNews;

import java.util.List;

public class CardTwoNews extends Card<List<MNews>> {

	public CardTwoNews() {
		type = CardIDS.CARDID_TWONEWS;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			LinearLayout llone = new LinearLayout(context);
			llone.setOrientation(LinearLayout.HORIZONTAL);
			View viewone = NewsOne.getView(context, null);
			View viewtwo = NewsOne.getView(context, null);
			// -1 is MATCH_PARENT, and weight 1 on both halves makes them share the width equally
			// around the 1-pixel divider.
			LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
					-1, -1);
			layout.weight = 1;
			View div = new View(context);
			div.setBackgroundColor(context.getResources().getColor(R.color.D2));
			div.setLayoutParams(new LinearLayout.LayoutParams(1, -1));
			llone.addView(viewone, layout);
			llone.addView(div);
			llone.addView(viewtwo, layout);
			llone.setTag(new NewsOne[] { (NewsOne) viewone.getTag(),
					(NewsOne) viewtwo.getTag() });
			view = llone;
		}
		NewsOne[] mNewsOne = (NewsOne[]) view.getTag();
		// getData() must hold at least one item. With one item the right half is made INVISIBLE,
		// not GONE, so the left half still takes only half the width. The right half is set
		// VISIBLE again when a recycled row gets two items, and items past the second are not
		// shown.
		if (getData().size() == 1) {
			mNewsOne[0].set(getData().get(0));
			mNewsOne[1].contentview.setVisibility(View.INVISIBLE);
		} else {
			mNewsOne[0].set(getData().get(0));
			mNewsOne[1].contentview.setVisibility(View.VISIBLE);
			mNewsOne[1].set(getData().get(1));
		}
		return view;
	}

}
