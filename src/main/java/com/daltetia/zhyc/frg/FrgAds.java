/*
 * Pager of ad images taken from F.wifiParams.getAds(), followed by one extra final page,
 * FrgGetWifi. MyPagerAdapter creates one FrgAdImg per ad string and passes that string as the
 * page's "img" argument.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;

public class FrgAds extends BaseFrg {
	public ViewPager mViewPager;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ads);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
	}

	public void loaddata() {
		// Uses the child fragment manager because the pages are fragments nested inside this
		// fragment.
		mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
	}

	class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment;
			// The position equal to the ad count is the extra page: with 3 ads, positions 0 to 2
			// are FrgAdImg pages and position 3 is FrgGetWifi.
			if (position == F.wifiParams.getAds().length) {
				fragment = new FrgGetWifi();//FrgGetWifi是领取wifi的页面
			} else {
				fragment = new FrgAdImg();
				Bundle bundle = new Bundle();
				bundle.putString("img", F.wifiParams.getAds()[position]);
				fragment.setArguments(bundle);
			}
			return fragment;
		}

		@Override
		public int getCount() {
			// One more than the ad count, to make room for the FrgGetWifi page. With zero ads the
			// pager holds only that page. getAds() must not return null.
			return F.wifiParams.getAds().length + 1;
		}

	}

}
