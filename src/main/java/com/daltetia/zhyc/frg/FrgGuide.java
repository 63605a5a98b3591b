/*
 * Pages through the welcome images from F.sysParams, one FrgAdImg per image, passing each its
 * image and whether it is the last page.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;

/**
 * 欢迎页：welcome@sys 的图片，每张一个 FrgAdImg；最后一张点击进入首页
 */
public class FrgGuide extends BaseFrg {
	public ViewPager mViewPager;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_guide);
		mViewPager = (ViewPager) findViewById(R.id.mViewPager);
		mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
	}

	class MyPagerAdapter extends FragmentPagerAdapter {
		public MyPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = new FrgAdImg();
			Bundle bundle = new Bundle();
			// Image and count both come from getWelcome, so they agree; with no welcome list set
			// the count is 0 and no page is built.
			bundle.putString("img", F.sysParams.getWelcome()[position]);
			// With three images only position 2 gets isLast true.
			bundle.putBoolean("isLast", position == getCount() - 1);
			fragment.setArguments(bundle);
			return fragment;
		}

		@Override
		public int getCount() {
			return F.sysParams.getWelcome().length;
		}
	}
}
