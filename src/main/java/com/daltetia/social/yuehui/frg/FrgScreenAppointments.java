/*
 * Lets the user pick a sex filter plus content and time positions for the appointment list, then
 * reopens FrgAppointments with those three values and closes itself. The starting values arrive as
 * intent extras. They are read in create before initView, because initView uses them to mark the
 * sex button and look up both labels in AppointmentConfig. Clicks on the sex frames and the two
 * pickers update the same three fields that the action-bar tap sends.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.dialog.DialogBack;
import com.daltetia.social.yuehui.dialog.PickerDialogFragment;

public class FrgScreenAppointments extends BaseFrg implements DialogBack {
	public FrameLayout flayout_female;
	public TextView tv_female;
	public FrameLayout flayout_male;
	public TextView tv_male;
	public FrameLayout flayout_all;
	public TextView tv_all;
	public RelativeLayout rlayout_content;
	public TextView tv_content;
	public RelativeLayout rlayout_time;
	public TextView tv_time;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_screen_appointments);
		// Sex arrives as a double and is truncated to int, and a missing extra gives -1, the all
		// option. Both positions default to 0 and must index the AppointmentConfig arrays.
		sex = (int) getActivity().getIntent().getDoubleExtra("sex", -1);
		contentPosition = getActivity().getIntent().getIntExtra("content", 0);
		timePosition = getActivity().getIntent().getIntExtra("time", 0);
		initView();
		loaddata();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		headlayout.setTitle("筛选");
		headlayout.setRText("完成");
		headlayout.mTextView_right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The extras go out under the same keys they were read from, so the next screen
				// can reopen this filter in the same state.
				Helper.startActivity(getContext(), FrgAppointments.class,
						TitleAct.class, "sex", sex, "content", contentPosition,
						"time", timePosition);
				finish();
			}
		});
	}

	private void initView() {
		flayout_female = (FrameLayout) findViewById(R.id.flayout_female);
		tv_female = (TextView) findViewById(R.id.tv_female);
		flayout_male = (FrameLayout) findViewById(R.id.flayout_male);
		tv_male = (TextView) findViewById(R.id.tv_male);
		flayout_all = (FrameLayout) findViewById(R.id.flayout_all);
		tv_all = (TextView) findViewById(R.id.tv_all);
		rlayout_content = (RelativeLayout) findViewById(R.id.rlayout_content);
		tv_content = (TextView) findViewById(R.id.tv_content);
		rlayout_time = (RelativeLayout) findViewById(R.id.rlayout_time);
		tv_time = (TextView) findViewById(R.id.tv_time);
		flayout_all.setOnClickListener(this);
		flayout_female.setOnClickListener(this);
		flayout_male.setOnClickListener(this);
		rlayout_content.setOnClickListener(this);
		rlayout_time.setOnClickListener(this);
		// Only -1, 0 and 1 mark a button. Any other value leaves all three unselected, though sex
		// keeps that value.
		switch (sex) {
		case -1:
			selectSexBtn(flayout_all);
			break;
		case 0:
			selectSexBtn(flayout_female);
			break;
		case 1:
			selectSexBtn(flayout_male);
			break;
		}
		tv_content.setText(AppointmentConfig.appointmentContent[contentPosition]);
		tv_time.setText(AppointmentConfig.appointmentdate[timePosition]);
	}

	public void loaddata() {
	}

	private int sex;
	private int contentPosition;
	private int timePosition;

	/**
	 * Selects the frame and its text together and clears the other two pairs, so one option looks
	 * chosen. Any other view changes nothing.
	 */
	private void selectSexBtn(View v) {
		if (v == flayout_female) {
			sex = 0;
			flayout_female.setSelected(true);
			tv_female.setSelected(true);
			flayout_male.setSelected(false);
			tv_male.setSelected(false);
			flayout_all.setSelected(false);
			tv_all.setSelected(false);
		} else if (v == flayout_male) {
			sex = 1;
			flayout_male.setSelected(true);
			tv_male.setSelected(true);
			flayout_female.setSelected(false);
			tv_female.setSelected(false);
			flayout_all.setSelected(false);
			tv_all.setSelected(false);
		} else if (v == flayout_all) {
			sex = -1;
			flayout_all.setSelected(true);
			tv_all.setSelected(true);
			flayout_female.setSelected(false);
			tv_female.setSelected(false);
			flayout_male.setSelected(false);
			tv_male.setSelected(false);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == rlayout_content) {
			PickerDialogFragment df = new PickerDialogFragment(2,
					contentPosition);
			df.setGravity(Gravity.BOTTOM);
			df.show(getChildFragmentManager(), null);
		} else if (v == rlayout_time) {
			PickerDialogFragment df = new PickerDialogFragment(3, timePosition);
			df.setGravity(Gravity.BOTTOM);
			df.show(getChildFragmentManager(), null);
		} else {
			selectSexBtn(v);
		}
	}

	@Override
	public void dialogCallback(int id, Object... obj) {
		switch (id) {
		case 2:
			contentPosition = (Integer) obj[0];
			tv_content.setText((String) obj[1]);
			break;
		case 3:
			timePosition = (Integer) obj[0];
			tv_time.setText((String) obj[1]);
			break;
		}
	}

}
