/*
 * Shows one image from the system parameter "wifi_address@sys": loaddata requests it when the
 * screen is created, and getMap, the callback named in that request, passes the reply's msg to the
 * MImageView.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;

public class FrgNoFreeWifi extends BaseFrg {
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_no_free_wifi);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        this.iv_map = (MImageView) findViewById(R.id.iv_map);
    }

    public void loaddata() {
        // The code string picks which system parameter the request returns; the reply arrives in
        // getMap.
        ApisFactory.getApiMSysParamByCode().load(getContext(), this, "getMap", "wifi_address@sys");
    }

    public MImageView iv_map;

    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        this.mHeadlayout.setTitle("提示");
    }

    public void getMap(MRet data, Son son) {
        // Uses msg without checking the reply code, so any reply's msg is handed to setObj.
        this.iv_map.setObj(data.msg);
    }
}
