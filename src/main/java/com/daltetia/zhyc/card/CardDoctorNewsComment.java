/*
 * Comment list card that reuses or creates a DoctorNewsComment view and binds an
 * MDoctorNewsComment, plus an isshow flag, to its holder.
 */
package com.daltetia.zhyc.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.item.DoctorNewsComment;
import com.daltetia.zhyc.proto.MDoctorNewsComment;

public class CardDoctorNewsComment extends Card<MDoctorNewsComment> {

	public boolean isshow = true;

	public CardDoctorNewsComment() {
		this.type = 8001;
	}

	@Override
	public View getView(Context context, View contentView) {
		if (null == contentView) {
			contentView = DoctorNewsComment.getView(context, null);
		}
		DoctorNewsComment doctorNewsComment = (DoctorNewsComment) contentView.getTag();
		// Copied before set and on every call, since a recycled view may still hold another card's
		// flag.
		doctorNewsComment.isshow = isshow;
		doctorNewsComment.set(this.getData());
		return contentView;
	}
}
