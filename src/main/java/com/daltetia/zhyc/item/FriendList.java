/*
 * Binds one friend entry into a list row: getView inflates the row and tags it with a holder, and
 * set shows the friend user's avatar and nickname. It also makes the whole row pass
 * FrgFriendDetail the user id and a type of 2.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgFriendDetail;
import com.daltetia.zhyc.proto.MFriend;

public class FriendList extends BaseItem {
    public MImageView iv_icon;
    public TextView tv_name;
    public TextView catalog;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend_list, null);
        FriendList friend = new FriendList(view);
        view.setTag(friend);
        return view;
    }

    public FriendList(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_icon = (MImageView) contentview.findViewById(R.id.iv_icon);
        // Set once at lookup time, so every avatar later drawn in this row is shown as a circle.
        iv_icon.setCircle(true);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        catalog = (TextView) findViewById(R.id.catalog);
    }

    public void set(final MFriend item) {
        // The catalog header is hidden on every bind, so rows built by this holder never show it.
        catalog.setVisibility(View.GONE);
        // item.user must be non-null, since the avatar, the name and the click target all read
        // from it.
        iv_icon.setObj(item.user.headImg);
        tv_name.setText(item.user.nickName);
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgFriendDetail.class, TitleAct.class, "id", item.user.id, "type", 2);
            }
        });
    }
}
