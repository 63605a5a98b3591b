/*
 * Shows a paged notice list with two tabs backed by the same notify-list API, switching the query
 * and row format when the checked radio button changes. create reads "type" from the intent,
 * defaulting to 1, before initView registers the tab listener; loaddata then picks the starting
 * tab and loads.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.dataformat.DfFxXiaoxiSon;
import com.daltetia.zhyc.proto.ApisFactory;

public class FrgFxGonggao extends BaseFrg {
	public ImageView clk_mImageView_left;
	public RadioGroup mRadioGroup;
	public RadioButton b;
	public RadioButton a;
	public MPageListView mMPageListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_gonggao);
		// This overwrites the field initializer further down, since field initializers run at
		// construction, before create.
		type = getActivity().getIntent().getIntExtra("type", 1);
		initView();
		loaddata();
	}

	private void initView() {
		clk_mImageView_left = (ImageView) findViewById(R.id.clk_mImageView_left);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		a = (RadioButton) findViewById(R.id.a);
		b = (RadioButton) findViewById(R.id.b);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		clk_mImageView_left.setOnClickListener(this);
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup arg0, int arg1) {
				// Tab a queries set(1d,2d) with row format 1, tab b set(2d,2d) with format 2; each
				// switch replaces both and reloads.
				switch (arg1) {
				case R.id.a:
					mMPageListView.setDataFormat(new DfFxXiaoxiSon(1));
					mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set(1d,2d));
					mMPageListView.reload();
					break;
				case R.id.b:
					mMPageListView.setDataFormat(new DfFxXiaoxiSon(2));
					mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set(2d,2d));
					mMPageListView.reload();
					break;

				default:
					break;
				}
			}
		});
	}

	public void loaddata() {
		mMPageListView.setDataFormat(new DfFxXiaoxiSon(1));
		// Checking a button here fires the listener from initView when it changes the group's
		// selection, so for type 2 the listener sets format 2 and reloads before this branch sets
		// the query and reloads again. Any type other than 1 lands in the else branch: type 3
		// checks b but queries set(3d,2d).
		if (type == 1) {
			a.setChecked(true);
			mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set((double) type, 2d) );
			mMPageListView.reload();
		} else {
			b.setChecked(true);
			mMPageListView.setApiUpdate(ApisFactory.getApiMNotifyList().set((double) type, 2d) );
			mMPageListView.reload();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mImageView_left) {
			finish();
		}
	}
	public int type = 1;
	@Override
	public void setActionBar(ActionBar actionBar, Context ctx) {
		// The bar is hidden; the layout's clk_mImageView_left closes the screen through onClick
		// instead.
		actionBar.setVisibility(View.GONE);
	}

}
