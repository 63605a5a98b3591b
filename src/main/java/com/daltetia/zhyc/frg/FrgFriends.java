/*
 * Two-page container: a ViewPager holding FrgLiaotianMsg and FrgFriendsList, kept in step with a
 * two-button RadioGroup above it. Checking a button moves the pager, and selecting a page checks
 * the matching button. The loop stops because neither fires again for a state it already has. The
 * back area closes the screen and the right button opens FrgYsltRenmaiAdd.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;

public class FrgFriends extends BaseFrg implements ViewPager.OnPageChangeListener {
    public LinearLayout mLinearLayout_back;
    public ImageButton btn_right;
    public RadioButton rbtn1;
    public RadioButton rbtn2;
    public RadioGroup rg_top;
    public ViewPager mViewPager;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_friends);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        mLinearLayout_back.setOnClickListener(Helper.delayClickLitener(this));
        btn_right.setOnClickListener(Helper.delayClickLitener(this));
    }

    private void findVMethod() {
        mLinearLayout_back = (LinearLayout) findViewById(R.id.mLinearLayout_back);
        btn_right = (ImageButton) findViewById(R.id.btn_right);
        rbtn1 = (RadioButton) findViewById(R.id.rbtn1);
        rbtn2 = (RadioButton) findViewById(R.id.rbtn2);
        rg_top = (RadioGroup) findViewById(R.id.rg_top);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
    }

    public void loaddata() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mViewPager.addOnPageChangeListener(this);

        // Registered before rbtn1 is checked, so that first check drives the pager to page 0.
        rg_top.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId==R.id.rbtn1){
                    mViewPager.setCurrentItem(0);
                }else if(checkedId==R.id.rbtn2){
                    mViewPager.setCurrentItem(1);
                }
            }
        });
        rbtn1.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        if(v==mLinearLayout_back){
            finish();
        }
        else if(v==btn_right){
            // Opens FrgYsltRenmaiAdd in an activity without a title bar.
            Helper.startActivity(getContext(),FrgYsltRenmaiAdd.class,NoTitleAct.class);
        }
    }



    class MyPagerAdapter extends FragmentPagerAdapter{

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Fixed at two pages, so getItem is asked only for positions 0 and 1 and never returns
         * null.
         */
        public int getCount() {
            return 2;
        }

        /**
         * FragmentPagerAdapter calls this only when the page's fragment is not already held by the
         * manager, so a new instance is created for each missing page.
         */
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position){
                case 0:
                    fragment = new FrgLiaotianMsg();
                    break;
                case 1:
                    fragment = new FrgFriendsList();
                    break;
            }
            return fragment;

        }

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions match the buttons: 0 checks rbtn1 and 1 checks rbtn2.
        switch(position){
            case 0:
                rbtn1.setChecked(true);
                break;
            case 1:
                rbtn2.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}
