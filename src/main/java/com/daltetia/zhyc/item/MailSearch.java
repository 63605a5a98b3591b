/*
 * Inflates the item_mail_search layout and binds a holder that finds a search field and six text
 * views, routing taps on five of them to its own onClick. getView is the entry point: it inflates
 * the row, builds the holder and stores it as the view's tag. set then attaches an Enter-key
 * handler to the search field.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;

/**
 * 搜索
 * 
 */

public class MailSearch extends BaseItem {
	public EditText et_search;
	public TextView tv_shoppingcar, tv_credits_mall;
	public TextView tv_my_order, tv_my_evaluate, tv_notice, tv_type;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// Inflating with a null root means the parent argument is unused; the lint annotation
		// silences the warning for that.
		View v = LayoutInflater.from(context).inflate(R.layout.item_mail_search,null);
		v.setTag(new MailSearch(v));
		return v;
	} 

	public MailSearch(View view) {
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

		tv_shoppingcar = (TextView) contentview.findViewById(R.id.tv_shoppingcar);
		tv_my_order = (TextView) contentview.findViewById(R.id.tv_my_order);
		tv_my_evaluate = (TextView) contentview.findViewById(R.id.tv_my_evaluate);
		tv_credits_mall = (TextView) contentview.findViewById(R.id.tv_credits_mall);
		tv_type = (TextView) contentview.findViewById(R.id.tv_type);
		tv_notice = (TextView) contentview.findViewById(R.id.tv_notice);
		// tv_notice is looked up but gets no click listener below, so taps on it never reach
		// onClick.
		et_search = (EditText) findViewById(R.id.et_search);

		tv_shoppingcar.setOnClickListener(Helper.delayClickLitener(this));
		tv_my_order.setOnClickListener(Helper.delayClickLitener(this));
		tv_my_evaluate.setOnClickListener(Helper.delayClickLitener(this));
		tv_credits_mall.setOnClickListener(Helper.delayClickLitener(this));
		tv_type.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * The item argument is not read; each call installs a new key listener that replaces the
	 * previous one.
	 */
	public void set(String item) {
		et_search.setOnKeyListener(new View.OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the ACTION_DOWN of Enter is consumed; the matching ACTION_UP falls through
				// and returns false.
				if (event.getAction()==KeyEvent.ACTION_DOWN) {
					if (keyCode==KeyEvent.KEYCODE_ENTER) {
						et_search.getText().toString();
						return true;
					}
				}
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v == tv_shoppingcar) {
		} else if (v == tv_my_order) {
		} else if (v == tv_my_evaluate) {
		} else if (v == tv_credits_mall) {
		} else if (v == tv_type) {
		}

	}

}
