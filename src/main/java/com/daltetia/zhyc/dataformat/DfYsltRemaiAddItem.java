/*
 * Wraps a page of friends from an MFriendList reply in AdaYsltRemaiAddItem and keeps the page
 * count for hasNext's 10-item test. An empty first page also shows a toast; empty later pages pass
 * silently.
 */
package com.daltetia.zhyc.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.zhyc.ada.AdaYsltRemaiAddItem;
import com.daltetia.zhyc.proto.MFriendList;

public class DfYsltRemaiAddItem implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageIndex) {
        size = ((MFriendList) son.getBuild()).list.size();
        // size <= 0 covers the empty reply, and pageIndex 1 limits the toast to the first request.
        if (pageIndex == 1 && size <= 0) {
            Helper.toast("该用户不存在", context);
        }
        return new AdaYsltRemaiAddItem(context, ((MFriendList) son.getBuild()).list);
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

    @Override
    public void reload() {

    }

}
