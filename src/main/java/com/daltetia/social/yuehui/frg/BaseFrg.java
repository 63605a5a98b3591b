/*
 * Common base for these screens. setActionBar places a Headlayout with a back button bound to the
 * host activity into the action bar and keeps it in headlayout, where subclasses set titles and
 * right-side actions after calling super.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.view.View;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.wedgit.Headlayout;

public abstract class BaseFrg extends MFragment implements View.OnClickListener {
    protected Headlayout headlayout;

    public void setActionBar(ActionBar actionBar, Context context) {
        headlayout = new Headlayout(context);
        headlayout.setLeftBackground(R.drawable.bt_back_n);
        headlayout.setGoBack(getActivity());
        actionBar.addView(headlayout);
    }

    @Override
    public void onClick(View v) {
    }
}
