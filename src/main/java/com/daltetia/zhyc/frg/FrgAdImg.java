/*
 * One page of the ad pager. It reads an image reference and an isLast flag from its arguments and
 * shows the image. On the last page it also shows tv_go, and a tap on the image opens FrgIndex
 * inside IndexAct and then calls finish.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;

public class FrgAdImg extends BaseFrg {
	public TextView tv_go;
	public MImageView iv_ad;
	private String img;
	private boolean isLast;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_ad_img);
		img = getArguments().getString("img");
		// getBoolean yields false when the key is absent, as on the pages FrgAds builds, which put
		// only "img"; such pages get neither the label nor the tap handler.
		isLast = getArguments().getBoolean("isLast");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
		if (isLast) {
			tv_go.setVisibility(View.VISIBLE);
			iv_ad.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Helper.startActivity(getContext(), FrgIndex.class,
							IndexAct.class);
					finish();
				}
			});
		}
	}

	private void findVMethod() {
		iv_ad = (MImageView) findViewById(R.id.iv_ad);
		tv_go = (TextView) findViewById(R.id.tv_go);
	}

	public void loaddata() {
		// Receives the raw string from the arguments, which is null when no "img" key was
		// supplied.
		iv_ad.setObj(img);
	}
}
