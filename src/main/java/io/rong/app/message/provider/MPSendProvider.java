/*
 * Adds a business-card entry to the chat input plugin panel. Clicking it wraps the current
 * conversation's type and target id in a DataMxp and passes it to F.mCallBackOnly.goMpClass. The
 * constructor registers an MHandler in Frame.HANDLES and starts a worker HandlerThread; a message
 * with what 201 and arg1 0 posts a MyRunnable to that thread.
 */
package io.rong.app.message.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;

import io.rong.app.F;
import io.rong.app.R;
import io.rong.app.view.DataMxp;
import io.rong.imkit.RongContext;
import io.rong.imkit.widget.provider.InputProvider;

/**
 * 名片 provider
 * 
 */
public class MPSendProvider extends InputProvider.ExtendProvider {
	private MHandler handler;
	HandlerThread mWorkThread;
	Handler mUploadHandler;

	public MPSendProvider(RongContext context) {
		super(context);
		// The handler id is the simple class name, "MPSendProvider".
		String id = this.getClass().getSimpleName();
		handler = new MHandler();
		handler.setId(id);
		handler.setMsglisnener(new MHandler.HandleMsgLisnener() {
			@Override
			public void onMessage(Message msg) {
				switch (msg.what) {
				case 201:
					disposeMsg(msg.arg1, msg.obj);
					break;
				default:
					break;
				}
			}
		});
		Frame.HANDLES.add(handler);
		// The thread has to be started before getLooper, which returns the looper that backs
		// mUploadHandler, so posted runnables run off the main thread.
		mWorkThread = new HandlerThread("daltetia");
		mWorkThread.start();
		mUploadHandler = new Handler(mWorkThread.getLooper());
	}

	private void disposeMsg(int id, Object obj) {
		switch (id) {
		case 0:
			// obj is handed to MyRunnable, which runs on the worker thread.
			mUploadHandler.post(new MyRunnable(obj));
			break;
		default:
			break;
		}
	}
	class MyRunnable implements Runnable{

		public MyRunnable(Object object) {
		}

		@Override
		public void run() {
		}
		
	}

	@Override
	public Drawable obtainPluginDrawable(Context context) {
		return context.getResources().getDrawable(R.drawable.yslt_ic_card_n);
	}

	@Override
	public CharSequence obtainPluginTitle(Context context) {
		return "名片";
	}

	@Override
	public void onPluginClick(View view) {
		//点击进入名片
		F.mCallBackOnly.goMpClass(new DataMxp(getCurrentConversation().getConversationType(), getCurrentConversation().getTargetId()));
	}
}
