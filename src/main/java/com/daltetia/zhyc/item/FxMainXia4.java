/*
 * Shows four image tiles filled from one ModelMore, each opening its own screen on tap through
 * FxMainTupian.panDuan2Where. The fields carry the layout ids 2, 4, 5 and 6 but take model slots 1
 * to 4 in that order. initView must have bound them before set runs.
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

public class FxMainXia4 extends BaseItem
{
	public MImageView mMImageView_2;
	public MImageView mMImageView_4;
	public MImageView mMImageView_5;
	public MImageView mMImageView_6;
	
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup mViewGroup)
	{
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_xia4, null);
		view.setTag(new FxMainXia4(view));
		return view;
	}
	
	public FxMainXia4(View v)
	{
		contentview = v;
		context = contentview.getContext();
		initView();
	}
	
	private void initView()
	{
		contentview.setTag(this);
		mMImageView_2=(MImageView) contentview.findViewById(R.id.mMImageView_2);
		mMImageView_4=(MImageView) contentview.findViewById(R.id.mMImageView_4);
		mMImageView_5=(MImageView) contentview.findViewById(R.id.mMImageView_5);
		mMImageView_6=(MImageView) contentview.findViewById(R.id.mMImageView_6);
	}
	
	/**
	 * mMImageView_2 uses icon1, type1, value1 and title1, mMImageView_4 slot 2, mMImageView_5 slot
	 * 3 and mMImageView_6 slot 4. For example a tap on mMImageView_5 whose type3 is 3 opens
	 * FrgGoodsDetail with value3 as "mid". The listeners hold this mModelMore, so each call
	 * replaces them with ones for the new model.
	 */
	public void set(final ModelMore mModelMore)
	{
		mMImageView_2.setObj(mModelMore.getIcon1());
		mMImageView_4.setObj(mModelMore.getIcon2());
		mMImageView_5.setObj(mModelMore.getIcon3());
		mMImageView_6.setObj(mModelMore.getIcon4());
		mMImageView_2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType1(),
						mModelMore.getValue1(), mModelMore.getTitle1());
			}
		});
		mMImageView_4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType2(),
						mModelMore.getValue2(), mModelMore.getTitle2());
			}
		});
		mMImageView_5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType3(),
						mModelMore.getValue3(), mModelMore.getTitle3());
			}
		});
		mMImageView_6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				FxMainTupian.panDuan2Where(context, mModelMore.getType4(),
						mModelMore.getValue4(), mModelMore.getTitle4());
			}
		});
	}
	
}
