/*
 * Abstract base activity that implements View.OnClickListener with an empty onClick, so subclasses
 * override only the clicks they handle.
 */
package com.daltetia.social.yuehui.act;

import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class BaseAct extends MActivity implements View.OnClickListener {


    public BaseAct() {
        super();
    }

    @Override
    public void onClick(View v) {
    }

}
