// Stand-in for Baidu Frontia's FrontiaSocialShare: no share service, so the content goes to Android's share chooser (a copied link to the clipboard).
package com.baidu.frontia.api;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Each share, whether copied or sent to the chooser, ends in onSuccess posted to the main looper;
 * onFailure and onCancel are never called here.
 */
public class FrontiaSocialShare {
	private Context context;

	public void setContext(Context context) {
		this.context = context;
	}

	public void setClientId(String mediaType, String clientId) {
	}

	public void share(FrontiaSocialShareContent c, String mediaType, final FrontiaSocialShareListener listener, boolean sso) {
		if (FrontiaAuthorization.MediaType.COPYLINK.toString().equals(mediaType)) {
			((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(c.title, c.linkUrl));
		} else {
			Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, c.title)
					.putExtra(Intent.EXTRA_TEXT, c.content == null ? c.linkUrl : c.linkUrl == null ? c.content : c.content + " " + c.linkUrl);
			if (c.imageUri != null)
				send.putExtra(Intent.EXTRA_STREAM, c.imageUri);
			context.startActivity(Intent.createChooser(send, mediaType));
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onSuccess();
			}
		});
	}
}
