/*
 * Maps a list of MJob records to rows built by the Job item class. A row is reused when
 * convertView is given, and each call binds it again through the Job holder kept as the view's
 * tag.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Job;
import com.daltetia.zhyc.proto.MJob;

import java.util.List;

public class AdaJob extends MAdapter<MJob> {

	public AdaJob(Context context, List<MJob> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MJob obj = get(position);
		if (convertView == null) {
			convertView = Job.getView(getContext(), parent);
		}
		// The cast needs Job.getView to have stored a Job as the tag, and the second argument to
		// set is always false here.
		Job holder = (Job) convertView.getTag();
		holder.set(obj, false);
		return convertView;
	}

}
