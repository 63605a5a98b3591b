// Stand-in for RongCloud's IMLib client: an in-memory, process-wide message store per signed-in user.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIMClient {
	private static final RongIMClient INSTANCE = new RongIMClient();
	private final Map<String, List<Message>> boxes = new HashMap<String, List<Message>>();
	private final Set<Integer> unread = new HashSet<Integer>();
	private int lastId;
	private String userId;
	private Runnable onChanged;

	/**
	 * Only INVALID_TOKEN exists in this stub; RongCloud's ErrorCode holds many more codes.
	 */
	public enum ErrorCode {
		INVALID_TOKEN
	}

	public static abstract class ConnectCallback {
		public abstract void onTokenIncorrect();

		public abstract void onSuccess(String userId);

		public abstract void onError(ErrorCode errorCode);
	}

	/**
	 * Only onSuccess exists here; RongCloud's ResultCallback also has onError for failures.
	 */
	public static abstract class ResultCallback<T> {
		public abstract void onSuccess(T t);
	}

	public static RongIMClient getInstance() {
		return INSTANCE;
	}

	public void setOnChangedListener(Runnable r) {
		onChanged = r;
	}

	public synchronized void setCurrentUserId(String id) {
		userId = id;
		changed();
	}

	private void changed() {
		if (onChanged != null)
			onChanged.run();
	}

	private List<Message> box(String user) {
		List<Message> l = boxes.get(user);
		if (l == null)
			boxes.put(user, l = new ArrayList<Message>());
		return l;
	}

	public synchronized Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
		Message sent = new Message(type, targetId, ++lastId, Message.MessageDirection.SEND, userId, content);
		box(userId).add(sent);
		// The receiver's copy is written straight into its box in this process and marked unread,
		// whereas the real client delivers through RongCloud's servers.
		box(targetId).add(new Message(type, userId, ++lastId, Message.MessageDirection.RECEIVE, userId, content));
		unread.add(lastId);
		changed();
		return sent;
	}

	public synchronized List<Message> getMessages(Conversation.ConversationType type, String targetId) {
		List<Message> l = new ArrayList<Message>();
		for (Message m : box(userId))
			if (m.getConversationType() == type && targetId.equals(m.getTargetId()))
				l.add(m);
		return l;
	}

	/** The signed-in user's conversations, latest first, titled from the user-info cache. */
	public synchronized List<Conversation> getConversationList() {
		List<Conversation> l = new ArrayList<Conversation>();
		List<String> seen = new ArrayList<String>();
		List<Message> box = box(userId);
		for (int i = box.size() - 1; i >= 0; i--) {
			Message m = box.get(i);
			if (seen.contains(m.getTargetId()))
				continue;
			seen.add(m.getTargetId());
			int n = 0;
			for (Message o : getMessages(m.getConversationType(), m.getTargetId()))
				if (unread.contains(o.getMessageId()))
					n++;
			UserInfo u = RongContext.getInstance().getUserInfoCache().get(m.getTargetId());
			l.add(new Conversation(m.getConversationType(), m.getTargetId(), u == null ? m.getTargetId() : u.getName(), n));
		}
		return l;
	}

	public synchronized int getUnreadCount(Conversation.ConversationType... types) {
		int n = 0;
		List<Conversation.ConversationType> t = Arrays.asList(types);
		for (Message m : box(userId))
			if (unread.contains(m.getMessageId()) && t.contains(m.getConversationType()))
				n++;
		return n;
	}

	public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
		boolean any = false;
		for (Message m : getMessages(type, targetId))
			any |= unread.remove(m.getMessageId());
		if (any)
			changed();
	}

	public synchronized void removeConversation(Conversation.ConversationType type, String targetId) {
		for (Message m : getMessages(type, targetId))
			remove(m.getMessageId());
		changed();
	}

	public synchronized void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
		for (int id : messageIds)
			remove(id);
		changed();
		// Always reports true, even for ids that matched no message.
		if (callback != null)
			callback.onSuccess(true);
	}

	private void remove(int id) {
		unread.remove(id);
		for (Iterator<Message> i = box(userId).iterator(); i.hasNext();)
			if (i.next().getMessageId() == id)
				i.remove();
	}
}
