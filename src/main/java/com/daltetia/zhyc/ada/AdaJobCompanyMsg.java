/*
 * Maps a list of MInterview records to JobCompanyMsg rows. Only when convertView is null does
 * JobCompanyMsg.getView build a new row, and each call binds the record through the holder kept in
 * that row's tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.JobCompanyMsg;
import com.daltetia.zhyc.proto.MInterview;

import java.util.List;

public class AdaJobCompanyMsg extends MAdapter<MInterview> {

	public AdaJobCompanyMsg(Context context, List<MInterview> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MInterview obj = get(position);
		if (convertView == null) {
			convertView = JobCompanyMsg.getView(getContext(), parent);
		}
		// The cast relies on JobCompanyMsg.getView having set this holder as the tag when it built
		// the row.
		JobCompanyMsg holder = (JobCompanyMsg) convertView.getTag();
		holder.set(obj);
		return convertView;
	}

}
