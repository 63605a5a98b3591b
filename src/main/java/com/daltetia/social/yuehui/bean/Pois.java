package com.daltetia.social.yuehui.bean;

/**
 * A place chosen on ActChooseAddress.
 */
public class Pois {
	private String address;

	public Pois(String address) {
		this.address = address;
	}

	public String getAddress() {
		return address;
	}
}
