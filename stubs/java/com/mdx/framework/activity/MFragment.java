// Stand-in for the app framework's MFragment: a fragment whose create() builds its content view, with a registered message handler.
package com.mdx.framework.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.ActionBar;

public abstract class MFragment extends Fragment {
	public boolean LoadingShow;
	public MHandler handler = new MHandler();
	private View contentView;
	private LayoutInflater inflater;
	private ViewGroup container;
	private ProgressDialog progress;

	public MFragment() {
		handler.setId(getClass().getSimpleName());
		handler.setMsglisnener((Message msg) -> {
			if (msg.what == 201)
				disposeMsg(msg.arg1, msg.obj);
			else if (msg.what == Frame.CLOSE)
				finish();
		});
	}

	protected abstract void create(Bundle savedInstanceState);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Frame.HANDLES.add(handler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.inflater = inflater;
		this.container = container;
		create(savedInstanceState);
		if (getActivity() instanceof BaseActivity)
			((BaseActivity) getActivity()).created(this);
		return contentView;
	}

	public void setContentView(int layoutResID) {
		contentView = inflater.inflate(layoutResID, container, false);
	}

	protected void setContentView(View view) {
		contentView = view;
	}

	public View findViewById(int id) {
		return contentView == null ? null : contentView.findViewById(id);
	}

	public View getContextView() {
		return contentView;
	}

	public Context getContent() {
		return getActivity();
	}

	/** Closes the screen: finishes the host activity. */
	public void finish() {
		if (getActivity() != null)
			getActivity().finish();
	}

	public void setActionBar(ActionBar actionBar, Context context) {
	}

	public void disposeMsg(int what, Object obj) {
	}

	public void setId(String id) {
		handler.setId(id);
	}

	public String getHId() {
		return handler.getId();
	}

	public void pshow() {
		if (progress == null || !progress.isShowing())
			progress = ProgressDialog.show(getActivity(), null, "请稍候…", false, true);
	}

	public void pdismiss() {
		if (progress != null && progress.isShowing())
			progress.dismiss();
	}

	@Override
	public void onDestroy() {
		Frame.HANDLES.remove(handler);
		handler.removeCallbacksAndMessages(null);
		pdismiss();
		super.onDestroy();
	}
}
