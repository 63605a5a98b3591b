/*
 * Shows one magazine comment with the author's round head image, nickname, time and text, and
 * opens FrgFriendDetail for the comment's userId when the head image is tapped. getView inflates
 * item_news_comment. The constructor caches the views and makes the head image circular once, and
 * set fills them from an MMagazineComment. The public isshow flag, read inside set, decides
 * whether the four views are visible or invisible.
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
import com.daltetia.zhyc.proto.MMagazineComment;

public class MagazineNewsComment extends BaseItem {
    public MImageView iv_head;
    /**
     * Defaults to true; change it before calling set, because set is the only place that applies
     * it.
     */
    public boolean isshow = true;
    public TextView tv_content;
    public TextView tv_nickname;
    public TextView tv_time;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_news_comment, null);
        convertView.setTag(new MagazineNewsComment(convertView));
        return convertView;
    }

    public MagazineNewsComment(View contentview) {
        this.contentview = contentview;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.iv_head = (MImageView) this.contentview.findViewById(R.id.iv_head);
        // Doing this here rather than in set applies the circle setting once per holder instead of
        // on every bind.
        this.iv_head.setCircle(true);
        this.tv_nickname = (TextView) this.contentview.findViewById(R.id.tv_nickname);
        this.tv_time = (TextView) findViewById(R.id.tv_time);
        this.tv_content = (TextView) findViewById(R.id.tv_content);
    }

    public void set(final MMagazineComment item) {
        this.iv_head.setObj(item.headImg);
        this.tv_nickname.setText(item.nickName);
        this.tv_time.setText(item.createTime);
        this.tv_content.setText(item.content);
        // INVISIBLE keeps the space of the hidden views, so the row keeps its layout size whether
        // or not the comment is shown.
        if (this.isshow) {
            this.iv_head.setVisibility(View.VISIBLE);
            this.tv_nickname.setVisibility(View.VISIBLE);
            this.tv_time.setVisibility(View.VISIBLE);
            this.tv_content.setVisibility(View.VISIBLE);
        } else {
            this.iv_head.setVisibility(View.INVISIBLE);
            this.tv_nickname.setVisibility(View.INVISIBLE);
            this.tv_time.setVisibility(View.INVISIBLE);
            this.tv_content.setVisibility(View.INVISIBLE);
        }
        // The click listener is passed through Helper.delayClickLitener before it is attached. It
        // is replaced on each call, so it uses the userId of the comment bound last.
        this.iv_head.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            public void onClick(View v) {
                Helper.startActivity(MagazineNewsComment.this.context, FrgFriendDetail.class, TitleAct.class, "id", item.userId);
            }
        }));
    }
}
