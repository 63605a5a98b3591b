/*
 * Shows the user's friends sorted by the pinyin of their nicknames, with a side letter bar for
 * jumping and a keyword search. create finds the views, wires the click handlers, then asks the
 * friend-list API, whose reply reaches getFriendsList; that method turns each MFriend into a
 * SortModel through filledData, sorts them and builds a new adapter. SourceDateList and adapter
 * exist only after that reply, and disposeMsg later edits the same list or reloads it.
 */
package com.daltetia.zhyc.frg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.adapter.SortAdapter;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFriend;
import com.daltetia.zhyc.proto.MFriendList;
import com.daltetia.zhyc.utils.CharacterParser;
import com.daltetia.zhyc.utils.PinyinComparator;
import com.daltetia.zhyc.utils.SortModel;
import com.daltetia.zhyc.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FrgFriendsList extends BaseFrg {

	public ListView mListView;
	public SideBar sidrbar;
	private SortAdapter adapter;
    /**
	 * 汉字转换成拼音的类
	 */
	private CharacterParser characterParser;
	private List<SortModel> SourceDateList;
	/**
	 * 根据拼音来排列ListView里面的数据类
	 */
	private PinyinComparator pinyinComparator;
	public EditText et_search;
	public static final int UPDATE = 1001;
	public TextView tv_go;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_friends_list);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
		// Tapping a row opens the friend detail screen, passing the id of the SortModel at that
		// adapter position as the "id" extra.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Helper.startActivity(getContext(),
						FrgFriendDetail.class,
						TitleAct.class,
						"id",((SortModel) adapter.getItem(arg2)).getId());
			}

		});

		tv_go.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The keyword is passed exactly as typed, so it may be empty; the search screen
				// also receives code 38.
				String keyword = et_search.getText().toString();
				Helper.startActivity(getContext(),
						FrgListview.class,
						TitleAct.class,
						"code",Integer.valueOf(38),
						"keyword",keyword);
			}
		});
	}

	private void findVMethod() {
		et_search = (EditText) findViewById(R.id.et_search);
		tv_go = (TextView) findViewById(R.id.tv_go);
		mListView = (ListView) findViewById(R.id.mListView);
		sidrbar = (SideBar) findViewById(R.id.sidrbar);
	}

	public void loaddata() {
			// 实例化汉字转拼音类
			characterParser = CharacterParser.getInstance();

			pinyinComparator = new PinyinComparator();

	 		// The string "getFriendsList" matches the handler method below that receives the
	 		// MFriendList reply.
	 		ApisFactory.getApiMGetFriendList().load(getContext(), this,
	 					"getFriendsList",0d);
	}

	public void getFriendsList(MFriendList data,Son son){
		// Each reply rebuilds the list and adapter from scratch rather than merging into the old
		// ones.
		SourceDateList = filledData(data.list);

		// 根据a-z进行排序源数据
		Collections.sort(SourceDateList, pinyinComparator);
		adapter = new SortAdapter(getActivity(), SourceDateList);
		mListView.setAdapter(adapter);
		sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(String s) {
				// 该字母首次出现的位置
				int position = adapter.getPositionForSection(s.charAt(0));
				if (position != -1) {
					mListView.setSelection(position);
				}

			}
		});
	}

	/**
	 * 为ListView填充数据
	 */
	@SuppressLint("DefaultLocale")
	private List<SortModel> filledData(List<MFriend> user) {
		List<SortModel> mSortList = new ArrayList<SortModel>();

		for (int i = 0; i < user.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(user.get(i).user.nickName);
			sortModel.setId(user.get(i).user.id);
			sortModel.setInfo(user.get(i));
			// 汉字转换成拼音
			String pinyin = characterParser.getSelling(user.get(i).user.nickName);
			// Example: pinyin "zhangsan" gives "Z", an empty result gives "#", and a leading digit
			// as in "3abc" gives "3", which the check below turns into "#".
			String sortString = pinyin.isEmpty() ? "#" : String.valueOf(pinyin.charAt(0)).toUpperCase();

			// 判断字母是否是26个英文字母
			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}

			mSortList.add(sortModel);
		}
		return mSortList;

	}


	@Override
	public void disposeMsg(int what, Object content) {
		switch (what) {
		case 0:
			// Removes the first entry whose id equals content, so content must be of the same type
			// as the id for equals to match. The break right after remove is required, because
			// advancing the for-each iterator after a structural change would throw
			// ConcurrentModificationException.
			for (SortModel s : SourceDateList) {
				if(s.getId().equals(content)){
					SourceDateList.remove(s);
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
					break;
				}
			}
			break;
		case UPDATE:
			loaddata();
			break;
		default:
			break;
		}
	}

}
