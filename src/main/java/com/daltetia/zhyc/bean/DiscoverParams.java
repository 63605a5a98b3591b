/*
 * Carries one Wap string and a Recuruitment string array; the array getter returns a fresh empty
 * array instead of null when nothing was set.
 */
package com.daltetia.zhyc.bean;

public class DiscoverParams {

	private String Wap;
	private String[] Recuruitment;

	public String getWap() {
		return Wap;
	}

	public void setWap(String wap) {
		Wap = wap;
	}

	public String[] getRecuruitment() {
		if (null == Recuruitment)
			return new String[0];
		return Recuruitment;
	}

	public void setRecuruitment(String[] recuruitment) {
		Recuruitment = recuruitment;
	}

}
