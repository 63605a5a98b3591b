/*
 * List adapter that shows each of the user's SSocialDate entries through a MyRelease row holder.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.social.yuehui.item.MyRelease;
import com.daltetia.zhyc.proto.SSocialDate;

import java.util.List;

public class AdaMyRelease extends MAdapter<SSocialDate> {

    public AdaMyRelease(Context context, List<SSocialDate> data) {
        super(context, data);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        SSocialDate item = get(position);
        // New rows are inflated against parent, and recycled rows reuse their tagged holder. Each
        // is rebound to the item at this position.
        if (null == convertView) {
            convertView = MyRelease.getView(getContext(), parent);
        }
        MyRelease mMyRelease = (MyRelease) convertView.getTag();
        mMyRelease.set(item);
        return convertView;
    }
}
