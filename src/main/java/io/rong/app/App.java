/*
 * Sets up process-wide state when the application starts. It sets the framework context and maps
 * three server result codes to error prompt classes. It then initializes the chat library,
 * registers a message template and a private-chat input extension, and adds an unread-count
 * listener that notifies other screens. Next it installs the hook object the chat screens call
 * into and loads the saved app state. If a login is present, it connects the chat client with the
 * stored token. CallBack routes the chat screens' actions into app screens and server calls.
 */
package io.rong.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.error.GuoqiError;
import com.daltetia.zhyc.error.HasDeleteErrorLogin;
import com.daltetia.zhyc.error.LoginErr;
import com.daltetia.zhyc.frg.FrgFriendDetail;
import com.daltetia.zhyc.frg.FrgYsltRenmaiAdd;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MUser;

import io.rong.app.callback.CallBackOnly;
import io.rong.app.message.provider.HongBaoMessageProvider;
import io.rong.app.message.provider.MPSendProvider;
import io.rong.app.view.DataMxp;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.InputProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.TextMessage;

/**
 * The application: framework context, server error prompts, the saved login and the chat set-up.
 */
public class App extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// The CallBack hooks start activities, show toasts and make server calls with
		// Frame.CONTEXT, so it is set before anything else.
		Frame.CONTEXT = this;
		ApiManager.setErrorPrompt(97, GuoqiError.class);
		ApiManager.setErrorPrompt(98, HasDeleteErrorLogin.class);
		ApiManager.setErrorPrompt(99, LoginErr.class);
		// The registrations below come after init, and the input provider takes
		// RongContext.getInstance() as its context.
		RongIM.init(this);
		RongIM.registerMessageTemplate(new HongBaoMessageProvider());
		// Private conversations get one input extension, the business card sender, in place of the
		// defaults.
		RongIM.resetInputExtensionProvider(Conversation.ConversationType.PRIVATE,
				new InputProvider.ExtendProvider[] { new MPSendProvider(RongContext.getInstance()) });
		// Only private conversations are watched, and each increase sends code 4 to FrgIndex
		// handlers and posts a broadcast tagged "RongIM".
		RongIM.setOnReceiveUnreadCountChangedListener(new RongIM.OnReceiveUnreadCountChangedListener() {
			@Override
			public void onMessageIncreased(int count) {
				// FrgIndex and the "我的" menu re-read the unread count for their red dots.
				Frame.HANDLES.sentAll("FrgIndex", 4, "");
				BroadCast.PostBroad(new BIntent("RongIM", "", "", 1, ""));
			}
		}, Conversation.ConversationType.PRIVATE);
		// The hooks go into the chat module's static field, which the chat screens read.
		F.mCallBackOnly = new CallBack();
		// com.daltetia.zhyc.F is a different class from io.rong.app.F despite the shared simple
		// name; it holds the login state and token read below.
		com.daltetia.zhyc.F.init(this);
		// The connection is made only when a login was restored. All three callbacks are empty, so
		// a bad token, a success and an error all pass without any effect here.
		if (com.daltetia.zhyc.F.isLogin())
			RongIM.connect(com.daltetia.zhyc.F.token, new RongIMClient.ConnectCallback() {
				@Override
				public void onTokenIncorrect() {
				}

				@Override
				public void onSuccess(String userId) {
				}

				@Override
				public void onError(RongIMClient.ErrorCode errorCode) {
				}
			});
	}

	/**
	 * Looks through the running processes for the entry whose pid equals this process's pid and
	 * returns its name. It returns null when no entry matches.
	 */
	public static String getCurProcessName(Context context) {
		int pid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo p : ((ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses())
			if (p.pid == pid)
				return p.processName;
		return null;
	}

	/**
	 * The chat screens' hooks into the app. Groups, red packets, files, addresses and the return
	 * button have nothing in the app to serve them, so those hooks do nothing.
	 */
	public static class CallBack extends CallBackOnly {
		@Override
		public void go2geRenDetail(Object object) {
			// The object is passed to the friend detail screen under the key "id".
			Helper.startActivity(Frame.CONTEXT, FrgFriendDetail.class, TitleAct.class, "id", object);
		}

		@Override
		public void go2QunDetail(Object object) {
		}

		@Override
		public void QiangHb(Object object, Context context) {
		}

		@Override
		public void go2DelLaiHei(Object object) {
			// The result comes back by name: the framework calls the method "cancelLahei" on this
			// object with the server's reply.
			ApisFactory.getApiMUpdateFriendBlack().load(Frame.CONTEXT, this, "cancelLahei", (String) object, 2.0);
		}

		/**
		 * Only code 0 shows the toast and sends code 10010 to every FrgListview handler. Any other
		 * code is ignored.
		 */
		public void cancelLahei(MRet ret, Son son) {
			if (ret.code == 0) {
				Helper.toast("已移出黑名单", Frame.CONTEXT);
				Frame.HANDLES.sentAll("FrgListview", 10010, "");
			}
		}

		@Override
		public void go2FileDetail(Object object) {
		}

		@Override
		public void go2HbDetail(Object object) {
		}

		@Override
		public void go2AddressChoose(Object object) {
		}

		@Override
		public void goReturnDo(Object object) {
		}

		@Override
		public void go2delaydel(Message msg) {
			// Deletes this single message by its id; null is passed where a result callback would
			// go.
			RongIM.getInstance().getRongIMClient().deleteMessages(new int[] { msg.getMessageId() }, null);
		}

		@Override
		public void go2NewFriendClass(Object object) {
			// Opens FrgYsltRenmaiAdd in an activity without a title bar.
			Helper.startActivity(Frame.CONTEXT, FrgYsltRenmaiAdd.class, NoTitleAct.class);
		}

		@Override
		public void goFhbClass(Object object) {
		}

		/** Sends the user's own card into the conversation. */
		@Override
		public void goMpClass(Object object) {
			// The object must be a DataMxp or the cast throws; its type and target id choose the
			// conversation.
			DataMxp data = (DataMxp) object;
			// The card is plain text built from the logged-in user's nickname and phone, for
			// example "[名片] nick 电话：phone".
			MUser user = com.daltetia.zhyc.F.getUserInfo();
			RongIM.getInstance().getRongIMClient().sendMessage(data.getType(), data.getTargetId(),
					new TextMessage("[名片] " + user.nickName + " 电话：" + user.phone));
		}
	}
}
