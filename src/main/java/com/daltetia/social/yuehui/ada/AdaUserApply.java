/*
 * List adapter that shows each SSocialDateApply as a row through a UserApply holder.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.social.yuehui.item.UserApply;
import com.daltetia.zhyc.proto.SSocialDateApply;

import java.util.List;

public class AdaUserApply extends MAdapter<SSocialDateApply> {

    public AdaUserApply(Context context, List<SSocialDateApply> data) {
        super(context, data);
    }


    /**
     * The override returns the superclass count unchanged, so the number of rows follows the
     * backing list.
     */
    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        SSocialDateApply item = get(position);
        // A row is inflated only when no view is recycled. Its tagged UserApply holder is rebound
        // to the item at this position, so a reused row shows the current application.
        if (null == convertView) {
            convertView = UserApply.getView(getContext(), parent);
        }
        UserApply mUserApply = (UserApply) convertView.getTag();
        mUserApply.set(item);
        return convertView;
    }
}
