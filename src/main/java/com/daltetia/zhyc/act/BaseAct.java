/*
 * Gives subclasses an MActivity that is also a click listener, ignoring clicks.
 */
package com.daltetia.zhyc.act;

import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class BaseAct extends MActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }

}
