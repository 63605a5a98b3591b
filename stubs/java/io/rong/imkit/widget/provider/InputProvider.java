// Stand-in for RongCloud IMKit's InputProvider: the extend provider behind a plug-in button of the chat input.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Conversation;

public class InputProvider {
	public static abstract class ExtendProvider {
		private Conversation conversation;

		public ExtendProvider(RongContext context) {
		}

		public abstract Drawable obtainPluginDrawable(Context context);

		public abstract CharSequence obtainPluginTitle(Context context);

		public abstract void onPluginClick(View view);

		public Conversation getCurrentConversation() {
			return conversation;
		}

		public void setCurrentConversation(Conversation conversation) {
			this.conversation = conversation;
		}
	}
}
