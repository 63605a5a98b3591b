/*
 * Binds a life-news comment into the item_news_comment layout: avatar, nickname, time and text,
 * with the avatar opening the commenter's detail screen. The isshow flag controls whether the
 * row's views are visible, and it must be set before set is called.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgFriendDetail;
import com.daltetia.zhyc.proto.MLifeNewsComment;

public class NewsLifeComment extends BaseItem {
    public MImageView iv_head;
    public TextView tv_nickname, tv_time, tv_content;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_news_comment, null);
        NewsLifeComment holder = new NewsLifeComment(convertView);
        convertView.setTag(holder);
        return convertView;
    }

    public NewsLifeComment(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    /**
     * Defaults to false, so unless a caller sets it to true, every bound row's views are
     * INVISIBLE: they take up space but show nothing.
     */
    public boolean isshow = false;

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_head = (MImageView) contentview.findViewById(R.id.iv_head);
        iv_head.setCircle(true);
        tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    public void set(final MLifeNewsComment item) {
        iv_head.setObj(item.headImg);
        tv_nickname.setText(item.nickName);
        tv_time.setText(item.createTime);
        tv_content.setText(item.content);

        // Both branches assign visibility, so a recycled row does not keep the state of its
        // previous item.
        if (!isshow) {
            iv_head.setVisibility(View.INVISIBLE);
            tv_nickname.setVisibility(View.INVISIBLE);
            tv_time.setVisibility(View.INVISIBLE);
            tv_content.setVisibility(View.INVISIBLE);
        } else {
            iv_head.setVisibility(View.VISIBLE);
            tv_nickname.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);
        }

        // The avatar tap goes through the delayed-click wrapper. The captured item supplies userId
        // as "id" for the friend detail screen.
        iv_head.setOnClickListener(Helper.delayClickLitener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgFriendDetail.class, TitleAct.class, "id", item.userId);
            }
        }));
    }
}
