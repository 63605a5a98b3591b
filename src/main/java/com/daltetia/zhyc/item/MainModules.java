/*
 * Hosts the home-screen module grid. getView inflates item_main_modules and tags it with this
 * holder, which finds the MyGridViews grid. set then gives the grid an AdaMainModule built over
 * the entry list.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaMainModule;
import com.daltetia.zhyc.proto.MAppIndexList;
import com.daltetia.zhyc.widget.MyGridViews;

/**
 * 首页功能
 * 
 */

public class MainModules extends BaseItem {
	public MyGridViews mGridView;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_main_modules,
				null);
		v.setTag(new MainModules(v));
		return v;
	}

	public MainModules(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	/** 初始化view */
	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		mGridView = (MyGridViews) findViewById(R.id.mGridView);
	}

	public void set(MAppIndexList item) {
		// A new adapter is built on every call, so rebinding the row replaces the grid's contents
		// instead of updating them.
		mGridView.setAdapter(new AdaMainModule(context, item.list));
	}

}
