// Stand-in for RongCloud IMKit's private conversation screen: text messages, registered message providers and plug-in buttons.
package io.rong.imkit;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider.MessageProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.TextMessage;

public class ConversationActivity extends FragmentActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	private final List<Message> messages = new ArrayList<Message>();
	private Conversation conversation;
	private EditText input;
	private Adapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rc_conversation);
		conversation = new Conversation(Conversation.ConversationType.PRIVATE, getIntent().getStringExtra("targetId"));
		String title = getIntent().getStringExtra("title");
		setTitle(title);
		((TextView) findViewById(R.id.rc_title)).setText(title);
		input = (EditText) findViewById(R.id.rc_input);
		findViewById(R.id.rc_send).setOnClickListener(this);
		ListView list = (ListView) findViewById(R.id.rc_list);
		list.setAdapter(adapter = new Adapter());
		list.setOnItemClickListener(this);
		list.setOnItemLongClickListener(this);
		InputProvider.ExtendProvider[] plugins = RongIM.extensions.get(conversation.getConversationType());
		LinearLayout row = (LinearLayout) findViewById(R.id.rc_plugins);
		for (int i = 0; plugins != null && i < plugins.length; i++) {
			Button b = new Button(this);
			b.setText(plugins[i].obtainPluginTitle(this));
			b.setCompoundDrawablesWithIntrinsicBounds(null, plugins[i].obtainPluginDrawable(this), null, null);
			b.setTag(plugins[i]);
			b.setOnClickListener(this);
			row.addView(b);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		RongIM.screen = this;
		refresh();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (RongIM.screen == this)
			RongIM.screen = null;
	}

	void refresh() {
		messages.clear();
		// Only text messages and messages whose content class has a registered provider are listed
		// in this stub; any other content, such as image or voice messages, is dropped, whereas
		// RongCloud's IMKit shows those through its built-in message providers.
		for (Message m : RongIMClient.getInstance().getMessages(conversation.getConversationType(), conversation.getTargetId()))
			if (m.getContent() instanceof TextMessage || provider(m) != null)
				messages.add(m);
		adapter.notifyDataSetChanged();
		RongIMClient.getInstance().clearMessagesUnreadStatus(conversation.getConversationType(), conversation.getTargetId());
	}

	private static MessageProvider provider(Message m) {
		for (MessageProvider p : RongIM.templates)
			if (p.getClass().getAnnotation(ProviderTag.class).messageContent() == m.getContent().getClass())
				return p;
		return null;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rc_send) {
			String text = input.getText().toString().trim();
			if (text.length() > 0) {
				input.setText("");
				RongIMClient.getInstance().sendMessage(conversation.getConversationType(), conversation.getTargetId(), new TextMessage(text));
			}
		} else {
			InputProvider.ExtendProvider p = (InputProvider.ExtendProvider) v.getTag();
			p.setCurrentConversation(conversation);
			p.onPluginClick(v);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Message m = messages.get(position);
		if (provider(m) != null)
			provider(m).onItemClick(view, position, m.getContent(), new UIMessage(m));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Message m = messages.get(position);
		if (provider(m) == null)
			return false;
		provider(m).onItemLongClick(view, position, m.getContent(), new UIMessage(m));
		return true;
	}

	private class Adapter extends BaseAdapter {
		@Override
		public int getCount() {
			return messages.size();
		}

		@Override
		public Message getItem(int position) {
			return messages.get(position);
		}

		@Override
		public long getItemId(int position) {
			return getItem(position).getMessageId();
		}

		@Override
		public int getViewTypeCount() {
			return RongIM.templates.size() + 1;
		}

		@Override
		public int getItemViewType(int position) {
			return RongIM.templates.indexOf(provider(getItem(position))) + 1;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {
			Message m = getItem(position);
			MessageProvider p = provider(m);
			if (p == null) {
				TextView t = v == null ? new TextView(ConversationActivity.this) : (TextView) v;
				t.setPadding(24, 12, 24, 12);
				t.setGravity(m.getMessageDirection() == Message.MessageDirection.SEND ? Gravity.RIGHT : Gravity.LEFT);
				t.setText(((TextMessage) m.getContent()).getContent());
				return t;
			}
			if (v == null)
				v = p.newView(ConversationActivity.this, parent);
			p.bindView(v, position, m.getContent(), new UIMessage(m));
			return v;
		}
	}
}
