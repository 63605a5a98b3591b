/*
 * Shows the main screen: it inflates its layout, looks up a container and five buttons, makes
 * itself their click listener, then calls loaddata.
 */
package com.daltetia.psocial.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daltetia.psocial.R;

public class ActMain extends BaseAct {
    public LinearLayout mLinearLayout;
    public Button mButton_shejiao;
    public Button mButton_pengyouquan;
    public Button mButton_gerenziliao;
    public Button mButton_haoyou;
    public Button mButton_wode;

    @Override
    protected void create(Bundle savedInstanceState) {
        // The layout is set before initView because the findViewById lookups there find views only
        // in the inflated content.
        setContentView(R.layout.act_main);
        initView();
        loaddata();
    }

    private void initView() {
        mLinearLayout = (LinearLayout) findViewById(R.id.mLinearLayout);
        mButton_shejiao = (Button) findViewById(R.id.mButton_shejiao);
        mButton_pengyouquan = (Button) findViewById(R.id.mButton_pengyouquan);
        mButton_gerenziliao = (Button) findViewById(R.id.mButton_gerenziliao);
        mButton_haoyou = (Button) findViewById(R.id.mButton_haoyou);
        mButton_wode = (Button) findViewById(R.id.mButton_wode);

        // Each button reports clicks to this activity's onClick, which tells them apart by view
        // id.
        mButton_shejiao.setOnClickListener(this);
        mButton_pengyouquan.setOnClickListener(this);
        mButton_gerenziliao.setOnClickListener(this);
        mButton_haoyou.setOnClickListener(this);
        mButton_wode.setOnClickListener(this);
    }

    public void loaddata() {

    }

    @Override
    public void onClick(View v) {
        // cktm is asked first; when it returns true for the id, none of the per-button branches
        // below is reached.
        if (cktm(v.getId())) {

        } else if (v.getId() == R.id.mButton_shejiao) {

        } else if (v.getId() == R.id.mButton_pengyouquan) {

        } else if (v.getId() == R.id.mButton_gerenziliao) {

        } else if (v.getId() == R.id.mButton_haoyou) {

        } else if (v.getId() == R.id.mButton_wode) {

        }
    }

}
