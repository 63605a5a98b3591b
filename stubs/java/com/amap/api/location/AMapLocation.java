// Stand-in for AMap's AMapLocation: a location with an error code and, when Android's Geocoder knows them, address, city and place name.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {
	private final int errorCode;
	private final String address;
	private final String city;
	private final String poiName;

	AMapLocation(Location location, int errorCode, Address a) {
		super(location);
		this.errorCode = errorCode;
		address = a == null ? "" : text(a.getAddressLine(0));
		city = a == null ? "" : text(a.getLocality());
		poiName = a == null ? "" : text(a.getFeatureName());
	}

	private static String text(String s) {
		return s == null ? "" : s;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}

	public String getPoiName() {
		return poiName;
	}
}
