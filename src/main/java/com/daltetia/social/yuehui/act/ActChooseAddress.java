/*
 * Runs an AMap place search on the typed keyword and lists the results. The search button is wired
 * to this activity's own onClick, and results arrive in onPoiSearched through the listener set
 * just before the search starts. A tap on a result sends its title and snippet as one address
 * string, then closes.
 */
package com.daltetia.social.yuehui.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.ada.AdaSearch;
import com.daltetia.social.yuehui.bean.Pois;
import com.daltetia.social.yuehui.wedgit.Headlayout;

/**
 * Searches places by name; the chosen one goes to the handler named by the "from" extra as
 * message 10001 with a Pois.
 */
public class ActChooseAddress extends BaseAct implements PoiSearch.OnPoiSearchListener {
	private String from;
	private EditText et_keyword;
	private ListView listview;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_choose_address);
		from = getIntent().getStringExtra("from");
		Headlayout head = (Headlayout) findViewById(R.id.head);
		head.setTitle("选择地点");
		head.setLeftBackground(R.drawable.bt_back_n);
		head.setGoBack(this);
		et_keyword = (EditText) findViewById(R.id.et_keyword);
		findViewById(R.id.btn_search).setOnClickListener(this);
		listview = (ListView) findViewById(R.id.listview);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				PoiItem item = (PoiItem) parent.getItemAtPosition(position);
				// Title and snippet are joined by a space and trimmed, so an empty snippet leaves
				// just the title.
				Frame.HANDLES.sentAll(from, 10001, new Pois((item.getTitle() + " " + item.getSnippet()).trim()));
				finish();
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Trimmed, so a keyword of blanks alone counts as empty and stops with a toast.
		String keyword = et_keyword.getText().toString().trim();
		if (TextUtils.isEmpty(keyword)) {
			Helper.toast("请输入地点名称", this);
			return;
		}
		PoiSearch search = new PoiSearch(this, new PoiSearch.Query(keyword, "", ""));
		search.setOnPoiSearchListener(this);
		search.searchPOIAsyn();
	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// Any code other than 1000 ends here with a toast, and the previous results stay.
		if (rCode != 1000) {
			Helper.toast("搜索失败，请检查您的网络", this);
			return;
		}
		// The adapter is replaced even for an empty result, which clears the old list before the
		// toast.
		listview.setAdapter(new AdaSearch(this, result.getPois()));
		if (result.getPois().isEmpty())
			Helper.toast("没有找到相关地点", this);
	}
}
