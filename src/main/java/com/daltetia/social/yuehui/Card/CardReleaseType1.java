/*
 * List card of type 8006 that draws the string in its public item field through a ReleaseType1
 * holder.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.social.yuehui.item.ReleaseType1;

public class CardReleaseType1 extends Card<String> {

    public String item;

    public CardReleaseType1() {
        type = 8006;
    }

    @Override
    public View getView(Context context, View contentView) {
        // A recycled view keeps its tagged holder, which is rebound to item on every call.
        if (contentView == null) {
            contentView = ReleaseType1.getView(context, null);
        }
        ReleaseType1 mReleaseType1 = (ReleaseType1) contentView.getTag();
        mReleaseType1.set(item);
        return contentView;
    }
}
