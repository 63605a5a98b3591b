/*
 * Header card of type 8008 that shows the fixed label 最近看过的人 in colour E4 at 14sp.
 */
package com.daltetia.social.yuehui.Card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mdx.framework.adapter.Card;
import com.daltetia.social.yuehui.R;

public class CardText extends Card<String> {

    public CardText() {
        type = 8008;
    }

    @Override
    public View getView(Context context, View contentView) {
        // A fresh TextView is built on every call and contentView is ignored. The padding values
        // are raw pixels.
        TextView mTextView = new TextView(context);
        mTextView.setTextColor(context.getResources().getColor(R.color.E4));
        mTextView.setPadding(30, 10, 0, 10);
        mTextView.setTextSize(14);
        mTextView.setText("最近看过的人");
        return mTextView;
    }
}
