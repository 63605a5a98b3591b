// Stand-in for the app framework's Frame: the registry of screen handlers, the application context and app exit.
package com.mdx.framework;

import android.content.Context;

import com.mdx.framework.utility.handle.MHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Frame {
	/** Message what that asks a screen's handler to close its screen. */
	public static final int CLOSE = 202;
	public static Context CONTEXT;
	public static final Handles HANDLES = new Handles();

	/** Closes every screen of the app. */
	public static void finish() {
		HANDLES.closeWidthOut("");
	}

	/** There is no update service; nothing to check. */
	public static void UpdateSelf(Context context, boolean show) {
	}

	/** The id of the framework's own resource {@code name} (stubs/res). */
	public static int id(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static class Handles {
		private final List<MHandler> handlers = new CopyOnWriteArrayList<>();

		public void add(MHandler handler) {
			handlers.add(handler);
		}

		public void remove(MHandler handler) {
			handlers.remove(handler);
		}

		public List<MHandler> get(String id) {
			List<MHandler> list = new ArrayList<>();
			for (MHandler h : handlers)
				if (id.equals(h.getId()))
					list.add(h);
			return list;
		}

		/** Sends to every handler whose id is in the comma-separated list (none when null). */
		public void sentAll(String ids, int what, Object obj) {
			List<String> list = ids == null ? new ArrayList<String>() : Arrays.asList(ids.split(","));
			for (MHandler h : handlers)
				if (list.contains(h.getId()))
					h.sent(what, obj);
		}

		/** Closes every screen whose handler id is not in the comma-separated list. */
		public void closeWidthOut(String ids) {
			List<String> keep = Arrays.asList(ids.split(","));
			for (MHandler h : handlers)
				if (!keep.contains(h.getId()))
					h.sendEmptyMessage(CLOSE);
		}
	}
}
