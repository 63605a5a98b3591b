/*
 * Shows three image tiles from one ModelMore; a tap on any of them goes to
 * FxMainTupian.panDuan2Where with that slot's type, value and title.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.view.ModelMore;

public class FxMainShang1Xia2 extends BaseItem {
	    public MImageView mMImageView_1;
	    public MImageView mMImageView_2;
	   public MImageView mMImageView_3;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup mViewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_shang1_xia2, null);
		view.setTag(new FxMainShang1Xia2(view));
		return view;
	}

	public FxMainShang1Xia2(View v) {
		contentview = v;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mMImageView_3 =(MImageView) contentview.findViewById(R.id.mMImageView_3);
		mMImageView_1=(MImageView) contentview.findViewById(R.id.mMImageView_1);
		mMImageView_2=(MImageView) contentview.findViewById(R.id.mMImageView_2);
	}

	/**
	 * Model slots do not follow the field numbers: mMImageView_3 shows slot 1, mMImageView_1 slot
	 * 2 and mMImageView_2 slot 3, and each listener passes the same slot's fields. For example a
	 * tap on mMImageView_1 sends getType2, getValue2 and getTitle2. Each call installs new
	 * listeners bound to the model given, and mModelMore must be non-null.
	 */
	public void set(final ModelMore mModelMore) {
		mMImageView_3.setObj(mModelMore.getIcon1());
		mMImageView_1.setObj(mModelMore.getIcon2());
		mMImageView_2.setObj(mModelMore.getIcon3());
		mMImageView_3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType1(),
						mModelMore.getValue1(), mModelMore.getTitle1());
			}
		});
		mMImageView_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType2(),
						mModelMore.getValue2(), mModelMore.getTitle2());
			}
		});
		mMImageView_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType3(),
						mModelMore.getValue3(), mModelMore.getTitle3());
			}
		});
	}

}
