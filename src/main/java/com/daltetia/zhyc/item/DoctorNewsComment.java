/*
 * Binds one comment record into a list row. The static getView inflates the row layout and builds
 * a holder that tags itself on the view, so the holder can later be fetched from the view and
 * given each record through set. set fills the avatar, nickname, time and content, applies the
 * isshow flag to all four views, and gives the avatar a click handler that passes the record's
 * userId with FrgFriendDetail and TitleAct to Helper.startActivity.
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
import com.daltetia.zhyc.proto.MDoctorNewsComment;

public class DoctorNewsComment extends BaseItem {
    public MImageView iv_head;
    public TextView tv_nickname;
    public TextView tv_time;
    public TextView tv_content;
    /**
     * Read on every set call; false makes all four views INVISIBLE, which keeps their space in the
     * row instead of collapsing it.
     */
    public boolean isshow = true;

    public DoctorNewsComment(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_comment, null);
        DoctorNewsComment comment = new DoctorNewsComment(view);
        view.setTag(comment);
        return view;
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_head = (MImageView) contentview.findViewById(R.id.iv_head);
        // Turned on once at lookup time, since the same image view is reused for every record
        // bound to this holder.
        iv_head.setCircle(true);
        tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    public void set(final MDoctorNewsComment item) {
        iv_head.setObj(item.headImg);
        tv_nickname.setText(item.nickName);
        tv_time.setText(item.createTime);
        tv_content.setText(item.content);

        // Both branches set visibility explicitly, so a reused row does not keep a hidden state
        // from an earlier record once isshow is true again.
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

        // A fresh listener is built on each bind, so the click captures the record now shown and
        // not one bound earlier to this reused view.
        iv_head.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgFriendDetail.class, TitleAct.class, "id", item.userId);
            }
        }));
    }
}
