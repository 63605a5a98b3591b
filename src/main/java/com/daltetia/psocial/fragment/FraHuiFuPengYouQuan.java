/*
 * Shows a friend-circle entry as the list header and pages its replies below it, with an input for
 * adding a reply. setData either shows the entry passed in or fetches it by the notice's topicId;
 * show then binds the header and points the list at the entry's replies. The send button replies
 * to the entry, or to one reply's author once message 3 has set targetId; message 2 asks before
 * deleting the reply at an index. After a reply is added or deleted, the local count changes, and
 * changed refreshes the header and, through message 20, the feed's row.
 */
package com.daltetia.psocial.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaHuiFuPengYouQuan;
import com.daltetia.psocial.dataformat.DfHuiFuPengYouQuan;
import com.daltetia.psocial.model.ModelDataC;
import com.daltetia.psocial.model.ModelPengYouQuan;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.SForumNotify;
import com.daltetia.zhyc.proto.SReply;
import com.daltetia.zhyc.proto.STopic;
import com.daltetia.zhyc.proto.STopicList;

/**
 * One friend-circle entry with its replies: the entry comes as "mSTopic" with its feed "position",
 * or is loaded for the notice "mSForumNotify" (its topicId). Replies are added, answered and
 * deleted here; the feed hears of changes to its row (messages 20 and 18).
 */
public class FraHuiFuPengYouQuan extends ActBase {
	/**
	 * Id of the shown entry's author, set in show. Because it is static, every instance shares it
	 * and it keeps the value from the last entry shown.
	 */
	public static String LZid = "";
	public Headlayout mHeadlayout;
	public MPageListView mMPageListView;
	public EditText mEditText;
	public Button mButton_send;
	private ModelPengYouQuan mTop;
	private STopic mSTopic;
	/**
	 * position is the entry's row in the feed, or -1 when the entry was loaded from a notice,
	 * which stops all messages to the feed. position_del holds the reply index from the confirm
	 * dialog until the delete result arrives.
	 */
	private int position, position_del;
	/**
	 * User id the next reply answers; null means the reply goes to the entry itself.
	 */
	private String targetId;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.fra_huifu_detail);
	}

	@Override
	public void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		mEditText = (EditText) findViewById(R.id.mEditText);
		mButton_send = (Button) findViewById(R.id.mButton_send);
		mTop = new ModelPengYouQuan(this);
		mMPageListView.addHeaderView(mTop);
	}

	@Override
	public void setOnClick() {
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.goBack(this);
		mHeadlayout.setTitle("详情");
		mButton_send.setOnClickListener(Helper.delayClickLitener(this));
	}

	@Override
	public void setData() {
		// Starts with no reply target, so the hint invites a comment on the entry.
		target(null);
		STopic circle = (STopic) getIntent().getSerializableExtra("mSTopic");
		if (circle != null) {
			position = getIntent().getIntExtra("position", -1);
			show(circle);
		} else {
			position = -1;
			// Without "mSTopic", the "mSForumNotify" extra must be present. Its topicId selects
			// the entry, and the result arrives in SFriendCircles.
			ApisFactory.getApiSFriendCircles().load(this, this, "SFriendCircles", "",
					((SForumNotify) getIntent().getSerializableExtra("mSForumNotify")).topicId);
		}
	}

	public void SFriendCircles(STopicList list, Son son) {
		// An empty result means the entry was deleted, so the screen closes; otherwise only the
		// first item is used.
		if (list.list.isEmpty()) {
			Helper.toast("该动态已删除", this);
			finish();
		} else {
			show(list.list.get(0));
		}
	}

	private void show(STopic circle) {
		mSTopic = circle;
		LZid = circle.lz.id;
		mTop.setData(circle, position, getClass().getSimpleName());
		mMPageListView.setDataFormat(new DfHuiFuPengYouQuan());
		// Replies are paged from the server by the entry's id, and pullLoad starts the first load.
		mMPageListView.setApiUpdate(ApisFactory.getApiSCommentReplys().set(circle.id));
		mMPageListView.pullLoad();
	}

	/**
	 * The reply being answered, or null for the entry itself.
	 */
	private void target(SReply reply) {
		targetId = reply == null ? null : reply.userId;
		mEditText.setHint(reply == null ? "评论" : "回复 " + reply.nickName + "：");
	}

	@Override
	public void onClick(View v) {
		String content = mEditText.getText().toString().trim();
		// Login is checked first, then the text. Nothing is sent while mSTopic is still null, that
		// is, while a notice's entry is still loading.
		if (F.isEmpty(F.UserId))
			F.go2Login(this);
		else if (content.isEmpty())
			Helper.toast("请输入回复内容", this);
		else if (mSTopic != null)
			ApisFactory.getApiSAddCommentReply().load(this, this, "SAddCommentReply", mSTopic.id, content, targetId);
	}

	/**
	 * After a reply succeeds: clear the input and the target, count the reply locally, refresh the
	 * header and the feed row, then reload the list so the new reply appears.
	 */
	public void SAddCommentReply(Son son) {
		mEditText.setText("");
		target(null);
		mSTopic.replyCnt++;
		changed();
		mMPageListView.reload();
	}

	/**
	 * position_del was set by message 2 before the dialog. That item is removed locally instead of
	 * reloading the list.
	 */
	public void SDelCommentReply(Son son) {
		((AdaHuiFuPengYouQuan) mMPageListView.getListAdapter()).remove(position_del);
		mSTopic.replyCnt--;
		changed();
	}

	private void changed() {
		mTop.setData(mSTopic, position, getClass().getSimpleName());
		// Sends this screen message 20, which forwards the changed entry to the feed.
		disposeMsg(20, null);
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		switch (what) {
		case 2:// delete the reply at msg
			// msg is an Integer index into the adapter. The reply's id is looked up only when the
			// user confirms.
			position_del = (Integer) msg;
			new AlertDialog.Builder(this).setMessage("删除这条回复？")
					.setPositiveButton("删除", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							ApisFactory.getApiSDelCommentReply().load(FraHuiFuPengYouQuan.this,
									FraHuiFuPengYouQuan.this, "SDelCommentReply",
									((AdaHuiFuPengYouQuan) mMPageListView.getListAdapter()).get(position_del).id);
						}
					}).setNegativeButton("取消", null).show();
			break;
		case 3:// answer a reply
			target(((ModelDataC) msg).getmSReply());
			mEditText.requestFocus();
			break;
		// Message 16 turns paging back on after 2000 ms.
		case 16:
			mMPageListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mMPageListView.setPageAble(true);
				}
			}, 2000);
			break;
		case 18:// the entry was deleted
			// Only a known feed row can be removed, so a screen opened from a notice just closes.
			if (position != -1)
				Frame.HANDLES.sentAll("FraPengYouQuan", 18, position);
			finish();
			break;
		case 20:// the entry changed
			// Example: with position 3, the feed replaces its row 3 with mSTopic.
			if (position != -1)
				Frame.HANDLES.sentAll("FraPengYouQuan", 20, new ModelTieZiPosition(mSTopic, position));
			break;
		}
	}
}
