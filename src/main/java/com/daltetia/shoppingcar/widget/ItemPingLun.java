/*
 * A layout that keeps a list of image ids without drawing them; callers update it through replace
 * and remove.
 */
package com.daltetia.shoppingcar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价编辑：保存评价中已上传图片的id（ModelWodeXiangCe上传、删除后更新）
 */
public class ItemPingLun extends LinearLayout {
	private List<String> imgs = new ArrayList<String>();

	public ItemPingLun(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Swaps the first match for newImg, or appends newImg when oldImg is absent, e.g.
	 * replace(null, "a") on an empty list adds "a".
	 */
	public void replace(String oldImg, String newImg) {
		int i = imgs.indexOf(oldImg);
		if (i < 0)
			imgs.add(newImg);
		else
			imgs.set(i, newImg);
	}

	public void remove(String img) {
		imgs.remove(img);
	}
}
