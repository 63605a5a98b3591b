// Stand-in for the app framework's broadcast receiver interface.
package com.mdx.framework.broadcast;

import android.content.Context;

public interface OnReceiverListener {
	void onReceiver(Context context, BIntent intent);
}
