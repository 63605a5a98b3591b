/*
 * Activity whose create hook shows only the default_act_title layout.
 */
package com.daltetia.social.yuehui.act;

import android.os.Bundle;

import com.mdx.framework.activity.BaseActivity;
import com.daltetia.social.yuehui.R;

public class ActTitleDf extends BaseActivity {

    @Override
    public void create(Bundle savedInstanceState) {
        setContentView(R.layout.default_act_title);
    }

}
