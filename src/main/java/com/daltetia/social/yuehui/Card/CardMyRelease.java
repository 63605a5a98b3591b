/*
 * List card of type 8005 that draws the SSocialDate in its public item field through a MyRelease
 * holder.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.social.yuehui.item.MyRelease;
import com.daltetia.zhyc.proto.SSocialDate;

public class CardMyRelease extends Card<String> {

    public SSocialDate item;

    public CardMyRelease() {
        type = 8005;
    }

    @Override
    public View getView(Context context, View contentView) {
        // A view is built only when none is recycled; the tagged holder is always rebound to the
        // current item.
        if (contentView == null) {
            contentView = MyRelease.getView(context, null);
        }
        MyRelease mMyRelease = (MyRelease) contentView.getTag();
        mMyRelease.set(item);
        return contentView;
    }
}
