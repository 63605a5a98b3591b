/*
 * Binds MFriend items to FriendList rows, creating a row only when the view passed in is null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.FriendList;
import com.daltetia.zhyc.proto.MFriend;

import java.util.List;

public class AdaFriendList extends MAdapter<MFriend> {
    public AdaFriendList(Context context, List<MFriend> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MFriend m = get(position);
        if (view == null) {
            view = FriendList.getView(getContext(), arg2);
        }
        // The FriendList holder sits in the row's tag and is refilled with the item at this
        // position.
        FriendList v = (FriendList) view.getTag();
        v.set(m);
        return view;
    }
}
