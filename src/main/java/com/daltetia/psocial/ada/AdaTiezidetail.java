/*
 * Binds STopic entries into Tiezidetail rows with their position and the id tid, and opens
 * FraHuiFuTieZiDetail for the tapped one.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.view.Tiezidetail;
import com.daltetia.zhyc.proto.STopic;

import java.util.List;

public class AdaTiezidetail extends MAdapter<STopic> {
	/**
	 * Starts as an empty string, but the constructor always overwrites it, with null if null is
	 * passed.
	 */
	private String from = "";
	public String tid;

	public AdaTiezidetail(Context context, List<STopic> list, String from,String tid) {
		super(context, list);
		this.from = from;
		this.tid = tid;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGropu) {
		if (view == null) {
			view = Tiezidetail.getView(this.getContext(), viewGropu);
		}
		Tiezidetail mTiezidetail = (Tiezidetail) view.getTag();
		// from is not given to the row; it is used only in the Intent below.
		mTiezidetail.set(get(position),position,tid);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Extras are mSTopic, position, from and tid; STopic must be Serializable or
				// Parcelable for putExtra to accept it.
				getContext().startActivity(new Intent(getContext(), FraHuiFuTieZiDetail.class)
						.putExtra("mSTopic", get(position))
						.putExtra("position", position).putExtra("from", from).putExtra("tid", tid));
			}
		});
		return view;
	}

}
