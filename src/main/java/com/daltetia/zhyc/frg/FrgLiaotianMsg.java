/*
 * Lists the chat client's conversations with their unread counts and opens a private chat on tap.
 * The list is read from the chat client in onResume rather than in create, and each row binds its
 * conversation's title, count and click target.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.zhyc.R;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 好友-消息：当前用户的聊天会话及未读数，点击进入会话
 */
public class FrgLiaotianMsg extends BaseFrg {
	public MPageListView mListView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_listview);
		mListView = (MPageListView) findViewById(R.id.mListView);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilt on each return, so counts read in a conversation are cleared.
		mListView.setAdapter(new MyAdapter(getContext(),
				RongIM.getInstance().getRongIMClient().getConversationList()));
	}

	class MyAdapter extends MAdapter<Conversation> {

		public MyAdapter(Context context, List<Conversation> list) {
			super(context, list);
		}

		@Override
		public View getview(int position, View convertView, ViewGroup parent) {
			// item is final so the click listener can capture this position's conversation; a
			// recycled row gets a new listener on each bind, so a tap never opens the row's
			// earlier conversation.
			final Conversation item = get(position);
			if (convertView == null)
				convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_liaotian_msg, null);
			((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getConversationTitle());
			TextView tv_count = (TextView) convertView.findViewById(R.id.tv_count);
			tv_count.setText(item.getUnreadMessageCount() + "");
			// Zero unread hides the badge; the text is still set, so a row reused for a count of 3
			// shows 3.
			tv_count.setVisibility(item.getUnreadMessageCount() > 0 ? View.VISIBLE : View.GONE);
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The conversation's target id and title open a private chat.
					RongIM.getInstance().startPrivateChat(getContext(), item.getTargetId(),
							item.getConversationTitle());
				}
			});
			return convertView;
		}
	}
}
