// Stand-in for the app framework's CirleCurr: the banner view, a SliderLayout.
package com.mdx.framework.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

public class CirleCurr extends SliderLayout {
	public CirleCurr(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
