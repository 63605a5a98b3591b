/*
 * Maps a list of MResume records to JobComMsg rows and reuses convertView when one is given. Each
 * call gets the record at the position and binds it through the JobComMsg holder stored as the
 * view's tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.JobComMsg;
import com.daltetia.zhyc.proto.MResume;

import java.util.List;

public class AdaJobComMsg extends MAdapter<MResume> {

	public AdaJobComMsg(Context context, List<MResume> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MResume obj = get(position);
		if (convertView == null) {
			convertView = JobComMsg.getView(getContext(), parent);
		}
		// Works only if JobComMsg.getView put a JobComMsg in the tag; a recycled row keeps that
		// same holder.
		JobComMsg holder = (JobComMsg) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
