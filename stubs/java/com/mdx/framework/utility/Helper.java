// Stand-in for the app framework's Helper: starting fragment screens, toasts, debounced clicks, the keyboard and photo picking (uncropped).
package com.mdx.framework.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.mdx.framework.activity.BaseActivity;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;

import java.io.Serializable;
import java.util.Map;

/**
 * Both startActivity forms and startActivityForResult build one Intent that names the fragment
 * class under BaseActivity.FRAGMENT for the host activity. It adds FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity, and copies extras by value type, leaving out nulls, other types and
 * a trailing key without a value. Both photo methods open a PopUpdataPhoto with no anchor.
 */
public class Helper {
	public static void startActivity(Context context, Class<?> frg, Class<?> act, Object... kv) {
		context.startActivity(intent(context, frg, act, kv));
	}

	public static void startActivity(Context context, Class<?> frg, Class<?> act, Map<String, Object> extras) {
		Intent intent = intent(context, frg, act);
		for (Map.Entry<String, Object> e : extras.entrySet())
			put(intent, e.getKey(), e.getValue());
		context.startActivity(intent);
	}

	public static void startActivityForResult(Activity activity, int requestCode, Class<?> frg, Class<?> act, Object... kv) {
		activity.startActivityForResult(intent(activity, frg, act, kv), requestCode);
	}

	private static Intent intent(Context context, Class<?> frg, Class<?> act, Object... kv) {
		Intent intent = new Intent(context, act).putExtra(BaseActivity.FRAGMENT, frg.getName());
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		for (int i = 0; i + 1 < kv.length; i += 2)
			put(intent, String.valueOf(kv[i]), kv[i + 1]);
		return intent;
	}

	/** Puts the value under the extra type of its class; null values are left out. */
	private static void put(Intent intent, String key, Object v) {
		if (v instanceof String)
			intent.putExtra(key, (String) v);
		else if (v instanceof Integer)
			intent.putExtra(key, (Integer) v);
		else if (v instanceof Long)
			intent.putExtra(key, (Long) v);
		else if (v instanceof Double)
			intent.putExtra(key, (Double) v);
		else if (v instanceof Float)
			intent.putExtra(key, (Float) v);
		else if (v instanceof Boolean)
			intent.putExtra(key, (Boolean) v);
		else if (v instanceof Serializable)
			intent.putExtra(key, (Serializable) v);
	}

	public static void toast(String text, Context context) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** Wraps a listener so that taps within half a second of the last handled one are dropped. */
	public static View.OnClickListener delayClickLitener(final View.OnClickListener listener) {
		return new View.OnClickListener() {
			private long last = -1000;

			@Override
			public void onClick(View v) {
				long now = SystemClock.uptimeMillis();
				if (now - last < 500)
					return;
				last = now;
				listener.onClick(v);
			}
		};
	}

	public static void closeSoftKey(Context context, View view) {
		((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void getPhoto(Context context, PopUpdataPhoto.OnReceiverPhoto receiver, int aspectX, int aspectY, Integer outputX, Integer outputY) {
		PopUpdataPhoto pop = new PopUpdataPhoto(context, null);
		pop.setOnReceiverPhoto(receiver);
		pop.show();
	}

	public static void getPhotos(Context context, PopUpdataPhoto.OnReceiverPhotos receiver, int max) {
		PopUpdataPhoto pop = new PopUpdataPhoto(context, null);
		pop.setOnReceiverPhotos(receiver, max);
		pop.show();
	}
}
