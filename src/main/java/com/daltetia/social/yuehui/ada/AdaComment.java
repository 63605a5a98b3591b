/*
 * List adapter that shows each reply through a Comment holder, giving every row the same from
 * value fixed at construction.
 */
package com.daltetia.social.yuehui.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.social.yuehui.item.Comment;
import com.daltetia.zhyc.proto.SSocialDateReply;

import java.util.List;

public class AdaComment extends MAdapter<SSocialDateReply> {


    String from;

    public AdaComment(Context context, List<SSocialDateReply> data, String from) {
        super(context, data);
        this.from = from;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        SSocialDateReply item = get(position);
        // A row is inflated only when no view is recycled. The tagged Comment holder is then
        // rebound with the reply at this position and the shared from value.
        if (null == convertView) {
            convertView = Comment.getView(getContext(), parent);
        }
        Comment mComment = (Comment) convertView.getTag();
        mComment.set(item, from);
        return convertView;
    }
}
