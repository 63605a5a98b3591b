/*
 * Shows a tabbed list of collections. The activity inflates its layout, binds the header, then
 * fills a ViewPager with one FrgListview per row of the tabs table and links a TabPageIndicator to
 * it. Each page receives its row's number as the "code" argument, and the row's text becomes the
 * tab title.
 */
package com.daltetia.zhyc.act;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.framewidget.view.Headlayout;
import com.mdx.framework.widget.viewpagerindicator.TabPageIndicator;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;

public class ActMyCollection extends BaseAct {
    public Headlayout mHeadlayout;
    public ViewPager mViewPager;
    public TabPageIndicator mTabPageIndicator;

    /**
     * Each row is {tab title, code}, and row order is page order. The title must be a String and
     * the code an Integer, or the casts in MyAdapter throw ClassCastException.
     */
    private Object[][] tabs = new Object[][]{{"商品", 19}, {"时讯博报", 20}, {"热点", 46}, {"足迹", 45}, {"帖子", 21}, {"杂志", 22}, {"绿大夫", 23}, {"房", 33}, {"车", 34}, {"美食", 35}, {"圈儿", 36}};

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_my_collection);
        // initView must run first, because it finds mViewPager and mTabPageIndicator, which
        // loaddata dereferences.
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        mHeadlayout.setTitle("我的收藏");
        mHeadlayout.goBack(getActivity());
        mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
    }

    private void findVMethod() {
        mTabPageIndicator = (TabPageIndicator) findViewById(R.id.mTabPageIndicator);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
    }


    public void loaddata() {
        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // The indicator takes its tabs from the pager's adapter, so the adapter is set before this
        // call.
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
            // Position 2 yields a page whose "code" is 46, taken from the third row.
            bundle.putInt("code", (Integer) tabs[position][1]);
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
