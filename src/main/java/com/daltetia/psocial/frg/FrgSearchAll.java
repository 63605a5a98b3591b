/*
 * Switches one paged list among three server queries, chosen by the trimmed keyword and the
 * checked radio button, and swaps the list's data format and API before each reload. create reads
 * the board code from the launching intent, then binds the views and listeners before the first
 * search, because search reads the edit text and the radio group. The search button, the keyboard
 * action and a radio change all lead into search. disposeMsg turns the list's header and count
 * messages into the label shown above the list.
 */
package com.daltetia.psocial.frg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.psocial.R;
import com.daltetia.psocial.dataformat.DfSearchHuati;
import com.daltetia.psocial.dataformat.DfSearchTiezi;
import com.daltetia.psocial.fragment.FrgBase;
import com.daltetia.psocial.model.ModelDataType;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.zhyc.proto.ApisFactory;

/**
 * Search in board "cateCode": the hot labels at first, then the topics or the labels matching the
 * keyword. The lists report their header (message 100) and count (message 101).
 */
public class FrgSearchAll extends FrgBase {
	public Headlayout mHeadlayout;
	public EditText mEditText;
	public Button mButton_search;
	public RadioGroup mRadioGroup;
	public TextView mTextView_type;
	public MPageListView mMPageListView;
	/**
	 * Board code from the intent extra, passed unchanged to every query and data format; null when
	 * the extra is absent.
	 */
	private String cateCode;

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		setContentView(R.layout.frg_search_all);
		cateCode = getActivity().getIntent().getStringExtra("cateCode");
		initView();
		setOnClick();
		// The edit text is still empty here, so the screen opens on the hot labels list.
		search();
	}

	private void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mEditText = (EditText) findViewById(R.id.mEditText);
		mButton_search = (Button) findViewById(R.id.mButton_search);
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		mTextView_type = (TextView) findViewById(R.id.mTextView_type);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setTitle("论坛搜索");
	}

	@Override
	public void setOnClick() {
		mButton_search.setOnClickListener(this);
		mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				search();
				return true;
			}
		});
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				search();
			}
		});
	}

	@Override
	public void onClick(View v) {
		search();
	}

	private void search() {
		String keyword = mEditText.getText().toString().trim();
		// The topic/label choice only applies to a keyword search, so the radio group is hidden
		// while the hot list shows.
		mRadioGroup.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
		// Stays hidden until disposeMsg reports a header or an empty count for the new query.
		mTextView_type.setVisibility(View.GONE);
		if (TextUtils.isEmpty(keyword)) {
			// An empty keyword lists the board's hot labels, with DfSearchHuati given an empty
			// keyword.
			mMPageListView.setDataFormat(new DfSearchHuati("", cateCode));
			mMPageListView.setApiUpdate(ApisFactory.getApiSHotLabelList().set(cateCode, ""));
		} else if (mRadioGroup.getCheckedRadioButtonId() == R.id.mRadioButton_tiezi) {
			// DfSearchTiezi gets this class's simple name instead of the board code.
			mMPageListView.setDataFormat(new DfSearchTiezi(keyword, getClass().getSimpleName()));
			mMPageListView.setApiUpdate(ApisFactory.getApiSTopicList().set(cateCode, 1d, keyword));
		} else {
			mMPageListView.setDataFormat(new DfSearchHuati(keyword, cateCode));
			mMPageListView.setApiUpdate(ApisFactory.getApiSLabelMiniList().set(cateCode, keyword));
		}
		// Reloads only after both the format and the API are set, so the first page of the new
		// query is read with the matching row format.
		mMPageListView.reload();
		// The soft keyboard is closed only after a keyword search; the hot list shown on open
		// leaves it alone.
		if (!TextUtils.isEmpty(keyword))
			Helper.closeSoftKey(getContext(), mEditText);
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		// Message 100 carries the header: type 1 shows the fixed hot-topics heading, any other
		// type shows the model's text, and an empty or null text hides the label.
		if (what == 100) {
			ModelDataType type = (ModelDataType) msg;
			String text = type.getType() == 1 ? "热门话题" : type.getText();
			mTextView_type.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
			mTextView_type.setText(text);
		} else if (what == 101 && (Integer) msg == 0) {
			mTextView_type.setVisibility(View.VISIBLE);
			mTextView_type.setText("暂无相关内容");
		}
	}
}
