/*
 * Base for row holders: keeps the row view and context, with a no-op click handler.
 */
package com.daltetia.social.yuehui.item;

import android.content.Context;
import android.view.View;

public class BaseItem implements View.OnClickListener {

    protected Context context;
    protected View contentview;

    @Override
    public void onClick(View v) {

    }
}
