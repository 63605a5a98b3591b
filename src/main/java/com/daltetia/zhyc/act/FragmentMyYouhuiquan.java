/*
 * Presents two coupon pages inside a fragment. onCreateView inflates act_youhuiquan through a
 * theme-wrapped inflater, binds a visible header, and attaches a ViewPager whose adapter builds
 * one FrgListview per tabs row, with a TabPageIndicator showing the titles. Every page gets "code"
 * and "type" integers from its row. Here both rows share code 44 and differ only by type 1 or 2.
 */
package com.daltetia.zhyc.act;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.framewidget.view.Headlayout;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;

public class FragmentMyYouhuiquan extends MFragment {
    private View contentView;
    public Headlayout mHeadlayout;
    public TabPageIndicator mTabPageIndicator;
    public ViewPager mViewPager;
    /**
     * Rows are {title, code, type}. Adding a tab means adding a row with a String and two
     * Integers, since getItem and getPageTitle cast by position.
     */
    private Object[][] tabs = new Object[][]{{"惠购优惠券", 44, 1}, {"商家优惠券", 44, 2}};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // First, create a new ContextThemeWrapper so we can set the theme on the inflater's context
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.StyledIndicators);
        // Create the LayoutInflater that will have the correct theme "set"
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        // contentView must be assigned before initView, because findVMethod looks up every view
        // inside it.
        contentView = localInflater.inflate(R.layout.act_youhuiquan, container, false);
        initView();
        loaddata();
        return contentView;
    }

    /**
     * Left empty; the view is built in onCreateView instead.
     */
    @Override
    protected void create(Bundle savedInstanceState) {

    }

    private void initView() {
        findVMethod();
        mHeadlayout.setVisibility(View.VISIBLE);
        mHeadlayout.setTitle("我的优惠券");
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
    }

    private void findVMethod() {
        mHeadlayout = (Headlayout) contentView.findViewById(R.id.mHeadlayout);
        mTabPageIndicator = (TabPageIndicator) contentView.findViewById(R.id.mTabPageIndicator);
        mViewPager = (ViewPager) contentView.findViewById(R.id.mViewPager);
    }

    public void loaddata() {
        // The child fragment manager ties the page fragments to this fragment, so they are created
        // and destroyed with it rather than with the activity.
        mViewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        mTabPageIndicator.setViewPager(mViewPager);
    }

    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            FrgListview mListView = new FrgListview();
            Bundle bundle = new Bundle();
            bundle.putInt("code", (Integer) tabs[position][1]);
            // For position 1 the bundle holds code 44 and type 2.
            bundle.putInt("type", (Integer) tabs[position][2]);
            mListView.setArguments(bundle);
            return mListView;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (String) tabs[position][0];
        }
    }
}
