/*
 * List card of type 8007 that draws its own SSocialDateVisit data through a UserInfo holder.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.social.yuehui.item.UserInfo;
import com.daltetia.zhyc.proto.SSocialDateVisit;

public class CardUserInfo extends Card<SSocialDateVisit> {

    public CardUserInfo() {
        type = 8007;
    }

    @Override
    public View getView(Context context, View contentView) {
        // Unlike the other cards, this one binds getData() rather than a public item field.
        if (contentView == null) {
            contentView = UserInfo.getView(context, null);
        }
        UserInfo mUserInfo = (UserInfo) contentView.getTag();
        mUserInfo.set(getData());
        return contentView;
    }
}
