/*
 * Supplies two pages, each a FrgList built from its position and titled from the titles array; the
 * array's length sets the page count.
 */
package com.daltetia.social.yuehui.ada;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.daltetia.social.yuehui.frg.FrgList;

/**
 * The pages of FrgMyAppointments: FrgList 0 (my appointments) and 1 (my sign-ups).
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
	private String[] titles = {"我发布的", "我报名的"};

	public MyPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// The position tells FrgList which of the two lists to show.
		return new FrgList(position);
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}
