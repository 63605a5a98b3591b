// Stand-in for RongCloud IMKit's ArraysDialogFragment: a titled list of choices.
package io.rong.imkit.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

/**
 * Keeps the title and items in the arguments and builds an AlertDialog list from them, passing
 * each tap to the listener set beforehand.
 */
public class ArraysDialogFragment extends DialogFragment {
	private OnArraysDialogItemListener listener;

	public interface OnArraysDialogItemListener {
		void OnArraysDialogItemClick(DialogInterface dialog, int which);
	}

	public static ArraysDialogFragment newInstance(String title, String[] items) {
		ArraysDialogFragment f = new ArraysDialogFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putStringArray("items", items);
		f.setArguments(args);
		return f;
	}

	public ArraysDialogFragment setArraysDialogItemListener(OnArraysDialogItemListener listener) {
		this.listener = listener;
		return this;
	}

	public void show(FragmentManager manager) {
		show(manager, "ArraysDialogFragment");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new AlertDialog.Builder(getActivity()).setTitle(getArguments().getString("title"))
				.setItems(getArguments().getStringArray("items"), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.OnArraysDialogItemClick(dialog, which);
					}
				}).create();
	}
}
