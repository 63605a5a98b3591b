/*
 * Binds one comment row, either a news comment or a magazine comment, into a layout of avatar,
 * nickname, time and text. Both set overloads take the same steps: copy the four fields, apply
 * visibility from the isshow flag, and make the avatar open the commenter's detail screen. set
 * reads isshow only while it runs, so the caller must set the flag first.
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
import com.daltetia.zhyc.proto.MMagazineComment;
import com.daltetia.zhyc.proto.MNewsComment;

public class NewsComment extends BaseItem {
    public MImageView iv_head;
    public TextView tv_nickname, tv_time, tv_content;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_news_comment, null);
        NewsComment holder = new NewsComment(convertView);
        convertView.setTag(holder);
        return convertView;
    }

    public NewsComment(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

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

    /**
     * When false, set makes every child INVISIBLE, which hides the content but keeps the row's
     * height. It defaults to true, so rows show unless the caller says otherwise.
     */
    public boolean isshow = true;

    public void set(final MNewsComment item) {
        iv_head.setObj(item.headImg);
        iv_head.setCircle(true);

        tv_nickname.setText(item.nickName);
        tv_time.setText(item.createTime);
        tv_content.setText(item.content);

        // Both branches assign visibility, because the view may be recycled from a row that was
        // hidden.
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

        // The listener is wrapped by Helper.delayClickLitener and passes the commenter's userId as
        // "id" to the friend detail screen. It captures this item, so each bind replaces it with
        // the current row's data.
        iv_head.setOnClickListener(Helper.delayClickLitener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgFriendDetail.class, TitleAct.class, "id", item.userId);
            }
        }));
    }

    /**
     * Takes the same steps as the news comment overload, reading the same field names from a
     * magazine comment.
     */
    public void set(final MMagazineComment item) {
        iv_head.setObj(item.headImg);
        iv_head.setCircle(true);

        tv_nickname.setText(item.nickName);
        tv_time.setText(item.createTime);
        tv_content.setText(item.content);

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

        iv_head.setOnClickListener(Helper.delayClickLitener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgFriendDetail.class, TitleAct.class, "id", item.userId);
            }
        }));
    }
}
