/*
 * Screen listing appointments from a search API filtered by sex, content and time. Filters arrive
 * first from the launching Intent in create. Later they come from FrgScreenAppointments, either as
 * a result for request 10 or as a disposeMsg type 10 Intent. Each path maps index 0 to an empty
 * string and other indexes to AppointmentConfig labels, then loaddata refills the API and reloads
 * the list. The header's right button shows MyDialog, which opens the release, screening or
 * my-appointments screens.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.AppointmentHelper;
import com.daltetia.social.yuehui.F;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.dataformat.DfAppointmentPeople;
import com.daltetia.social.yuehui.dialog.MDialogFragment;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.apis.ApiSSocialDateSearch;

public class FrgAppointments extends BaseFrg {
	public MPageListView listview;
	public ImageButton btn_release_appointment;
	/**
	 * Read from extras, with -1 when absent, and passed to the search as is.
	 */
	private double sex = -1;
	private String content = "";
	private String time = "";
	/**
	 * Index into AppointmentConfig.appointmentContent that produced content; it is kept so the
	 * screening screen can be opened with the same choice.
	 */
	private int contentPosition = 0;
	private int timePosition = 0;
	private TextView release_appointment;
	private TextView screen_appointment;
	private TextView my_appointment;
	private TextView cancel;
	/**
	 * One API instance is reused, and each loaddata call overwrites its parameters.
	 */
	private ApiSSocialDateSearch apiSSocialDateSearch = ApisFactory
			.getApiSSocialDateSearch();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_appointments);
		AppointmentHelper.setGoWhereListener(F.goWhereListener);
		sex = getActivity().getIntent().getIntExtra("sex", -1);
		contentPosition = getActivity().getIntent().getIntExtra("content", 0);
		timePosition = getActivity().getIntent().getIntExtra("time", 0);
		// Example: content position 2 becomes appointmentContent[2], while position 0 becomes an
		// empty string.
		if (contentPosition == 0) {
			content = "";
		} else {
			content = AppointmentConfig.appointmentContent[contentPosition];
		}
		if (timePosition == 0) {
			time = "";
		} else {
			time = AppointmentConfig.appointmentdate[timePosition];
		}
		// initView must run first because loaddata uses listview.
		initView();
		loaddata();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		headlayout.setTitle("约会");
		headlayout.setRightBacgroud(R.drawable.yh_bt_gengduo_n);
		headlayout.setRightOnclicker(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				/**
				 * 弹出对话框显示更多选项
				 */
				new MyDialog().setGravity(Gravity.BOTTOM).show(
						getChildFragmentManager(), null);
			}
		});
	}

	/**
	 * 更多选项对话框的点击事件
	 *
	 */
	public static class MyDialog extends MDialogFragment implements View.OnClickListener {
		private TextView release_appointment;
		private TextView screen_appointment;
		private TextView my_appointment;
		private TextView cancel;

		@Override
		protected void create(Bundle savedInstanceState) {
			setContentView(R.layout.fragment_dialog);
		}

		@Override
		protected void init() {
			release_appointment = (TextView) findViewById(R.id.release_appointment);
			screen_appointment = (TextView) findViewById(R.id.screen_appointment);
			my_appointment = (TextView) findViewById(R.id.my_appointment);
			cancel = (TextView) findViewById(R.id.cancel);

			release_appointment.setOnClickListener(this);
			screen_appointment.setOnClickListener(this);
			my_appointment.setOnClickListener(this);
			cancel.setOnClickListener(this);
		}

		@Override
		public void onClick(View v) {
			// Views are compared by identity against the dialog's own fields, filled in init.
			if (v == release_appointment) {
				Helper.startActivity(getActivity(),
						FrgReleaseAppointment.class, TitleAct.class);
				dismiss();
			} else if (v == screen_appointment) {
				FrgAppointments frg = (FrgAppointments) getParentFragment();
				// Request code 10 is the one onActivityResult handles; the current filters are
				// passed so the screening screen starts from them.
				Helper.startActivityForResult(getActivity(), 10,
						FrgScreenAppointments.class, TitleAct.class, "sex",
						frg.sex, "content", frg.contentPosition, "time", frg.timePosition);
				dismiss();
			} else if (v == my_appointment) {
				Helper.startActivity(getActivity(), FrgMyAppointments.class,
						TitleAct.class);
				dismiss();
			} else if (v == cancel) {
				dismiss();
			}
		}
	}

	private void initView() {
		listview = (MPageListView) findViewById(R.id.listview);
		btn_release_appointment = (ImageButton) findViewById(R.id.btn_release_appointment);
		btn_release_appointment.setOnClickListener(this);
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.popup_window, null);
		release_appointment = (TextView) view
				.findViewById(R.id.release_appointment);
		screen_appointment = (TextView) view
				.findViewById(R.id.screen_appointment);
		my_appointment = (TextView) view.findViewById(R.id.my_appointment);
		cancel = (TextView) view.findViewById(R.id.cancel);

		release_appointment.setOnClickListener(this);
		screen_appointment.setOnClickListener(this);
		my_appointment.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	public void loaddata() {
		// Parameters are set before the API is attached to the list, and DfAppointmentPeople is
		// installed as the page formatter before reload fetches.
		apiSSocialDateSearch.set(sex, content, time, null, null, "");
		listview.setApiUpdate(apiSSocialDateSearch);
		listview.setDataFormat(new DfAppointmentPeople());
		listview.reload();
	}

	@Override
	public void onClick(View v) {
		// The popup views registered in initView also call this method but match no branch.
		if (v == btn_release_appointment) {
			Helper.startActivity(getContext(), FrgReleaseAppointment.class,
					TitleAct.class);
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Without result data, the current filters and list stay unchanged.
		if (data != null) {
			switch (requestCode) {
				case 10:// FrgScreenAppointments返回的
					sex = data.getIntExtra("sex", -1);
					contentPosition = data.getIntExtra("content", 0);
					timePosition = data.getIntExtra("time", 0);
					if (contentPosition == 0) {
						content = "";
					} else {
						content = AppointmentConfig.appointmentContent[contentPosition];
					}
					if (timePosition == 0) {
						time = "";
					} else {
						time = AppointmentConfig.appointmentdate[timePosition];
					}
					loaddata();
					break;
			}
		}
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		switch (type) {
			case 10:
				// obj must be an Intent carrying the same extras as the request-10 result.
				Intent data = (Intent) obj;
				sex = data.getIntExtra("sex", -1);
				contentPosition = data.getIntExtra("content", 0);
				timePosition = data.getIntExtra("time", 0);
				if (contentPosition == 0) {
					content = "";
				} else {
					content = AppointmentConfig.appointmentContent[contentPosition];
				}
				if (timePosition == 0) {
					time = "";
				} else {
					time = AppointmentConfig.appointmentdate[timePosition];
				}
				loaddata();
				break;
		}
	}

}
