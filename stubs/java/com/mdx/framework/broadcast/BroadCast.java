// Stand-in for the app framework's BroadCast: in-process broadcasts delivered on the main thread to receivers kept per context.
package com.mdx.framework.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BroadCast {
	private static final Map<Context, List<Object[]>> RECEIVERS = new LinkedHashMap<>();
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	public static synchronized void addReceiver(Context context, String action, String a, String b, OnReceiverListener listener) {
		List<Object[]> list = RECEIVERS.get(context);
		if (list == null)
			RECEIVERS.put(context, list = new ArrayList<>());
		list.add(new Object[]{action, listener});
	}

	/** Drops the receivers of a context (called when its activity is destroyed). */
	public static synchronized void removeReceiver(Context context) {
		RECEIVERS.remove(context);
	}

	public static void PostBroad(final BIntent intent) {
		MAIN.post(() -> {
			List<Object[]> hits = new ArrayList<>();
			synchronized (BroadCast.class) {
				for (Map.Entry<Context, List<Object[]>> e : RECEIVERS.entrySet())
					for (Object[] r : e.getValue())
						if (r[0].equals(intent.action))
							hits.add(new Object[]{e.getKey(), r[1]});
			}
			for (Object[] h : hits)
				((OnReceiverListener) h[1]).onReceiver((Context) h[0], intent);
		});
	}
}
