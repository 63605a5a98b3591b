/*
 * Single-column picker dialog whose options are one of four AppointmentConfig arrays, chosen by
 * type 0 to 3; any other type keeps the empty array. One constructor takes the starting index
 * directly, and the other finds it by matching a label. Pressing complete passes type, the chosen
 * index and its label to the parent fragment's DialogBack, then dismisses.
 */
package com.daltetia.social.yuehui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.R;

public class PickerDialogFragment extends MDialogFragment {
	private TextView complete;
	private NumberPicker picker;
	private String[] content = new String[] {};
	private int type;
	private int def = 0;

	public PickerDialogFragment(int type, int def) {
		this.type = type;
		this.def = def;
		switch (type) {
		case 0:
			content = AppointmentConfig.hasFriends;
			break;
		case 1:
			content = AppointmentConfig.appointmentType;
			break;
		case 2:
			content = AppointmentConfig.appointmentContent;
			break;
		case 3:
			content = AppointmentConfig.appointmentdate;
			break;
		}
	}
	
	/**
	 * When value matches no entry, def stays 0; if several entries match, the last one wins.
	 */
	public PickerDialogFragment(int type, String value)
	{
		this.type = type;
		switch (type) {
		case 0:
			content = AppointmentConfig.hasFriends;
			break;
		case 1:
			content = AppointmentConfig.appointmentType;
			break;
		case 2:
			content = AppointmentConfig.appointmentContent;
			break;
		case 3:
			content = AppointmentConfig.appointmentdate;
			break;
		}
		for (int i = 0; i < content.length; i++) 
		{
			if (content[i].equals(value)) {
				def = i;
			}
		}
	}

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.yh_view_picker);
	}

	@Override
	protected void init() {
		complete = (TextView) findViewById(R.id.complete);
		picker = (NumberPicker) findViewById(R.id.timepicker);
		picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		picker.setMinValue(0);
		picker.setDisplayedValues(content);
		// Displayed values go in before the maximum, so the range covers exactly the array's
		// indices; for example, 4 labels give 0 to 3.
		picker.setMaxValue(content.length - 1);
		picker.setValue(def);
		picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// Only logs the new choice; the value is read again from the picker on confirm.
				System.out.println("Selected:" + content[newVal]);
			}
		});
		complete.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				((DialogBack) getParentFragment()).dialogCallback(type,
						picker.getValue(), content[picker.getValue()]);
				dismiss();
			}
		});
	}
}
