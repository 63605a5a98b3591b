/*
 * Shows a page of the user's own dates as swipeable pages from MyPagerAdapter, tied to a sliding
 * tab strip so tabs and swipes stay in step.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.ada.MyPagerAdapter;
import com.daltetia.social.yuehui.wedgit.SlidingTabLayout;

public class FrgMyAppointments extends BaseFrg {

    public ViewPager view_pager;
    public SlidingTabLayout navig_tab;

    @Override
    protected void create(Bundle paramBundle) {
        setContentView(R.layout.frg_my_appointments);
        initView();
        loaddata();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        headlayout.setTitle("我的约会");
    }


    private void initView() {
        navig_tab = (SlidingTabLayout) findViewById(R.id.navig_tab);
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter has to be set before setViewPager so the tab strip can build its tabs from
        // the adapter's pages.
        view_pager.setAdapter(new MyPagerAdapter(getFragmentManager()));
        navig_tab.setViewPager(view_pager);
    }


    /**
     * Does nothing; the pages load their own data.
     */
    public void loaddata() {

    }

}
