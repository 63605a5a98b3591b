/*
 * Friend list card: on each getView it reuses the given view or creates one via
 * FriendList.getView, takes the FriendList holder from the view's tag and binds the card's MFriend
 * data.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.FriendList;
import com.daltetia.zhyc.proto.MFriend;

public class CardFriendList extends Card<MFriend> {

	public CardFriendList() {
		this.type = CardIDS.CARDID_FRIENDLIST;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView) {
			contentView = FriendList.getView(context, null);
		}
		FriendList friendList = (FriendList) contentView.getTag();
		friendList.set(this.getData());
		return contentView;
	}
}
