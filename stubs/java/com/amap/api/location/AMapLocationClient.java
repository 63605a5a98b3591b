// Stand-in for AMap's AMapLocationClient: reports the phone's last known location (Android LocationManager) once per start.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Unlike AMap's client, which keeps locating at its option's interval, startLocation here posts a
 * single report to the main looper and options are ignored; the report uses the newest last known
 * fix of any provider.
 */
public class AMapLocationClient {
	private static Context geocoderContext;
	private static Geocoder geocoder;
	private final Context context;
	private AMapLocationListener listener;
	private boolean started;

	public AMapLocationClient(Context context) {
		this.context = context.getApplicationContext();
	}

	public void setLocationListener(AMapLocationListener listener) {
		this.listener = listener;
	}

	public void setLocationOption(AMapLocationClientOption option) {
	}

	public void startLocation() {
		started = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (started)
					listener.onLocationChanged(locate());
			}
		});
	}

	public void stopLocation() {
		started = false;
	}

	public void onDestroy() {
		started = false;
	}

	/** The app's one Geocoder, which names places; the phone stand-in sets its answers (ShadowGeocoder). */
	public static synchronized Geocoder geocoder(Context context) {
		if (geocoderContext != context.getApplicationContext()) {
			geocoderContext = context.getApplicationContext();
			geocoder = new Geocoder(geocoderContext);
		}
		return geocoder;
	}

	private AMapLocation locate() {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location best = null;
		for (String provider : lm.getAllProviders()) {
			try {
				Location l = lm.getLastKnownLocation(provider);
				if (l != null && (best == null || l.getTime() > best.getTime()))
					best = l;
			} catch (SecurityException e) {
			}
		}
		if (best == null)
			return new AMapLocation(new Location("lbs"), 12, null);
		List<Address> found = null;
		try {
			found = geocoder(context).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
		} catch (IOException e) {
		}
		return new AMapLocation(best, 0, found == null || found.isEmpty() ? null : found.get(0));
	}
}
