/*
 * Shows red-packet chat messages and handles taps and long presses on them. The left or right
 * bubble is picked by message direction. Tapping a message outside a private chat shows a progress
 * dialog and passes the packet id and context to the shared F.mCallBackOnly.QiangHb callback. The
 * dialog closes when the MHandler registered in Frame.HANDLES receives a message with what 201 and
 * arg1 0. A long press offers one delete item that removes the message through RongIM.
 */
package io.rong.app.message.provider;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;

import io.rong.app.F;
import io.rong.app.R;
import io.rong.app.message.HongBaoMessage;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.ArraysDialogFragment;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

/**
 * 红包消息展示
 * 
 */
@ProviderTag(messageContent = HongBaoMessage.class, showPortrait = true, centerInHorizontal = false, showProgress = true)
public class HongBaoMessageProvider extends IContainerItemProvider.MessageProvider<HongBaoMessage> {
	private String hbId;
	private Context mContext;
	ProgressDialog mProgressDialog;
	private MHandler handler;

	@Override
	public View newView(Context context, ViewGroup group) {
		// Inflated with a null parent. The holder caches the four views so bindView can reuse them
		// without calling findViewById again.
		View view = LayoutInflater.from(context).inflate(R.layout.item_yslt_hb, null);
		ViewHolder holder = new ViewHolder();
		holder.mLinearLayout_left = (LinearLayout) view.findViewById(R.id.mLinearLayout_left);
		holder.mLinearLayout_right = (LinearLayout) view.findViewById(R.id.mLinearLayout_right);
		holder.mTextView_content = (TextView) view.findViewById(R.id.mTextView_content);
		holder.mTextView_content_right = (TextView) view.findViewById(R.id.mTextView_content_right);
		view.setTag(holder);
		// A new dialog is made on every newView and overwrites the field, so show and dismiss both
		// act on the dialog from the most recently inflated row.
		mProgressDialog = new ProgressDialog(view.getContext());
		mProgressDialog.setMessage("加载中,请稍候...");

		// A handler is added to Frame.HANDLES under this class's simple name on the first newView
		// call.
		if (handler == null) {
			handler = new MHandler();
			handler.setId(this.getClass().getSimpleName());
			handler.setMsglisnener(new MHandler.HandleMsgLisnener() {
				@Override
				public void onMessage(Message msg) {
					// Only what 201 is handled: arg1 is passed on as an action code and obj as its
					// payload.
					switch (msg.what) {
					case 201:// 抢
						disposeMsg(msg.arg1, msg.obj);
						break;
					default:
						break;
					}
				}
			});
			Frame.HANDLES.add(handler);
		}

		return view;
	}

	/**
	 * Action code 0 dismisses the progress dialog that onItemClick showed; every other code is
	 * ignored.
	 */
	private void disposeMsg(int id, Object obj) {
		switch (id) {
		case 0:
			mProgressDialog.dismiss();
			break;
		default:
			break;
		}
	}

	@Override
	public void bindView(View v, int position, HongBaoMessage content, UIMessage message) {
		ViewHolder holder = (ViewHolder) v.getTag();
		// A sent message shows the right bubble and hides the left one; a received message does
		// the reverse.
		if (message.getMessageDirection() == io.rong.imlib.model.Message.MessageDirection.SEND) {//消息方向，自己发送的
			holder.mLinearLayout_left.setVisibility(View.GONE);
			holder.mLinearLayout_right.setVisibility(View.VISIBLE);
		} else {
			holder.mLinearLayout_left.setVisibility(View.VISIBLE);
			holder.mLinearLayout_right.setVisibility(View.GONE);
		}
		// Both text views get the same text, so whichever bubble is visible shows the message.
		holder.mTextView_content.setText(content.getMessage());
		holder.mTextView_content_right.setText(content.getMessage());

	}
	class ViewHolder {
		LinearLayout mLinearLayout_left;
		LinearLayout mLinearLayout_right;
		TextView mTextView_content;
		TextView mTextView_content_right;
	}

	@Override
	public Spannable getContentSummary(HongBaoMessage data) {
		// The list summary is the same fixed text for every red packet, whatever its content.
		return new SpannableString("发送了一个红包");
	}

	@Override
	public void onItemClick(View view, int position, HongBaoMessage content, UIMessage message) {
		mContext = view.getContext();
		// hbId and mContext keep only the most recently clicked packet and its context.
		hbId = content.getHbId();
		if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {//私聊消息不处理
		}else {
			// Any exception thrown here, including one from the callback, is printed and
			// swallowed, so the dialog may stay shown.
			try {
				//群聊消息
				mProgressDialog.show();
				F.mCallBackOnly.QiangHb(content.getHbId(),view.getContext());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}

	public void MEnvelopInfo(Son son) {
	}

	@Override
	public void onItemLongClick(View view, int position, HongBaoMessage content, final UIMessage message) {
		// name stays null when there is no sender id or no cached user info; it becomes the dialog
		// title.
		String name = null;
		if (message.getSenderUserId() != null) {
			UserInfo userInfo = RongContext.getInstance().getUserInfoCache().get(message.getSenderUserId());
			if (userInfo != null)
				name = userInfo.getName();
		}
		Resources resources = view.getContext().getResources();
		String[] items = new String[] { resources.getString(R.string.rc_dialog_item_message_delete) };
		ArraysDialogFragment.newInstance(name, items).setArraysDialogItemListener(new ArraysDialogFragment.OnArraysDialogItemListener() {
			@Override
			public void OnArraysDialogItemClick(DialogInterface dialog, int which) {
				// Index 0 is the only item, delete. The null callback means the result of
				// deleteMessages is not observed.
				if (which == 0) {
					RongIM.getInstance().getRongIMClient().deleteMessages(new int[] { message.getMessageId() }, null);
				}
			}
		}).show(((FragmentActivity) view.getContext()).getSupportFragmentManager());
	}
}
