/*
 * Builds a tabbed screen in which a RadioGroup of text buttons and a ViewPager stay in step.
 * loaddata adds a fixed first tab backed by FrgListview, then requests the doctor page list.
 * getPage appends one button and one fragment per returned entry, and only then attaches the pager
 * adapter. Button ids, pager positions and group child indexes all share the same numbers: 0 for
 * the fixed tab and i+1 for entry i. This is what lets the check listener and onPageSelected
 * translate directly between them.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MDoctorPageList;

import java.util.ArrayList;
import java.util.List;

/**
 * 绿大夫（入参：String code ）
 * 
 */
public class FrgGreenDoctor extends BaseFrg implements ViewPager.OnPageChangeListener {
	private String code;
	public RadioGroup rg_bottom;
	/**
	 * screenWidth is measured in loaddata. width is set in getPage and is the per-tab step that
	 * onPageSelected uses for the scroll offset.
	 */
	private int screenWidth;
	private List<Fragment> fragments;
	public HorizontalScrollView mHorizontalScrollView;
	public ViewPager mViewPager;
	private int width;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_news);
		code = getActivity().getIntent().getStringExtra("code");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		rg_bottom = (RadioGroup) findViewById(R.id.rg_bottom);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		mHorizontalScrollView = (HorizontalScrollView) findViewById(R.id.mHorizontalScrollView);
		rg_bottom
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// checkedId is used as a page index, which holds because every button's id
						// was set to its pager position.
						mViewPager.setCurrentItem(checkedId);
					}
				});
		mViewPager.addOnPageChangeListener(this);
	}

	public void loaddata() {
		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		screenWidth = wm.getDefaultDisplay().getWidth();
		fragments = new ArrayList<Fragment>();
		Fragment frg = new FrgListview();
		Bundle bd = new Bundle();
		// The fixed tab's fragment gets the int code 8 and passes the incoming code on as
		// banner_code.
		bd.putInt("code", 8);
		bd.putString("banner_code", code);
		frg.setArguments(bd);
		fragments.add(frg);
		
		RadioButton rb = new RadioButton(getContext());
		LayoutParams lp = new LayoutParams(screenWidth / 2,
				LayoutParams.MATCH_PARENT, 1.0f);
		rb.setLayoutParams(lp);
		rb.setGravity(Gravity.CENTER);
		rb.setButtonDrawable(getResources().getDrawable(
				android.R.color.transparent));
		rb.setTextSize(18);
		rb.setTextColor(getResources().getColorStateList(
				R.color.tab_text_color_selector2));
		rb.setId(0);
		rb.setText("养生观");
		rg_bottom.addView(rb);

		ApisFactory.getApiMGetDoctorPageList().load(getContext(), this,
				"getPage");
	}

	public void getPage(MDoctorPageList data, Son son) {
		// With more than two entries, each added tab gets two fifths of the screen; otherwise each
		// gets half. For example, a 1080-pixel screen with four entries gives a width of 432. The
		// fixed first button keeps half the screen in either case.
		if (data.list.size()>2) {
			width=screenWidth * 2 / 5;
		}else {
			width=screenWidth/2;
		}
		for (int i = 0; i < data.list.size(); i++) {
			RadioButton rb = new RadioButton(getContext());
			LayoutParams lp = new LayoutParams(width,
					LayoutParams.MATCH_PARENT, 1.0f);
			rb.setLayoutParams(lp);
			rb.setGravity(Gravity.CENTER);
			rb.setButtonDrawable(getResources().getDrawable(
					android.R.color.transparent));
			rb.setTextSize(18);
			rb.setTextColor(getResources().getColorStateList(
					R.color.tab_text_color_selector2));
			rb.setId(i+1);
			rb.setText(data.list.get(i).title);
			rg_bottom.addView(rb);

			Fragment frg = null;
			// Codes "01" and "02" get FrgDoctorFood and every other code gets FrgWebView. Both
			// receive "doctor/page/" plus the code as their url.
			switch (data.list.get(i).code) {
			case "01":
			case "02":
				frg = new FrgDoctorFood();
				break;
			default:
				frg = new FrgWebView();
				break;
			}
			Bundle bd = new Bundle();
			bd.putString("url", "doctor/page/"+data.list.get(i).code );
			frg.setArguments(bd);
			fragments.add(frg);
		}

		// The first button is checked before the adapter is attached. The adapter is only created
		// once this response arrives, so the pager has no pages until then.
		if (rg_bottom.getChildCount() > 0) {
			((RadioButton) rg_bottom.getChildAt(0)).setChecked(true);
		}
		mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
	}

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

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("绿大夫");
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		((RadioButton) rg_bottom.getChildAt(arg0)).setChecked(true);
		// Scrolls the tab strip by width per page; page 3 with a width of 432 scrolls to 1296.
		mHorizontalScrollView.smoothScrollTo(width * arg0, 0);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}
}
