/*
 * Square image tile whose side is 80dp, converted to pixels once at construction; setData only
 * passes the url to setObj.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;

/**
 * An 80dp image tile of a grid.
 */
public class ModelImage extends MImageView {

	public ModelImage(Context context) {
		super(context);
		// Converts dp to pixels and truncates; at density 2.0 the side is 160 px.
		int size = (int) (80 * getResources().getDisplayMetrics().density);
		setLayoutParams(new ViewGroup.LayoutParams(size, size));
		setScaleType(ScaleType.CENTER_CROP);
	}

	public void setData(String url) {
		setObj(url);
	}
}
