/*
 * Paged list fragment with two modes chosen by type. Mode 0 shows ApiSSocialDateMy results
 * formatted by DfMyRelease, and mode 1 shows ApiSSocialDateMyApply results formatted by
 * DfAppointmentPeople. The type is stored in the arguments so create reads it back, and a
 * disposeMsg of 100 reloads the list only in mode 0.
 */
package com.daltetia.social.yuehui.frg;

import android.os.Bundle;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.dataformat.DfAppointmentPeople;
import com.daltetia.social.yuehui.dataformat.DfMyRelease;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.apis.ApiSSocialDateMy;
import com.daltetia.zhyc.proto.apis.ApiSSocialDateMyApply;

public class FrgList extends BaseFrg {
    private int type;
    public MPageListView listview;

    /**
     * Needed when the system recreates the fragment; type then comes from the arguments.
     */
    public FrgList() {
    }

    public FrgList(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Reading from arguments rather than the field gives recreated instances the same mode.
        type = getArguments().getInt("type");
        setContentView(R.layout.frg_list);
        initView();
        loaddata();
    }

    private void initView() {
        listview = (MPageListView) findViewById(R.id.listview);
        switch (type) {
            case 0:
                ApiSSocialDateMy apiSSocialDateMy = ApisFactory.getApiSSocialDateMy();
                apiSSocialDateMy.set();
                listview.setApiUpdate(apiSSocialDateMy);
                listview.setDataFormat(new DfMyRelease());
                break;
            case 1:
                ApiSSocialDateMyApply apiSSocialDateMyApply = ApisFactory.getApiSSocialDateMyApply();
                apiSSocialDateMyApply.set();
                listview.setApiUpdate(apiSSocialDateMyApply);
                listview.setDataFormat(new DfAppointmentPeople());
                break;
        }
        listview.reload();
    }

    public void loaddata() {

    }

    @Override
    public void disposeMsg(int type, Object obj) {
        switch (type) {
            case 100:
                // this.type is the list mode, while the parameter type is the message code.
                if (this.type == 0) {
                    listview.reload();
                }
                break;
        }
    }

}
