/*
 * Hosts a two-page pager, FrgFxMain followed by FrgFxMainShangpingList. A header button starts
 * CaptureActivity with request code 101. onActivityResult handles that request: a scanned text
 * that starts with "http" and contains "goodsId=" opens FrgGoodsDetail with the text that follows
 * it as "mid".
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.qrdecode.CaptureActivity;
import com.daltetia.zhyc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 惠购
 * 
 */
public class FrgHuigou extends BaseFrg {
	public MVViewPager mViewPager;

	private String code;
	private List<Card<?>> dataCards = new ArrayList<>();
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_huigou);
		code=getActivity().getIntent().getStringExtra("code");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mViewPager = (MVViewPager) findViewById(R.id.mViewPager);
	}

	public void loaddata() {
		// The adapter is built on the activity's support fragment manager, not on this fragment's
		// child manager.
		mViewPager.setAdapter(new MyAdapter(getActivity().getSupportFragmentManager()));
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("惠购");
		mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_saoyisao_n);
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getContext(),
						CaptureActivity.class);
				// 101 is the request code that onActivityResult checks for.
				getActivity().startActivityForResult(intent,
						101);
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 101:
			// Cancelled scans and results that do not start with "http" or lack "goodsId=" are
			// ignored.
			if (resultCode == getActivity().RESULT_OK) {
				String string = data.getStringExtra("codedContent");
				if (string.startsWith("http")) {
					int lastIndexOf2 = string.lastIndexOf("goodsId=");
					if (lastIndexOf2 != -1) {
						try {
							// Takes everything after the last "goodsId=", so a text ending in
							// goodsId=A7 yields A7. Any text after the id, such as further
							// parameters, stays part of it. An exception while extracting the id
							// or starting the detail screen is caught and dropped.
							String s = string.substring(string.lastIndexOf("goodsId=")+"goodsId=".length());
							Helper.startActivity(getContext(),
									FrgGoodsDetail.class, TitleAct.class, "mid", s);
						} catch (Exception e) {

						}
					}
				}
			}
			break;

		default:
			break;
		}

	}

	/**
	 * Both page fragments are created once in the constructor and returned by position.
	 * destroyItem only prints the position before delegating to the base class.
	 */
	public static class MyAdapter extends FragmentStatePagerAdapter {
		private View mCurrentview;
		ArrayList<Fragment> fragmentlist=new ArrayList<>();

		public MyAdapter(FragmentManager fm) {
			super(fm);
			fragmentlist.add(new FrgFxMain());
			fragmentlist.add(new FrgFxMainShangpingList());
		}

		@Override
		public int getCount() {
			return fragmentlist.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentlist.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			return super.instantiateItem(container, position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			System.out.println("position Destory" + position);
			super.destroyItem(container, position, object);
		}
	}
}
