/*
 * Lists the user's résumés in a paging list view that fetches through ApiMGetMyResumeList and
 * renders through DfResume, and it opens FrgNewResume when the new-résumé row is tapped. The list
 * loads once in create. It loads again whenever a message of type UPDATE reaches disposeMsg.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.dataformat.DfResume;
import com.daltetia.zhyc.proto.apis.ApiMGetMyResumeList;

public class FrgMyResumeJob extends BaseFrg {

    public MPageListView mListView;
    public RelativeLayout rl_new;
    /**
     * Public message type that makes disposeMsg reload the list; any other type is ignored.
     */
    public static final int UPDATE = 1001;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_resume_job);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    public void loaddata() {
        // The update API and the data format must both be set before reload, because reload is
        // what starts the fetch.
        mListView.setApiUpdate(new ApiMGetMyResumeList().set());
        mListView.setDataFormat(new DfResume(null, true));
        mListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (v == rl_new) {
            Helper.startActivity(getContext(), FrgNewResume.class, TitleAct.class);
        }
    }

    @Override
    public void disposeMsg(int type, Object obj) {
        switch (type) {
            case UPDATE:
                mListView.reload();
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("写简历");
    }

    /**
     * 定义控件
     **/
    private void findVMethod() {
        mListView = (MPageListView) findViewById(R.id.mListView);
        rl_new = (RelativeLayout) findViewById(R.id.rl_new);
        rl_new.setOnClickListener(Helper.delayClickLitener(this));
    }
}
