/*
 * Base for list-row holders: keeps the inflated row and its context, gives a no-op click handler
 * and finds children inside the row.
 */
package com.daltetia.zhyc.item;

import android.content.Context;
import android.view.View;

public class BaseItem implements View.OnClickListener {
    public View contentview;
    protected Context context;

    @Override
    public void onClick(View v) {
    }

    public View findViewById(int id) {
        return contentview.findViewById(id);
    }
}
