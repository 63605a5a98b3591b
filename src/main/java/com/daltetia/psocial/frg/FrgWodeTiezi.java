/*
 * Lists another user's topics or, for the signed-in user, one of three tabs served by two
 * endpoints, and swaps the list's data format and API before each reload. create normalizes id so
 * that null means the current user; loaddata, setActionBar and the radio group's visibility all
 * depend on that. disposeMsg keeps the list in step with the topic screen by editing the
 * AdaWodeTiezi adapter in place or by reloading.
 */
package com.daltetia.psocial.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.RadioGroup;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaWodeTiezi;
import com.daltetia.psocial.dataformat.DfWodeHuitie;
import com.daltetia.psocial.dataformat.DfWodeTiezi;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.zhyc.frg.BaseFrg;
import com.daltetia.zhyc.proto.ApisFactory;

/**
 * The topics of user "id", or, without it, my topics, my replies and the forum's notices to me.
 * The topic screen opened from a row reports back (18 deleted, 19 changed, 20 the changed topic).
 */
public class FrgWodeTiezi extends BaseFrg {
	public RadioGroup mRadioGroup;
	public MPageListView mMPageListView;
	private String id;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_wode_tiezi);
		id = getActivity().getIntent().getStringExtra("id");
		// Opening one's own id counts as no id, so the tabs and the my-topics title appear.
		if (F.UserId.equals(id))
			id = null;
		mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// Other users get only the topic list; the tabs are hidden and the checked button stays as
		// laid out.
		mRadioGroup.setVisibility(id == null ? View.VISIBLE : View.GONE);
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				loaddata();
			}
		});
		loaddata();
	}

	private void loaddata() {
		int checked = mRadioGroup.getCheckedRadioButtonId();
		if (checked == R.id.mRadioButton_tiezi) {
			mMPageListView.setDataFormat(new DfWodeTiezi());
			// Without an id the no-argument set asks for the current user's topics; with one, for
			// that user's.
			mMPageListView.setApiUpdate(id == null ? ApisFactory.getApiSMyTopicList().set()
					: ApisFactory.getApiSMyTopicList().set(id));
		} else {
			// The replies tab maps to type 1 and any other checked id to 2; the same number picks
			// the row format and the notify query.
			int type = checked == R.id.mRadioButton_huitie ? 1 : 2;
			mMPageListView.setDataFormat(new DfWodeHuitie(type));
			mMPageListView.setApiUpdate(ApisFactory.getApiSMyNotifyList().set((double) type));
		}
		mMPageListView.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// The title follows the normalized id: own topics or another user's.
		mHeadlayout.setTitle(id == null ? "我的帖子" : "TA的帖子");
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		ListAdapter adapter = mMPageListView.getListAdapter();
		// Messages are ignored unless the list currently holds topics, because only AdaWodeTiezi
		// is edited here.
		if (!(adapter instanceof AdaWodeTiezi))
			return;
		switch (what) {
		case 18:
			// The position arrives as any object whose text is an integer; -1 marks an entry with
			// no row in this list and is skipped.
			int position = Integer.valueOf(msg.toString());
			if (position != -1)
				((AdaWodeTiezi) adapter).remove(position);
			break;
		case 19:
			mMPageListView.reload();
			break;
		case 20:
			// Removes the old row and inserts the changed topic at the same index, so the list
			// order is kept.
			ModelTieZiPosition changed = (ModelTieZiPosition) msg;
			((AdaWodeTiezi) adapter).remove(changed.getPosition());
			((AdaWodeTiezi) adapter).add(changed.getPosition(), changed.getmSTopic());
			break;
		}
	}
}
