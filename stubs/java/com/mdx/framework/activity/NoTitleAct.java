// Stand-in for the app framework's NoTitleAct: hosts a fragment without a title bar.
package com.mdx.framework.activity;

import android.os.Bundle;

public class NoTitleAct extends MActivityActionbar {
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(hostView(false));
	}
}
