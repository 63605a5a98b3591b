/*
 * A tabbed screen that shows one list page per category. It reads title, type and code from the
 * intent; type 1 loads news categories and type 2 loads life categories, and any other type loads
 * nothing. Each callback adds one RadioButton and one matching page to the fragments list in the
 * same order, then sets the pager adapter. The radio group and the ViewPager follow each other,
 * and the tab strip scrolls by the shared tab width as pages change.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.act.FragmentYouhuiquan;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MLifeCategoryList;
import com.daltetia.zhyc.proto.MNewsCategoryList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FrgNews extends BaseFrg implements ViewPager.OnPageChangeListener {
    public RadioGroup rg_bottom;
    public ViewPager mViewPager;
    private List<Fragment> fragments;
    public HorizontalScrollView mHorizontalScrollView;
    private String title;
    /**
     * Chooses which category request loaddata sends; it defaults to 0, which sends none.
     */
    private int type;
    private  String code;
    /**
     * Tab width in pixels, used both for laying out tabs and as the scroll step in onPageSelected.
     */
    private int width;
    private int screenWidth;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_news);
        title=getActivity().getIntent().getStringExtra("title");
        type= getActivity().getIntent().getIntExtra("type",0);
        code= getActivity().getIntent().getStringExtra("code");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
        rg_bottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Tab ids are the page indexes assigned in the callbacks, so the checked id is
                // used directly as the pager position.
                mViewPager.setCurrentItem(checkedId);
            }
        });
        mViewPager.addOnPageChangeListener(this);
    }

    private void findVMethod() {
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        rg_bottom = (RadioGroup) findViewById(R.id.rg_bottom);
        mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.mHorizontalScrollView);

    }


    public void loaddata() {

        WindowManager wm = (WindowManager)getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // Screen width in pixels, the base for the tab width; it must be known before either
        // category callback runs.
        screenWidth = wm.getDefaultDisplay().getWidth();
        fragments = new ArrayList<>();
        switch (type) {
            case 1:
                ApisFactory.getApiMGetNewsCategoryList().load(getContext(),this,"getCategoryList",code);
                break;
            case 2:
                ApisFactory.getApiMGetLifeCategoryList().load(getContext(),this,"getLifeCategoryList",code);
                break;
        }
    }


    public void getLifeCategoryList(MLifeCategoryList data,Son son){
        // The width threshold depends on the title. For "圈儿" an extra coupon tab is appended
        // later, so more than one category already means at least three tabs. For example, a 1080
        // px screen gives 432 px tabs, or 540 px tabs when the count is at or below the threshold.
        if(title.contentEquals("圈儿")){
            if (data.list.size() > 1) {
                width = screenWidth * 2 / 5;
            } else {
                width = screenWidth / 2;
            }
        }else {
            if (data.list.size() > 2) {
                width = screenWidth * 2 / 5;
            } else {
                width = screenWidth / 2;
            }
        }
        for (int i = 0; i < data.list.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            radioButton.setLayoutParams(lp);
            radioButton.setGravity(Gravity.CENTER);
            radioButton
                    .setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            radioButton.setTextSize(18);
            radioButton.setTextColor(getResources()
                    .getColorStateList(R.color.tab_text_color_selector2));
            radioButton.setId(i);
            radioButton.setText(data.list.get(i).name);
            rg_bottom.addView(radioButton);
            Fragment f = new FrgListview();
            Bundle b = new Bundle();
            // Picks the list code from the category type: types 1 to 4 share one code, and type 6
            // also passes the whole category as "data". Any other type puts no code in the
            // arguments.
            switch (data.list.get(i).type){
                case 1:
                case 2:
                case 3:
                case 4:
                    b.putInt("code", 29);
                    break;
                case 5:
                    b.putInt("code", 28);
                    break;
                case 6:
                    b.putInt("code", 31);
                    b.putSerializable("data",data.list.get(i));
                    break;
            }

            // Every life page receives the category's id under "id".
            b.putString("id",data.list.get(i).id);
            f.setArguments(b);
            fragments.add(f);
        }
        if(title.contentEquals("圈儿")){
            RadioButton radioButton = new RadioButton(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            radioButton.setLayoutParams(lp);
            radioButton.setGravity(Gravity.CENTER);
            radioButton
                    .setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            radioButton.setTextSize(18);
            radioButton.setTextColor(getResources()
                    .getColorStateList(R.color.tab_text_color_selector2));
            // The coupon tab's id equals data.list.size(), which is also its index in fragments,
            // so the id-to-page mapping still holds.
            radioButton.setId(data.list.size());
            radioButton.setText("优惠券");
            rg_bottom.addView(radioButton);
            FragmentYouhuiquan fy=new FragmentYouhuiquan();
            fragments.add(fy);
        }
        // Checks the first tab when any exist; an empty list leaves nothing checked and gives the
        // pager zero pages.
        if (rg_bottom.getChildCount() > 0)
            ((RadioButton) rg_bottom.getChildAt(0)).setChecked(true);
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
    }

    public void getCategoryList(MNewsCategoryList data,Son son){
        // News tabs always take half the screen width, whatever the count, so scrolling steps one
        // half-screen per page.
        width = screenWidth / 2;
        for (int i = 0; i < data.list.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(screenWidth/2,
                    ViewGroup.LayoutParams.MATCH_PARENT, 1);
            radioButton.setLayoutParams(lp);
            radioButton.setGravity(Gravity.CENTER);
            radioButton
                    .setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            radioButton.setTextSize(18);
            radioButton.setTextColor(getResources()
                    .getColorStateList(R.color.tab_text_color_selector2));
            radioButton.setId(i);
            radioButton.setText(data.list.get(i).name);
            rg_bottom.addView(radioButton);
            Fragment f = new FrgListview();
            Bundle b = new Bundle();
            // Types 1 and 2 use the same code. Type 3 also passes the category's sons as "data".
            // The raw type is always sent as "listtype", and the category code, not an id, is sent
            // as "id".
            switch (data.list.get(i).type){
                case 1:
                    b.putInt("code", 14);
                    break;
                case 2:
                    b.putInt("code", 14);
                    break;
                case 3:
                    b.putInt("code", 15);
                    b.putSerializable("data",(Serializable) data.list.get(i).sons);
                    break;
            }
            b.putInt("listtype",data.list.get(i).type);
            b.putString("id",data.list.get(i).code);
            f.setArguments(b);
            fragments.add(f);
        }

        if (rg_bottom.getChildCount() > 0)
            ((RadioButton) rg_bottom.getChildAt(0)).setChecked(true);
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(title);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        ((RadioButton) rg_bottom.getChildAt(position)).setChecked(true);
        // Scrolls the tab strip so that the selected tab sits at the left edge; for example, width
        // 432 and page 3 scroll to 1296 px.
        mHorizontalScrollView.smoothScrollTo(width * position, 0);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves pages straight from the fragments list, which the category callbacks fill before
     * setting the adapter; the child fragment manager keeps the pages nested in this fragment.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
