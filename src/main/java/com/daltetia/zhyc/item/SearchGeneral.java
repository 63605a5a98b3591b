/*
 * Inflates a search bar row with an input field and a go button; the button does nothing until
 * setCode attaches its click listener. On click an empty keyword shows a toast; otherwise the
 * caller's code picks the list code and extras that FrgListview is opened with. obj is read only
 * for code 3008, at click time, so setObj may be called before or after setCode.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;

public class SearchGeneral extends BaseItem {
	public EditText et_search;
	public TextView tv_go;
	/**
	 * Passed as the data extra only for code 3008; null until setObj is called.
	 */
	private Object obj;
	
	public Object getObj() {
		return obj;
	}

	public void setObj(Object obj) {
		this.obj = obj;
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_search_general, null);
		convertView.setTag(new SearchGeneral(convertView));
		return convertView;
	}

	public SearchGeneral(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		et_search = (EditText) findViewById(R.id.et_search);
		tv_go = (TextView) findViewById(R.id.tv_go);
	}

	public void setCode(final int code, final String categoryCode) {
		tv_go.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String keyword = et_search.getText().toString();
				// TextUtils.isEmpty is true only for an empty field, so input made only of spaces
				// still goes through as a keyword.
				if (TextUtils.isEmpty(keyword)) {
					Helper.toast("请输入搜索内容", context);
				} else {
					// Each caller code maps to a list code: 3001 opens list code 9 with only the
					// keyword, 3004 opens 16 with category_code as well, and 3005 or any other
					// unlisted code falls to default and opens nothing.
					switch (code) {
					case 3001:
						Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 9, "keyword", keyword);
						break;
					case 3002:
						Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 10, "keyword", keyword);
						break;
					case 3003:
						Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 18, "keyword", keyword);
						break;
					case 3004:
						Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 16, "category_code", categoryCode, "keyword", keyword);
						break;
					case 3006:
						Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 25, "category_code", categoryCode, "keyword", keyword);
						break;
					case 3007:
						Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 26, "category_code", categoryCode, "keyword", keyword);
						break;
					case 3008:
						Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 47, "data", obj, "keyword", keyword);
						break;
					default:
						break;
					}
				}
			}
		});
	}
}
