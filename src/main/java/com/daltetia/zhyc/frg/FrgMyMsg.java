/*
 * Message screen with a back button, a two-button radio group and a ViewPager. The back button is
 * the one control given a listener here, and tapping it finishes the screen through onClick.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.daltetia.zhyc.R;

public class FrgMyMsg extends BaseFrg {
    public ImageButton btn_back;
    public RadioButton rbtn1, rbtn2;
    public RadioGroup rg_top;
    public ViewPager mViewPager;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_msg);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        btn_back = (ImageButton) findViewById(R.id.btn_back);
        rbtn1 = (RadioButton) findViewById(R.id.rbtn1);
        rbtn2 = (RadioButton) findViewById(R.id.rbtn2);
        rg_top = (RadioGroup) findViewById(R.id.rg_top);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        // Routes back-button clicks straight to onClick, without the Helper.delayClickLitener
        // wrapper that the other screens use.
        btn_back.setOnClickListener(this);
    }

    public void loaddata() {
    }

    /**
     * FragmentPagerAdapter with a fixed count of two; getItem switches on position 0 or 1.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:

                    break;
                case 1:

                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    public void onClick(View v) {
        // Finishes the screen only for the back button; other views reaching onClick are ignored.
        if (v == btn_back) {
            finish();
        }
    }

}
