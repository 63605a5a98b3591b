// Stand-in for the app framework's MpullView: the pull-to-refresh header of an MPageListView.
package com.mdx.framework.widget;

import android.content.Context;
import android.view.View;

public class MpullView extends View {
	public MpullView(Context context) {
		super(context);
	}
}
