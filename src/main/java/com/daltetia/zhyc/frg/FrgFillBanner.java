/*
 * Full-screen image slider. loaddata wraps the value of F.discoverParams.getRecuruitment() in a
 * list and gives it to MyAdapter, which fills each slide with one full-size MImageView loaded from
 * that position's string.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.banner.SliderLayout;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;

import java.util.Arrays;
import java.util.List;

public class FrgFillBanner extends BaseFrg {
	public SliderLayout mCirleCurr;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fill_banner);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();

	}

	private void findVMethod() {
		mCirleCurr = (SliderLayout) findViewById(R.id.mCirleCurr);
	}

	public void loaddata() {
		// Arrays.asList gives a fixed-size view over the returned value, so the adapter's list
		// cannot grow or shrink later.
		List<String> list = Arrays.asList(F.discoverParams
				.getRecuruitment());
		mCirleCurr.setAdapter(new MyAdapter(getContext(), list));
	}

	class MyAdapter extends MAdapter<String> {

		public MyAdapter(Context context, List<String> list) {
			super(context, list);
		}

		@Override
		public View getView(int position, View contentView, ViewGroup arg2) {
			// A new image view is built on every call and the passed-in view is never reused. The
			// MATCH_PARENT params make the image fill the whole slide.
			MImageView mImageView = new MImageView(getContext());
			mImageView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			mImageView.setObj(get(position));
			return mImageView;
		}

	}

}
