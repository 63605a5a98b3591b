// Stand-in for the app framework's BaseActivity: hosts the fragment named by the intent or the manifest and registers the screen's handler.
package com.mdx.framework.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.ActionBar;

public class BaseActivity extends FragmentActivity {
	/** The extra naming the fragment class to host. */
	public static final String FRAGMENT = "com.mdx.framework.fragment";
	public boolean LoadingShow;
	private final MHandler handler = new MHandler();
	private Fragment hosted;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Frame.CONTEXT == null)
			Frame.CONTEXT = getApplicationContext();
		handler.setId(getClass().getSimpleName());
		handler.setMsglisnener((Message msg) -> {
			if (msg.what == 201)
				disposeMsg(msg.arg1, msg.obj);
			else if (msg.what == Frame.CLOSE)
				finish();
		});
		Frame.HANDLES.add(handler);
		create(savedInstanceState);
		String name = getIntent().getStringExtra(FRAGMENT);
		try {
			if (name == null) {
				Bundle meta = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).metaData;
				name = meta == null ? null : meta.getString("fragment");
			}
		} catch (PackageManager.NameNotFoundException e) {
			// not in the manifest: no meta-data
		}
		if (name == null)
			return;
		if (savedInstanceState != null) { // made again: the fragment manager has restored the hosted fragment
			hosted = getSupportFragmentManager().findFragmentById(Frame.id(this, "container"));
			return;
		}
		try {
			hosted = (Fragment) Class.forName(name).newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("cannot host " + name, e);
		}
		getSupportFragmentManager().beginTransaction().add(Frame.id(this, "container"), hosted).commit();
	}

	protected void create(Bundle savedInstanceState) {
	}

	/** The hosts' own layout: an optional title bar above the fragment container. */
	View hostView(boolean bar) {
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		if (bar) {
			ActionBar actionBar = new ActionBar(this);
			actionBar.setId(Frame.id(this, "actionbar"));
			layout.addView(actionBar);
		}
		FrameLayout container = new FrameLayout(this);
		container.setId(Frame.id(this, "container"));
		layout.addView(container, new LinearLayout.LayoutParams(-1, 0, 1));
		return layout;
	}

	/** Called by a fragment after its create(); the hosted one gets the title bar, if there is one. */
	void created(MFragment fragment) {
		View bar = findViewById(Frame.id(this, "actionbar"));
		if (fragment == hosted && bar instanceof ActionBar)
			fragment.setActionBar((ActionBar) bar, this);
	}

	public FragmentActivity getActivity() {
		return this;
	}

	public void setId(String id) {
		handler.setId(id);
	}

	public void disposeMsg(int what, Object obj) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// results of requests the activity itself started (fragment-started ones carry an index in the high bits)
		if (hosted != null && requestCode >> 16 == 0)
			hosted.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		Frame.HANDLES.remove(handler);
		handler.removeCallbacksAndMessages(null);
		BroadCast.removeReceiver(this);
		super.onDestroy();
	}
}
