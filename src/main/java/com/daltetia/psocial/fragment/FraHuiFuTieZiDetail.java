/*
 * Shows one comment of a topic as the list header and pages its replies, with an input for
 * replying. setData reads tid and from, then shows the comment passed in or fetches it by its id.
 * show binds the header and sets the list to the comment's replies, formatted by a DfHuiFuTieZi
 * for tid. Sending replies to the comment or, after message 3, to one reply's author; message 1
 * confirms and then deletes an own reply. changed redraws the header and, when a from screen is
 * known, sends it the comment and its row as message 20.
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
import com.daltetia.psocial.ada.AdaHuiFuLouCeng;
import com.daltetia.psocial.dataformat.DfHuiFuTieZi;
import com.daltetia.psocial.model.ModelDataC;
import com.daltetia.psocial.model.ModelHuiFuLouCengTop;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.SReply;
import com.daltetia.zhyc.proto.STopic;
import com.daltetia.zhyc.proto.STopicList;

/**
 * One comment (floor) of topic "tid" with its replies: the comment comes as "mSTopic", or is loaded
 * by its id "mid". Replies are added, answered and deleted here; the topic screen named by "from"
 * hears of changes (message 20, or 1 when the comment is deleted) for its row "position".
 */
public class FraHuiFuTieZiDetail extends ActBase {
	/**
	 * Static, so it is shared by every instance. It takes FrgTieziDetail.louZhuId when a from
	 * screen is given, and is empty otherwise.
	 */
	public static String LZid = "";
	public Headlayout mHeadlayout;
	public MPageListView mMPageListView;
	public EditText mEditText;
	public Button mButton_send;
	private ModelHuiFuLouCengTop mTop;
	private STopic mSTopic;
	/**
	 * position is the comment's row in the from screen, or -1 when loaded by id. position_del
	 * carries the reply index from the dialog to the delete result.
	 */
	private int position, position_del;
	/**
	 * tid is the topic, from is the screen to notify (null means none), and targetId is the user
	 * the next reply answers (null means the comment itself).
	 */
	private String tid, from, targetId;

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
		mTop = new ModelHuiFuLouCengTop(this);
		mMPageListView.addHeaderView(mTop);
	}

	@Override
	public void setOnClick() {
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.goBack(this);
		mHeadlayout.setTitle("回复详情");
		mButton_send.setOnClickListener(Helper.delayClickLitener(this));
	}

	@Override
	public void setData() {
		tid = getIntent().getStringExtra("tid");
		from = getIntent().getStringExtra("from");
		// Read before target(null) and show, so everything below sees the owner id.
		LZid = from == null ? "" : FrgTieziDetail.louZhuId;
		target(null);
		STopic comment = (STopic) getIntent().getSerializableExtra("mSTopic");
		if (comment != null) {
			position = getIntent().getIntExtra("position", -1);
			show(comment);
		} else {
			position = -1;
			// Without "mSTopic", the comment is fetched by "mid" within topic tid, and the result
			// arrives in STopicComments.
			ApisFactory.getApiSTopicComments().load(this, this, "STopicComments", tid, 1d,
					getIntent().getStringExtra("mid"));
		}
	}

	public void STopicComments(STopicList list, Son son) {
		// An empty result means the comment was deleted, so the screen closes; otherwise only the
		// first item is used.
		if (list.list.isEmpty()) {
			Helper.toast("该评论已删除", this);
			finish();
		} else {
			show(list.list.get(0));
		}
	}

	private void show(STopic comment) {
		mSTopic = comment;
		mTop.setData(comment, position);
		mMPageListView.setDataFormat(new DfHuiFuTieZi(tid));
		mMPageListView.setApiUpdate(ApisFactory.getApiSCommentReplys().set(comment.id));
		mMPageListView.pullLoad();
	}

	/**
	 * The reply being answered, or null for the comment itself.
	 */
	private void target(SReply reply) {
		targetId = reply == null ? null : reply.userId;
		mEditText.setHint(reply == null ? "回复层主" : "回复 " + reply.nickName + "：");
	}

	@Override
	public void onClick(View v) {
		String content = mEditText.getText().toString().trim();
		// Login is checked first, then the text. Nothing is sent until mSTopic is set.
		if (F.isEmpty(F.UserId))
			F.go2Login(this);
		else if (content.isEmpty())
			Helper.toast("请输入回复内容", this);
		else if (mSTopic != null)
			ApisFactory.getApiSAddCommentReply().load(this, this, "SAddCommentReply", mSTopic.id, content, targetId);
	}

	/**
	 * On success: clear the input and the target, count the reply, notify the from screen, and
	 * reload so the new reply appears.
	 */
	public void SAddCommentReply(Son son) {
		mEditText.setText("");
		target(null);
		mSTopic.replyCnt++;
		changed();
		mMPageListView.reload();
	}

	/**
	 * Removes the item at the index chosen in message 1, then updates the count and the from
	 * screen.
	 */
	public void SDelCommentReply(Son son) {
		((AdaHuiFuLouCeng) mMPageListView.getListAdapter()).remove(position_del);
		mSTopic.replyCnt--;
		changed();
	}

	private void changed() {
		mTop.setData(mSTopic, position);
		// Sent even when position is -1. Example: position 2 tells the topic screen that its row 2
		// now holds mSTopic.
		if (from != null)
			Frame.HANDLES.sentAll(from, 20, new ModelTieZiPosition(mSTopic, position));
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		switch (what) {
		case 0:// the comment was deleted
			// When there is a from screen, it removes its row at position; otherwise only a toast
			// confirms the deletion.
			if (from != null)
				Frame.HANDLES.sentAll(from, 1, position);
			else
				F.showToast(this, "删除成功");
			finish();
			break;
		case 1:// delete the own reply at msg
			// msg is an Integer index; F.go2Text sends this for the user's own reply. The id is
			// read from the adapter only on confirm.
			position_del = (Integer) msg;
			new AlertDialog.Builder(this).setMessage("删除这条回复？")
					.setPositiveButton("删除", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							ApisFactory.getApiSDelCommentReply().load(FraHuiFuTieZiDetail.this, FraHuiFuTieZiDetail.this,
									"SDelCommentReply",
									((AdaHuiFuLouCeng) mMPageListView.getListAdapter()).get(position_del).id);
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
		}
	}
}
