/*
 * Coupon list card that reuses or creates a Coupon view and binds its MCoupon data along with an
 * isMine flag.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Coupon;
import com.daltetia.zhyc.proto.MCoupon;

public class CardCoupon extends Card<MCoupon> {

	/**
	 * Fixed at construction and passed to the holder on every bind.
	 */
	private boolean isMine;

	public CardCoupon(boolean isMine) {
		this.type = CardIDS.CARDID_COUPON;
		this.isMine = isMine;
	}

	/**
	 * Leaves isMine at Java's default of false.
	 */
	public CardCoupon() {
		this.type = CardIDS.CARDID_COUPON;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView)
			contentView = Coupon.getView(context, null);
		Coupon mCoupon = (Coupon) contentView.getTag();
		mCoupon.set(this.getData(), isMine);
		return contentView;
	}

}
