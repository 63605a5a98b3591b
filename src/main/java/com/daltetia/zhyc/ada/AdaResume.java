/*
 * Maps MResume records to Resume rows and passes each row one boolean, stored as isMine, that is
 * fixed when the adapter is built. Unlike the other adapters here, it builds a new row on every
 * call.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Resume;
import com.daltetia.zhyc.proto.MResume;

import java.util.List;

public class AdaResume extends MAdapter<MResume> {
	private boolean isMine;

	public AdaResume(Context context, List<MResume> list, boolean is) {
		super(context, list);
		isMine = is;
	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		MResume obj = get(position);
		// convertView is overwritten on every call, so recycled views are thrown away and each
		// bind makes a fresh row and holder.
		convertView = Resume.getView(getContext(), parent);
		Resume holder = (Resume) convertView.getTag();
		holder.set(obj, isMine);
		return convertView;
	}

}
