// Stand-in for AMap's PoiItem: a place found by an address search.
package com.amap.api.services.core;

/**
 * Coordinates are plain doubles here; AMap's PoiItem holds a LatLonPoint.
 */
public class PoiItem {
	private final String title;
	private final String snippet;
	private final double latitude;
	private final double longitude;

	public PoiItem(String title, String snippet, double latitude, double longitude) {
		this.title = title;
		this.snippet = snippet;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
