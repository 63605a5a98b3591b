package com.daltetia.psocial.model;

import com.daltetia.zhyc.proto.STopic;

import java.io.Serializable;

/**
 * Pairs a topic with the list position it belongs to.
 */
public class ModelTieZiPosition implements Serializable {
	private static final long serialVersionUID = 1L;

	private STopic mSTopic;
	private int position;

	public ModelTieZiPosition(STopic mSTopic, int position) {
		this.mSTopic = mSTopic;
		this.position = position;
	}

	public STopic getmSTopic() {
		return mSTopic;
	}

	public int getPosition() {
		return position;
	}
}
