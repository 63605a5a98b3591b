// Stand-in for the app framework's MHandler: a main-thread handler registered in Frame.HANDLES under an id.
package com.mdx.framework.utility.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MHandler extends Handler {
	private String id;
	private HandleMsgLisnener lisnener;

	public MHandler() {
		super(Looper.getMainLooper());
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setMsglisnener(HandleMsgLisnener lisnener) {
		this.lisnener = lisnener;
	}

	/** Posts Message{what=201, arg1=what, obj}; the owner's listener hands it to disposeMsg. */
	public void sent(int what, Object obj) {
		sendMessage(obtainMessage(201, what, 0, obj));
	}

	@Override
	public void handleMessage(Message msg) {
		if (lisnener != null)
			lisnener.onMessage(msg);
	}

	public interface HandleMsgLisnener {
		void onMessage(Message msg);
	}
}
