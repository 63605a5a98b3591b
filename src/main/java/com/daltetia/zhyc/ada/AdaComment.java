/*
 * Binds MGoodsComment items to rows built by Comment.getView, creating a row only when the view
 * passed in is null.
 */
package com.daltetia.zhyc.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.zhyc.item.Comment;
import com.daltetia.zhyc.proto.MGoodsComment;

import java.util.List;

public class AdaComment extends MAdapter<MGoodsComment> {
    public AdaComment(Context context, List<MGoodsComment> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup arg2) {
        MGoodsComment m = get(position);
        if (view == null) {
            view = Comment.getView(getContext(), arg2);
        }
        // The holder comes from the row's tag, which Comment.getView must set; a row without a
        // Comment tag would fail this cast.
        Comment v = (Comment) view.getTag();
        v.set(m);
        return view;
    }
}
