/*
 * Shows a banner slider and a search entry: set feeds the ModelBanner array to the SliderLayout
 * through an AdaItem adapter and makes the search text open FrgSearch.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.banner.SliderLayout;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaItem;
import com.daltetia.zhyc.frg.FrgSearch;
import com.daltetia.zhyc.view.ModelBanner;

import java.util.Arrays;

public class FxMainBanner extends BaseItem {
	public ModelBanner[] mModelBanner;
	
	public SliderLayout mCirleCurr;
	public TextView tv_search;
	
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup mViewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_main_banner, null);
		view.setTag(new FxMainBanner(view));
		return view;
	}

	public FxMainBanner(View v) {
		this.contentview = v;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mCirleCurr=(SliderLayout) contentview.findViewById(R.id.mCirleCurr);
		tv_search=(TextView) contentview.findViewById(R.id.tv_search);
	}

	/**
	 * The identity check skips work when the same array is bound again, so the adapter is not
	 * rebuilt on every rebind. A null array is stored but sets no adapter, and while the field is
	 * still null, passing null matches and the search click handler is not attached.
	 */
	public void set(ModelBanner[] mModel) {
		if (this.mModelBanner!=mModel) {
			this.mModelBanner = mModel;
			if (mModel!=null) {
				mCirleCurr.setAdapter(new AdaItem(context, Arrays.asList(mModel)));
			}
			tv_search.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					Helper.startActivity(context, FrgSearch.class, TitleAct.class);
				}
			});
		}
	}

}
