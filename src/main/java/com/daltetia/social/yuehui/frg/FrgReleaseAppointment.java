/*
 * Collects a new date posting (activity type, start and end times, place, companion and type
 * picks, description and an optional photo) and submits it through the generated API. View clicks
 * open pickers, an address chooser, a photo picker or an input screen. Their results come back
 * through dialogCallback, disposeMsg and onActivityResult, which fill both the shared fields and
 * the TextViews that addAppointment later checks. Tapping the right action-bar text either submits
 * at once or, when a photo bitmap is held, uploads it first. UpLoading stores the returned string
 * in img and then calls addAppointment, and SocialDateAdd handles the final reply.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.social.yuehui.F;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.act.ActChooseAddress;
import com.daltetia.social.yuehui.bean.Pois;
import com.daltetia.social.yuehui.dialog.DatePickerDialogFragment;
import com.daltetia.social.yuehui.dialog.DialogBack;
import com.daltetia.social.yuehui.dialog.PickerDialogFragment;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFile;
import com.daltetia.zhyc.proto.MFileList;
import com.daltetia.zhyc.proto.MRet;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okio.ByteString;

public class FrgReleaseAppointment extends BaseFrg implements DialogBack {
	public RadioGroup rg;
	public RadioButton rbtn_cf, rbtn_kdy, rbtn_cg, rbtn_cx, rbtn_yd;
	/**
	 * Activity label sent as the first value of the submission. It follows the radio group and
	 * starts on the first choice, which matches the button checked in initView.
	 */
	private String type = "吃饭";
	public RelativeLayout rlayout_time, rlayout_endtime;
	public TextView tv_time, tv_endtime;
	public LinearLayout ll_address;
	public TextView tv_address;
	public RelativeLayout rlayout_take_photo;
	public RelativeLayout rlayout_has_friends;
	public RelativeLayout rlayout_appoint_type;
	public TextView tv_appoint_type;
	public TextView tv_has_friends;
	public RelativeLayout rlayout_info;
	public TextView et_info;
	private Pois pois;
	/**
	 * Stays empty until UpLoading stores the server's returned msg, so a posting without a photo
	 * sends an empty string.
	 */
	private String img = "";// 约会图片

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_release_appointment);
		initView();
		initData();
		loaddata();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		headlayout.setTitle("发布约会");
		headlayout.setRText("完成");
		headlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A held bitmap means a photo was picked, so the upload runs first and its result
				// handler goes on to addAppointment. Otherwise the posting is sent directly.
				if (bitmap == null) {
					addAppointment();
				} else {
					upLoadPhoto(bitmap);
				}
			}
		});
	}

	private void initView() {
		rg = (RadioGroup) findViewById(R.id.rg);
		rbtn_cf = (RadioButton) findViewById(R.id.rbtn_cf);
		rbtn_kdy = (RadioButton) findViewById(R.id.rbtn_kdy);
		rbtn_cg = (RadioButton) findViewById(R.id.rbtn_cg);
		rbtn_cx = (RadioButton) findViewById(R.id.rbtn_cx);
		rbtn_yd = (RadioButton) findViewById(R.id.rbtn_yd);

		rlayout_time = (RelativeLayout) findViewById(R.id.rlayout_time);
		rlayout_endtime=(RelativeLayout) findViewById(R.id.rlayout_endtime);

		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_endtime=(TextView) findViewById(R.id.tv_endtime);
		ll_address = (LinearLayout) findViewById(R.id.ll_address);
		tv_address = (TextView) findViewById(R.id.tv_address);
		rlayout_take_photo = (RelativeLayout) findViewById(R.id.rlayout_take_photo);
		rlayout_has_friends = (RelativeLayout) findViewById(R.id.rlayout_has_friends);
		rlayout_appoint_type = (RelativeLayout) findViewById(R.id.rlayout_appoint_type);
		tv_appoint_type = (TextView) findViewById(R.id.tv_appoint_type);
		tv_has_friends = (TextView) findViewById(R.id.tv_has_friends);
		rlayout_info = (RelativeLayout) findViewById(R.id.rlayout_info);
		et_info = (TextView) findViewById(R.id.et_info);

		rlayout_time.setOnClickListener(this);
		rlayout_endtime.setOnClickListener(this);
		ll_address.setOnClickListener(this);
		rlayout_take_photo.setOnClickListener(this);
		rlayout_has_friends.setOnClickListener(this);
		rlayout_appoint_type.setOnClickListener(this);
		rlayout_info.setOnClickListener(this);

		// Maps the checked button id to the type label. An id outside these five keeps the
		// previous label.
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.rbtn_cf) {
					type = "吃饭";
				} else if (checkedId == R.id.rbtn_kdy) {
					type = "看电影";
				} else if (checkedId == R.id.rbtn_cg) {
					type = "唱歌";
				} else if (checkedId == R.id.rbtn_cx) {
					type = "出行";
				} else if (checkedId == R.id.rbtn_yd) {
					type = "运动";
				}

			}
		});
		// Checking the first button fires the listener above, so type and the visible choice agree
		// from the start.
		rbtn_cf.setChecked(true);
	}

	private Date mDate;
	private Date mDate_end;

	/**
	 * Resets both picker positions and both dates to now. Only the start label is filled, so the
	 * end label stays empty until the end picker returns, and addAppointment relies on that empty
	 * label to require an end time.
	 */
	public void initData() {
		hasFrdSelected = 0;
		appointmentSelected = 0;
		mDate = new Date();
		mDate_end=new Date();
		tv_time.setText(getTimeStr(mDate));
	}

	public void loaddata() {
	}

	/**
	 * 添加约会
	 */
	private void addAppointment() {
		// Checks run in order and stop at the first failure with a toast, except the
		// companion/type check, which returns silently.
		if(TextUtils.isEmpty(tv_endtime.getText().toString())){
			Helper.toast("请选择结束事件", getContext());
			return;
		}
		// compareTo above zero means the start is later, while equal times pass. For example, a
		// start of 18:00 with an end of 17:30 is rejected.
		if(mDate.compareTo(mDate_end)>0){
			Helper.toast("开始时间不能大于结束时间", getContext());
			return;
		}
		if (TextUtils.isEmpty(tv_address.getText().toString())) {
			Helper.toast("请填写地点", getContext());
			return;
		}
		if (TextUtils.isEmpty(tv_has_friends.getText().toString())
				|| TextUtils.isEmpty(tv_appoint_type.getText().toString())) {
			return;
		}
		if (TextUtils.isEmpty(et_info.getText().toString())) {
			Helper.toast("请填写约会说明", getContext());
			return;
		}
		// Both dates go out in this full pattern rather than the display form from getTimeStr.
		// takeFriends carries the companion picker position as a double.
		SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		ApisFactory.getApiSSocialDateAdd()
				.load(getContext(), this, "SocialDateAdd", type, df.format(mDate),df.format(mDate_end),
						tv_address.getText().toString(), -1d, img,
						tv_appoint_type.getText().toString(),
						et_info.getText().toString(), "", "", "", takeFriends,
						"", "");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rlayout_time) {
			selectTime(mDate,2);
		} else if (v.getId() == R.id.rlayout_endtime) {
			// The end picker also receives the current start date as its third argument.
			selectTime(mDate_end, 3,mDate);
		} else if (v.getId() == R.id.ll_address) {
			Intent intent = new Intent(getContext(), ActChooseAddress.class);
			// A chosen place is handled in disposeMsg under code 10001, which sets the address
			// label.
			intent.putExtra("from", getHId());
			startActivity(intent);
		} else if (v.getId() == R.id.rlayout_take_photo) {
			Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {
				@Override
				public void onReceiverPhoto(String filepaths, int bWidth,
						int bHight) {
					// Only the decoded bitmap is kept here. Nothing is uploaded until the
					// action-bar tap.
					bitmap = BitmapFactory.decodeFile(filepaths);
				}
			}, 10, 10, 640, 640);
		} else if (v.getId() == R.id.rlayout_has_friends) {
			// The pickers open at the last chosen position, and dialogCallback handles cases 0 and
			// 1, matching these picker ids.
			PickerDialogFragment df = new PickerDialogFragment(0,
					hasFrdSelected);
			df.setGravity(Gravity.BOTTOM);
			df.show(getChildFragmentManager(), null);
		} else if (v.getId() == R.id.rlayout_appoint_type) {
			PickerDialogFragment df = new PickerDialogFragment(1,
					appointmentSelected);
			df.setGravity(Gravity.BOTTOM);
			df.show(getChildFragmentManager(), null);
		} else if (v.getId() == R.id.rlayout_info) {
			// Request code 1 is handled in onActivityResult.
			Helper.startActivityForResult(getActivity(), 1, FrgInput2.class,
					TitleAct.class);
		}
	}

	/**
	 * Passes null as the earlier date. This form is used for the start picker, and the overload
	 * below carries a date.
	 */
	private void selectTime(Date mdate, int type) {
		DatePickerDialogFragment dpdf = new DatePickerDialogFragment();
		dpdf.setData(mdate, type,null).setGravity(Gravity.BOTTOM)
				.show(getChildFragmentManager(), null);
	}

	private void selectTime(Date mdate, int type,Date mdateqian) {
		DatePickerDialogFragment dpdf = new DatePickerDialogFragment();
		dpdf.setData(mdate, type,mdateqian).setGravity(Gravity.BOTTOM)
				.show(getChildFragmentManager(), null);
	}

	private double takeFriends;
	private int hasFrdSelected;
	private int appointmentSelected;

	@Override
	public void dialogCallback(int id, Object... obj) {
		switch (id) {
		case 0:
			hasFrdSelected = (Integer) obj[0];
			takeFriends = (hasFrdSelected);
			tv_has_friends.setText((String) obj[1]);
			break;
		case 1:
			appointmentSelected = (Integer) obj[0];
			tv_appoint_type.setText((String) obj[1]);
			break;
		case 2:
			mDate =(Date) obj[0];
			tv_time.setText(getTimeStr(mDate));
			break;
		case 3:
			mDate_end =(Date) obj[0];
			tv_endtime.setText(getTimeStr(mDate_end));
			break;
		}
	}

	/**
	 * Display form only: month and day, then the week-day text from AppointmentUtils, then hours
	 * and minutes on a 24-hour clock.
	 */
	private String getTimeStr(Date date) {
		SimpleDateFormat df1 = new SimpleDateFormat("MM月dd日 ");
		SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
		return df1.format(date)
				+ com.daltetia.social.yuehui.AppointmentUtils.getWeekDay(date)
				+ " " + df2.format(date);
	}

	/**
	 * Uses JPEG at quality 30, which shrinks the upload at the cost of image detail.
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
		return baos.toByteArray();
	}

	private Bitmap bitmap;

	private void upLoadPhoto(Bitmap bitmap) {
		byte[] phoneBytes = Bitmap2Bytes(bitmap);
		if (phoneBytes != null) {
			// The progress indicator shown here is dismissed in UpLoading.
			pshow();
			MFileList photos = new MFileList();
			photos.file = new ArrayList<MFile>();
			MFile photo = new MFile(ByteString.of(phoneBytes), "");
			photos.file.add(photo);
			ApisFactory.getApiMUploadFile().load(getContext(), this,
					"UpLoading", photos);
		}
	}

	/**
	 * Its name matches the string given in the upload call. On success the returned msg becomes
	 * img and the posting is submitted with it. On failure a toast is shown and nothing is sent.
	 */
	public void UpLoading(Son son) {
		pdismiss();
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet retpLoading = (MRet) son.getBuild();
			img = retpLoading.msg;
			addAppointment();
		} else {
			Helper.toast("图片上传失败", getContext());
		}
	}

	/**
	 * 添加约会返回
	 * 
	 * @param son
	 */
	public void SocialDateAdd(Son son) {
		// Also dismisses the progress shown for a photo upload. On success the soft keyboard is
		// hidden before the screen closes.
		pdismiss();
		if (son.getError() != 0) {
			Helper.toast("发布失败", getContext());
			return;
		}
		Helper.toast("发布成功", getContext());
		F.closeSoftKey(getActivity());
		finish();
	}

	@Override
	public void disposeMsg(int what, Object msgObj) {
		switch (what) {
		case 10001:
			pois = (Pois) msgObj;
			tv_address.setText(pois.getAddress());
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Returns early on null data because both branches read an extra from it. Result code 1
		// fills the description, and code 0 writes into the address label.
		if (data == null) {
			return;
		}
		switch (requestCode) {
		case 1:
			String s = data.getStringExtra("content");
			if (resultCode == 0) {
				tv_address.setText(s);
			} else if (resultCode == 1) {
				et_info.setText(s);
			}
			break;
		default:
			break;
		}
	}
}
