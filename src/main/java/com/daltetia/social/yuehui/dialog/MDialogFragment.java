package com.daltetia.social.yuehui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the pickers and menus of these screens: create() sets the content view, init() wires it.
 * It is shown by a Host dialog fragment added to the given manager (the support library adds only
 * public static fragment classes, and a subclass may be an inner class of its screen), so
 * getParentFragment() is the screen whose child manager showed it.
 */
public abstract class MDialogFragment {
	private int gravity = Gravity.CENTER;
	private View contentView;
	private Host host;

	protected abstract void create(Bundle savedInstanceState);

	protected abstract void init();

	public MDialogFragment setGravity(int gravity) {
		this.gravity = gravity;
		return this;
	}

	public void show(FragmentManager manager, String tag) {
		host = new Host();
		host.dialog = this;
		host.show(manager, tag);
	}

	public void dismiss() {
		host.dismiss();
	}

	public FragmentActivity getActivity() {
		return host.getActivity();
	}

	public Fragment getParentFragment() {
		return host.getParentFragment();
	}

	protected void setContentView(int layoutResID) {
		contentView = LayoutInflater.from(getActivity()).inflate(layoutResID, null);
	}

	protected View findViewById(int id) {
		return contentView.findViewById(id);
	}

	public static class Host extends DialogFragment {
		MDialogFragment dialog;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// Made again by the system (a turn, a restored process): its dialog is gone, so it closes.
			if (dialog == null) {
				setShowsDialog(false);
				dismissAllowingStateLoss();
			}
		}

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			Dialog d = new Dialog(getActivity());
			d.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.create(savedInstanceState);
			d.setContentView(dialog.contentView);
			dialog.init();
			Window window = d.getWindow();
			window.setGravity(dialog.gravity);
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			return d;
		}
	}
}
