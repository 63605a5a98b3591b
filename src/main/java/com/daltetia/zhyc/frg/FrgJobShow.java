/*
 * Job board home. A paged list starts with a banner card (keyed by the intent's "code"), a hot
 * card and a hot-job card, followed by job items fetched by ApiMGetJobList and formatted by DfJob.
 * Three shortcut rows route the user by login state and identity. The title-bar menu opens
 * FrgJobScreen for a result under request 1001. When it comes back with result code 10,
 * onActivityResult rebuilds the request with the four filter extras and reloads the list, keeping
 * the same header cards.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.card.CardBanner;
import com.daltetia.zhyc.card.CardJobShowHot;
import com.daltetia.zhyc.card.CardJobShowHotjob;
import com.daltetia.zhyc.dataformat.DfJob;
import com.daltetia.zhyc.proto.apis.ApiMGetJobList;

import java.util.ArrayList;
import java.util.List;

public class FrgJobShow extends BaseFrg {

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_job_show);
        bannerCode = getActivity().getIntent().getStringExtra("code");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    /**
     * Banner key from the intent extra "code", handed to CardBanner.
     */
    private String bannerCode;
    public MPageListView mListView;
    /**
     * Header cards built once in loaddata; onActivityResult passes the same list to a new DfJob,
     * so filtered reloads keep these headers.
     */
    private List<Card<?>> cards;
    public RelativeLayout rl_write;
    public RelativeLayout rl_release_job;
    public RelativeLayout rl_resumes;

    private void findVMethod() {
        mListView = (MPageListView) findViewById(R.id.mListView);
        rl_write = (RelativeLayout) findViewById(R.id.rl_write);
        rl_release_job = (RelativeLayout) findViewById(R.id.rl_release_job);
        rl_resumes = (RelativeLayout) findViewById(R.id.rl_resumes);
        rl_write.setOnClickListener(Helper.delayClickLitener(this));
        rl_release_job.setOnClickListener(Helper.delayClickLitener(this));
        rl_resumes.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        cards = new ArrayList<>();
        CardBanner cardBanner = new CardBanner(bannerCode);
        cards.add(cardBanner);
        CardJobShowHot cardJobShowHot = new CardJobShowHot();
        cards.add(cardJobShowHot);
        CardJobShowHotjob cardJobShowHotjob = new CardJobShowHotjob();
        cards.add(cardJobShowHotjob);
        // set() with no arguments asks for the unfiltered list; the filtered form takes job,
        // salary, region and experience.
        mListView.setApiUpdate(new ApiMGetJobList().set());
        mListView.setDataFormat(new DfJob(cards,false));
        // Starts loading with the API and data format just set; both must be assigned before
        // reload.
        mListView.reload();

    }

    @Override
    public void onClick(View v) {
        if (v == rl_write) {
            // No login check on this row: identity 2 gets a toast, and every other case opens
            // FrgMyResumeJob.
            if (F.getUserInfo().identity == 2) {
                Helper.toast("当前账户为企业用户，不能发布简历", getContext());
            } else {
                Helper.startActivity(getContext(), FrgMyResumeJob.class, TitleAct.class);
            }
        } else if (v == rl_release_job) {
            if (F.isLogin()) {
                // Logged in: identity 1 opens FrgCompleteComInfo, 2 opens FrgMyReleaseJob, 3 shows
                // a toast, and any other value does nothing. Not logged in opens FrgLogin.
                switch (F.getUserInfo().identity) {
                    case 1:
                        Helper.startActivity(getContext(), FrgCompleteComInfo.class, TitleAct.class);
                        break;
                    case 2:
                        Helper.startActivity(getContext(), FrgMyReleaseJob.class, TitleAct.class);
                        break;
                    case 3:
                        Helper.toast("企业用户待审核中", getContext());
                        break;
                }
            } else {
                Helper.startActivity(getContext(), FrgLogin.class, TitleAct.class);
            }
        } else if (v == rl_resumes) {
            if (F.isLogin()) {
                // Same routing as the release row, except that identity 2 opens FrgListview with
                // code 4.
                switch (F.getUserInfo().identity) {
                    case 1:
                        Helper.startActivity(getContext(), FrgCompleteComInfo.class, TitleAct.class);
                        break;
                    case 2:
                        Helper.startActivity(getContext(), FrgListview.class, TitleAct.class,"code",4);
                        break;
                    case 3:
                        Helper.toast("企业用户待审核中", getContext());
                        break;
                }
            } else {
                Helper.startActivity(getContext(), FrgLogin.class, TitleAct.class);
            }
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("职场秀");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_threedian_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is anchored to the tapped title-bar view and centered on it.
                PopupMenu popupMenu = new PopupMenu(getContext(), view, Gravity.CENTER);
                popupMenu.getMenuInflater().inflate(R.menu.job_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        switch (menuItem.getItemId()) {
                            case R.id.screen_job:
                                // Request code 1001 is the case onActivityResult handles.
                                Helper.startActivityForResult(getActivity(), 1001, FrgJobScreen.class, TitleAct.class);
                                break;
                            case R.id.my_msg:
                                // F.tip2Login is given a listener whose onLogined opens
                                // FrgListview with code 3.
                                F.tip2Login(getContext(), new F.OnLoginListener() {
                                    @Override
                                    public void onLogined(Context context) {
                                        Helper.startActivity(FrgJobShow.this.getContext(), FrgListview.class, TitleAct.class,"code",3);
                                    }
                                });
                                break;
                        }
                        // Returns false for every item, so the click is not reported as handled.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1001:
                // Only result code 10, set by FrgJobScreen.commit, applies the filters; any other
                // result code, such as a back press, leaves the current list as it is.
                if (resultCode == 10) {
                    // The four extras map in order to the filtered set(job, salary, region,
                    // experience); an extra that is absent comes back as null.
                    mListView.setApiUpdate(new ApiMGetJobList().set(data.getStringExtra("job"),data.getStringExtra("salary"),data.getStringExtra("region"),data.getStringExtra("experience")));
                    // A new DfJob over the same cards replaces the format before the reload, just
                    // as loaddata did.
                    mListView.setDataFormat(new DfJob(cards,false));
                    mListView.reload();
                }
                break;
        }
    }
}
