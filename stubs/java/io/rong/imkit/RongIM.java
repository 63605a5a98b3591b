// Stand-in for RongCloud IMKit's RongIM: connecting, registering providers and opening the private chat screen.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
	private static final RongIM INSTANCE = new RongIM();
	static final List<IContainerItemProvider.MessageProvider> templates = new ArrayList<IContainerItemProvider.MessageProvider>();
	static final Map<Conversation.ConversationType, InputProvider.ExtendProvider[]> extensions = new HashMap<Conversation.ConversationType, InputProvider.ExtendProvider[]>();
	static ConversationActivity screen;
	private static OnReceiveUnreadCountChangedListener unreadListener;
	private static Conversation.ConversationType[] unreadTypes;

	public interface OnReceiveUnreadCountChangedListener {
		void onMessageIncreased(int count);
	}

	public static void init(Context context) {
		RongContext.init(context);
		RongIMClient.getInstance().setOnChangedListener(new Runnable() {
			@Override
			public void run() {
				if (screen != null)
					screen.refresh();
				if (unreadListener != null)
					unreadListener.onMessageIncreased(RongIMClient.getInstance().getUnreadCount(unreadTypes));
			}
		});
	}

	public static RongIM getInstance() {
		return INSTANCE;
	}

	/** The token is the user's id; an empty token is refused. */
	public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
		// This runs on the main thread with no network step, whereas the real SDK first checks the
		// token with RongCloud's servers.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(token)) {
					callback.onError(RongIMClient.ErrorCode.INVALID_TOKEN);
					return;
				}
				RongIMClient.getInstance().setCurrentUserId(token);
				callback.onSuccess(token);
			}
		});
	}

	public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
		templates.add(provider);
	}

	public static void resetInputExtensionProvider(Conversation.ConversationType type, InputProvider.ExtendProvider[] providers) {
		extensions.put(type, providers);
	}

	public static void setOnReceiveUnreadCountChangedListener(OnReceiveUnreadCountChangedListener listener, Conversation.ConversationType... types) {
		unreadListener = listener;
		unreadTypes = types;
	}

	public RongIMClient getRongIMClient() {
		return RongIMClient.getInstance();
	}

	public void startPrivateChat(Context context, String targetUserId, String title) {
		RongContext.getInstance().getUserInfoCache().put(targetUserId, new UserInfo(title));
		// Opens ConversationActivity by class with extras, whereas the real SDK starts the chat
		// through a view intent on a conversation URI.
		context.startActivity(new Intent(context, ConversationActivity.class).putExtra("targetId", targetUserId).putExtra("title", title));
	}
}
