/*
 * Base activity for MActivity subclasses. Each setContentView call inflates the layout, sets
 * LoadingShow and an id from the class's simple name, then runs initView, setOnClick and setData
 * in that order.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.MActivity;

public abstract class ActBase extends MActivity implements View.OnClickListener {
    @Override
    protected void create(Bundle savedInstanceState) {

    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating first lets initView find its views.
        super.setContentView(layoutResID);
        LoadingShow = true;
        setId(this.getClass().getSimpleName());
        initView();
        setOnClick();
        setData();
    }

    public abstract void initView();

    public abstract void setOnClick();

    public abstract void setData();
}
