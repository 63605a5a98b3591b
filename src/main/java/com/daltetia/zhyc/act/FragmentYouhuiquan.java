/*
 * Shows two coupon pages in a plain support Fragment. onCreateView inflates act_youhuiquan with an
 * inflater cloned into a StyledIndicators-themed context, then finds the header, pager and
 * indicator. It gives the pager an adapter that creates one FrgListview per tabs row. Both rows
 * pass code 43, and their type values 1 and 2 tell the two pages apart.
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
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;

public class FragmentYouhuiquan extends Fragment {
    public Headlayout mHeadlayout;
    public TabPageIndicator mTabPageIndicator;
    public ViewPager mViewPager;
    /**
     * Each row is {title, code, type} and is read by position with casts, so every row needs a
     * String followed by two Integers.
     */
    private Object[][] tabs = new Object[][]{{"惠购优惠券", 43,1}, {"商家优惠券", 43,2}};

    private View contentView;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context contextThemeWrapper = new ContextThemeWrapper(getActivity(), R.style.StyledIndicators);
        // Inflating through the cloned inflater applies the wrapper's theme to the views it
        // creates.
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);
        contentView = localInflater.inflate(R.layout.act_youhuiquan, container, false);
        initView();
        // loaddata needs the views that initView just looked up, so this order must stay.
        loaddata();
        return contentView;
    }

    private void initView() {
        findVMethod();
        mHeadlayout.setTitle("优惠券");
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
    }

    private void findVMethod() {
        mHeadlayout = (Headlayout) contentView.findViewById(R.id.mHeadlayout);
        mTabPageIndicator = (TabPageIndicator)contentView. findViewById(R.id.mTabPageIndicator);
        mViewPager = (ViewPager) contentView.findViewById(R.id.mViewPager);
    }

    public void loaddata() {
        // The pages belong to the child fragment manager, so they live and die with this fragment.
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
            // Position 0 gives code 43 with type 1; position 1 gives code 43 with type 2.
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
