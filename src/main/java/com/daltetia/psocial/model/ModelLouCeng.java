package com.daltetia.psocial.model;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.daltetia.psocial.view.Tiezidetail;
import com.daltetia.zhyc.proto.STopic;

/**
 * A comment (floor) row as a view: the Tiezidetail row of the topic screen.
 */
public class ModelLouCeng extends FrameLayout {
	private Tiezidetail holder;

	public ModelLouCeng(Context context) {
		super(context);
		View view = Tiezidetail.getView(context, this);
		addView(view);
		holder = (Tiezidetail) view.getTag();
	}

	public void setData(STopic item, int position, String tid) {
		holder.set(item, position, tid);
	}
}
