/*
 * Lists jobs fetched by ApiMGetMyJobList in a paged list formatted by DfJob, with a button that
 * opens FrgNewJob inside a TitleAct. A message with code UPDATE sent to this screen reloads the
 * list.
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
import com.daltetia.zhyc.dataformat.DfJob;
import com.daltetia.zhyc.proto.apis.ApiMGetMyJobList;

public class FrgMyReleaseJob extends BaseFrg {
    public RelativeLayout rl_new;
    public MPageListView mListView;
    /**
     * Message code checked in disposeMsg; a sender must use this value to refresh the list.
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

    private void findVMethod() {
        mListView = (MPageListView) findViewById(R.id.mListView);
        rl_new = (RelativeLayout) findViewById(R.id.rl_new);
        // Clicks reach onClick through Helper.delayClickLitener.
        rl_new.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The list source and format are set before reload, which starts the first load.
        mListView.setApiUpdate(new ApiMGetMyJobList().set());
        mListView.setDataFormat(new DfJob(null, true));
        mListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (v == rl_new) {
            Helper.startActivity(getContext(), FrgNewJob.class, TitleAct.class);
        }
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Message codes other than UPDATE are ignored.
        switch (what) {
            case UPDATE:
                mListView.reload();
                break;
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("发职位");
    }
}
