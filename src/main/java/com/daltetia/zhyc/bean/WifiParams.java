/*
 * Carries an Ssid string, an AddressMap string and an Ads string array; only the Ads getter
 * substitutes a value, returning a fresh empty array when unset.
 */
package com.daltetia.zhyc.bean;

public class WifiParams {
	private String Ssid;
	private String AddressMap;
	private String[] Ads;

	public String getSsid() {
		return Ssid;
	}

	public void setSsid(String ssid) {
		Ssid = ssid;
	}

	public String getAddressMap() {
		return AddressMap;
	}

	public void setAddressMap(String addressMap) {
		AddressMap = addressMap;
	}

	public String[] getAds() {
		if (null == Ads)
			return new String[0];
		return Ads;
	}

	public void setAds(String[] ads) {
		Ads = ads;
	}

}
