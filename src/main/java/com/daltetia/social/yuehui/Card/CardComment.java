/*
 * List card of type 8004 that draws a reply through a Comment holder, passing along the from value
 * fixed at construction.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.social.yuehui.item.Comment;
import com.daltetia.zhyc.proto.SSocialDateReply;

public class CardComment extends Card<String> {

    public SSocialDateReply item;
    String from;

    public CardComment(String from) {
        type = 8004;
        this.from = from;
    }

    @Override
    public View getView(Context context, View contentView) {
        // The card binds its public item field rather than its String data. It reuses the holder
        // kept in a recycled view's tag.
        if (contentView == null) {
            contentView = Comment.getView(context, null);
        }
        Comment mComment = (Comment) contentView.getTag();
        mComment.set(item, from);
        return contentView;
    }
}
