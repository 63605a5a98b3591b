package com.daltetia.psocial.model;

import android.content.Context;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;

/**
 * An image tile sized by how many images share its grid: one large, two or four in pairs, else
 * three to a row. setData2 is the smaller size for comment rows.
 */
public class ModelImage2 extends MImageView {

	public ModelImage2(Context context) {
		super(context);
		setScaleType(ScaleType.CENTER_CROP);
	}

	public void setData(String url, int count) {
		show(url, count == 1 ? 200 : count == 2 || count == 4 ? 120 : 96);
	}

	public void setData2(String url, int count) {
		show(url, count == 1 ? 150 : count == 2 || count == 4 ? 100 : 80);
	}

	private void show(String url, int dp) {
		int size = (int) (dp * getResources().getDisplayMetrics().density);
		setLayoutParams(new ViewGroup.LayoutParams(size, size));
		setObj(url);
	}
}
