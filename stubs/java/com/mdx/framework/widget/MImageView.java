// Stand-in for the app framework's MImageView: an ImageView that loads its picture (URL, asset, file or server file id) off the main thread.
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.ImageView;

import com.mdx.framework.config.BaseConfig;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class MImageView extends ImageView {
	private static final ExecutorService POOL = Executors.newFixedThreadPool(3, r -> {
		Thread t = new Thread(r, "image");
		t.setDaemon(true);
		return t;
	});
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private static final AtomicInteger PENDING = new AtomicInteger();
	/** Pictures loaded lately, so that a row shown again does not fetch its picture again. */
	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(16 << 20) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};
	private Object obj;
	private boolean circle;

	public MImageView(Context context) {
		super(context);
	}

	public MImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Pictures being loaded and not yet shown. */
	public static int pending() {
		return PENDING.get();
	}

	/**
	 * http(s) URLs as they are, "ASSETS:name" from the assets, "file:path" from disk, "/path" under
	 * the server, anything else a file id on the server.
	 */
	public void setObj(final Object value) {
		obj = value;
		final String s = value == null ? "" : value.toString();
		if (s.isEmpty())
			return;
		Bitmap cached = CACHE.get(key(s));
		if (cached != null) {
			setImageBitmap(cached);
			return;
		}
		PENDING.incrementAndGet();
		POOL.execute(() -> {
			Bitmap bitmap = null;
			try (InputStream in = open(s)) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) > 0; )
					bytes.write(buf, 0, n);
				bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
			} catch (IOException e) {
				// no picture: the view keeps what it shows
			}
			final Bitmap result = bitmap;
			if (result != null)
				CACHE.put(key(s), result);
			MAIN.post(() -> {
				if (result != null && obj == value)
					setImageBitmap(result);
				PENDING.decrementAndGet();
			});
		});
	}

	private InputStream open(String s) throws IOException {
		if (s.startsWith("ASSETS:"))
			return getContext().getAssets().open(s.substring(7));
		if (s.startsWith("file:"))
			return new FileInputStream(s.substring(s.startsWith("file://") ? 7 : 5));
		return new URL(key(s)).openStream();
	}

	/** Where the picture comes from: its URL, or the asset or file name as given. */
	private static String key(String s) {
		if (s.startsWith("ASSETS:") || s.startsWith("file:") || s.startsWith("http://") || s.startsWith("https://"))
			return s;
		try {
			return BaseConfig.getUri() + (s.startsWith("/") ? s : "/download.do?id=" + URLEncoder.encode(s, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setCircle(boolean circle) {
		this.circle = circle;
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		if (circle && bitmap != null) {
			RoundedBitmapDrawable d = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
			d.setCircular(true);
			setImageDrawable(d);
		} else {
			super.setImageBitmap(bitmap);
		}
	}

	/** Paints the picture in one colour. */
	public void setTocolor(int color) {
		setColorFilter(color, PorterDuff.Mode.SRC_IN);
	}
}
