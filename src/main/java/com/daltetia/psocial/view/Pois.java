package com.daltetia.psocial.view;

/**
 * A place with its name: the appointments' Pois plus a title.
 */
public class Pois extends com.daltetia.social.yuehui.bean.Pois {
	private String title;

	public Pois(String title, String address) {
		super(address);
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
