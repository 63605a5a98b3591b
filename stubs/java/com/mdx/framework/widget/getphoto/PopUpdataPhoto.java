// Stand-in for the app framework's PopUpdataPhoto: picks pictures through the system's picker (via PhotoPickAct) and answers local file paths.
package com.mdx.framework.widget.getphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PopUpdataPhoto {
	/** The pick in progress, answered by PhotoPickAct. */
	static PopUpdataPhoto pending;
	private final Context context;
	private OnReceiverPhoto receiver;
	private OnReceiverPhotos receivers;
	int max = 1;

	public PopUpdataPhoto(Context context, View anchor) {
		this.context = context;
	}

	/** Crop settings; the stand-in hands back the picked picture as it is. */
	public void putParams(String key, Object value) {
	}

	public void setOnReceiverPhoto(OnReceiverPhoto receiver) {
		this.receiver = receiver;
	}

	public void setOnReceiverPhotos(OnReceiverPhotos receivers, int max) {
		this.receivers = receivers;
		this.max = max;
	}

	public void show() {
		pending = this;
		Intent intent = new Intent(context, PhotoPickAct.class);
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Copies each picked picture to a local file and answers the paths. */
	void deliver(Context c, List<Uri> uris) throws IOException {
		ArrayList<String> paths = new ArrayList<>();
		for (Uri uri : uris) {
			File file = File.createTempFile("photo", ".jpg", c.getCacheDir());
			try (InputStream in = c.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0; )
					out.write(buf, 0, n);
			}
			paths.add(file.getPath());
		}
		if (receivers != null) {
			receivers.onReceiverPhoto(paths);
		} else if (!paths.isEmpty()) {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(paths.get(0), o);
			receiver.onReceiverPhoto(paths.get(0), o.outWidth, o.outHeight);
		}
	}

	public interface OnReceiverPhoto {
		void onReceiverPhoto(String filePath, int width, int height);
	}

	public interface OnReceiverPhotos {
		void onReceiverPhoto(ArrayList<String> paths);
	}
}
