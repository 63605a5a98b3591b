package com.daltetia.psocial.model;

import java.io.Serializable;

/**
 * Header of a search list: its text (null for none) and its type (1 = hot labels, 0 = results).
 */
public class ModelDataType implements Serializable {
	private static final long serialVersionUID = 1L;

	private String text;
	private int type;

	public ModelDataType(String text, int type) {
		this.text = text;
		this.type = type;
	}

	public String getText() {
		return text;
	}

	public int getType() {
		return type;
	}
}
