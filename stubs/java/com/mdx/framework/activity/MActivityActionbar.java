// Stand-in for the app framework's MActivityActionbar: a fragment host with a title bar above the fragment.
package com.mdx.framework.activity;

import android.os.Bundle;

public class MActivityActionbar extends MActivity {
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(hostView(true));
	}
}
