/*
 * Lets the current user edit their profile, prefilled from the cached user returned by
 * F.getUserInfo(). Edits only change the on-screen views and three fields (sex, photoId,
 * mFileList); nothing is sent until the action-bar check button is pressed, and the text of each
 * view is then sent as the new value. If a new head photo was picked, the save uploads the photo
 * first, MUploadFile takes the returned id and chains into the profile update, and MUpdateUser
 * confirms, broadcasts and closes the screen. The address row separately shows the default
 * delivery address, loaded asynchronously.
 */
package com.daltetia.zhyc.frg;

import java.util.ArrayList;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.dialog.DataSelectDialog;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.commons.AddressChoose;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.shoppingcar.act.DeliveryAddressAct;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFile;
import com.daltetia.zhyc.proto.MFileList;
import com.daltetia.zhyc.proto.MJobCategory;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MUser;
import com.daltetia.zhyc.proto.MUserAddressList;

import okio.ByteString;

public class FrgUserCenter extends BaseFrg implements DataSelectDialog.OnSelected {
	public MImageView iv_head;
	public TextView tv_nickname, tv_sex, tv_sign, tv_age, tv_star, tv_job, tv_description, tv_location, tv_address;
	public RelativeLayout rl_nickname, rl_sex, rl_age, rl_star, rl_job, rl_description, rl_location;
	public LinearLayout rl_address,ll_sign;
	public TextView gerenshuoming;
	/**
	 * Id of the head image sent with the update; it starts as the stored headImg, so saving
	 * without a new photo keeps the current image.
	 */
	private String photoId = "";
	private byte[] phoneBytes;
	// 修改头像
	private MFile mFile;
	/**
	 * Non-null once a photo has been picked, and it is what switches the save button onto the
	 * upload-first path.
	 */
	private MFileList mFileList;
	/**
	 * Sent as-is with the update: 1 for male, 0 for female; -1 only until loaddata copies the
	 * stored value.
	 */
	private double sex = -1;
	private String jobId;
	private DataSelectDialog addressdialog;

	@Override
	protected void create(Bundle savedInstanceState) {
		// The layout must be set before initView looks up views, and loaddata writes into those
		// views, so this order is required.
		setContentView(R.layout.frg_user_center);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		iv_head = (MImageView) findViewById(R.id.iv_head);
		tv_nickname = (TextView) findViewById(R.id.tv_nickname);
		tv_sex = (TextView) findViewById(R.id.tv_sex);
		tv_sign = (TextView) findViewById(R.id.tv_sign);
		tv_age = (TextView) findViewById(R.id.tv_age);
		tv_star = (TextView) findViewById(R.id.tv_star);
		tv_job = (TextView) findViewById(R.id.tv_job);
		tv_description = (TextView) findViewById(R.id.tv_description);
		tv_location = (TextView) findViewById(R.id.tv_location);
		tv_address = (TextView) findViewById(R.id.tv_address);
		rl_nickname = (RelativeLayout) findViewById(R.id.rl_nickname);
		rl_sex = (RelativeLayout) findViewById(R.id.rl_sex);
		rl_age = (RelativeLayout) findViewById(R.id.rl_age);
		rl_star = (RelativeLayout) findViewById(R.id.rl_star);
		rl_job = (RelativeLayout) findViewById(R.id.rl_job);
		rl_description = (RelativeLayout) findViewById(R.id.rl_description);
		rl_location = (RelativeLayout) findViewById(R.id.rl_location);
		rl_address = (LinearLayout) findViewById(R.id.rl_address);
		ll_sign = (LinearLayout) findViewById(R.id.ll_sign);
		gerenshuoming = (TextView) findViewById(R.id.gerenshuoming);
		iv_head.setOnClickListener(Helper.delayClickLitener(this));;
		rl_nickname.setOnClickListener(Helper.delayClickLitener(this));;
		rl_sex.setOnClickListener(Helper.delayClickLitener(this));;
		ll_sign.setOnClickListener(Helper.delayClickLitener(this));;
		rl_age.setOnClickListener(Helper.delayClickLitener(this));;
		rl_star.setOnClickListener(Helper.delayClickLitener(this));;
		rl_job.setOnClickListener(Helper.delayClickLitener(this));;
		rl_description.setOnClickListener(Helper.delayClickLitener(this));;
		rl_location.setOnClickListener(Helper.delayClickLitener(this));;
		rl_address.setOnClickListener(Helper.delayClickLitener(this));;
	}

	/**
	 * The region dialog is built here once and reused by every rl_location click; its choice comes
	 * back through onSelected.
	 */
	public void loaddata() {
		AddressChoose address = new AddressChoose();
		addressdialog = new DataSelectDialog(getActivity(), address);
		addressdialog.setOnSelected(this);
		
		// Runs asynchronously; the address row is filled later by MyAddress, while the remaining
		// fields are filled right away from the cache.
		getMyAddress();
		MUser data = F.getUserInfo();
		iv_head.setObj(data.headImg);
		tv_nickname.setText(data.nickName);
		// Any sex value other than 0 or 1 leaves tv_sex at its layout text, but the raw value is
		// still copied into the sex field.
		switch (data.sex) {
			case 0:
				tv_sex.setText("女");
				break;
			case 1:
				tv_sex.setText("男");
				break;

		}
		sex = data.sex;
		photoId = data.headImg;
		tv_age.setText(data.age);
		tv_sign.setText(data.sign);
		tv_star.setText(data.scope);
		tv_job.setText(data.job);
		tv_description.setText(data.instruction);
		tv_location.setText(data.area);
	}

	/**
	 * 我的地址
	 */
	private void getMyAddress() {
		// The third argument matches the name of the MyAddress method below, which receives the
		// list.
		ApisFactory.getApiMMyAddressList().load(getActivity(), this, "MyAddress");
	}

	/**
	 * Shows area and street of the first entry whose isDefault is 1, joined with no separator
	 * (area "A", address "B" gives "AB"). If the list is null or empty, or no entry is default so
	 * address stays "", the add-address prompt is shown.
	 */
	public void MyAddress(MUserAddressList data, Son son) {
		String address = "";
		if (data.list != null && data.list.size() > 0) {
			for (int i = 0; i < data.list.size(); i++) {
				if (data.list.get(i).isDefault == 1) {
					address = data.list.get(i).area + data.list.get(i).address;
					break;
				}
			}
		} else {
			address = "请添加收货地址 ";
		}
		if (TextUtils.isEmpty(address)) {
			address = "请添加收货地址 ";
		}
		tv_address.setText(address);
	}

	@Override
	public void onClick(View v) {
		if (v == iv_head) {
			// The picked file is decoded and shown at once, then wrapped as a single file named
			// head.jpg; it is only uploaded when the profile is saved.
			Helper.getPhoto(getContext(), new PopUpdataPhoto.OnReceiverPhoto() {

				@Override
				public void onReceiverPhoto(String photoPath, int PHOTO_WIDTH, int PHOTO_HEIGHT) {
					if (photoPath != null) {
						Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
						phoneBytes = F.Bitmap2Bytes(bitmap);
						// If the bitmap could not be turned into bytes, the preview and mFileList
						// are left unchanged, so any earlier choice still stands.
						if (phoneBytes != null) {
							iv_head.setImageBitmap(bitmap);
							mFile = new MFile();
							mFileList = new MFileList();
							mFileList.file = new ArrayList<MFile>();
							mFile.fileName = "head.jpg";
							mFile.file = ByteString.of(phoneBytes);
							mFileList.file.add(mFile);
						}
					}
				}
			}, 1, 1, null, null);
		} else if (v == rl_nickname) {
			final EditText editText = new EditText(getContext());
			// Caps the nickname at 20 characters; an empty entry is rejected below and the old
			// nickname stays.
			editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(20)});;
			new AlertDialog.Builder(getContext()).setTitle("请输入").setIcon(android.R.drawable.ic_dialog_info)
					.setView(editText).setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							String content = editText.getText().toString();
							if (TextUtils.isEmpty(content)) {
								Helper.toast("昵称不能为空", getContext());
							} else {
								tv_nickname.setText(content);
							}
						}
					}).setNegativeButton("取消", null).show();
		} else if (v == rl_sex) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.view_sex_select, null);
			final RadioGroup rg = (RadioGroup) view.findViewById(R.id.rg);
			new AlertDialog.Builder(getContext()).setView(view)
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// If neither radio button is checked, both tests fail and the sex
							// field and label keep their old values.
							if (rg.getCheckedRadioButtonId() == R.id.rbtn1) {
								sex = 1;
								tv_sex.setText("男");
							}
							if (rg.getCheckedRadioButtonId() == R.id.rbtn2) {
								sex = 0;
								tv_sex.setText("女");
							}
							dialog.dismiss();
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}).create().show();
		} else if (v == rl_age) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
			TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
			final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
			// Blocking descendant focus stops the picker's inner text field from taking focus, so
			// the values can only be scrolled, not typed.
			mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
			mPicker.setDisplayedValues(F.sysParams.getAge());
			mPicker.setMinValue(0);
			// The picker works on indexes 0..length-1 into the same array it displays; with three
			// ages the range is 0..2 and getValue() indexes straight back into getAge().
			mPicker.setMaxValue(F.sysParams.getAge().length - 1);

			// The last argument makes the popup focusable; the same picker setup is repeated below
			// for star sign and job.
			final PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					true);
			popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));

			tv_complete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Looks the array up again rather than reusing the one given to the picker, so
					// it relies on getAge() returning the same order both times.
					tv_age.setText(F.sysParams.getAge()[mPicker.getValue()]);
					popupWindow.dismiss();
				}
			});
			popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
		} else if (v == rl_star) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
			TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
			final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
			mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
			mPicker.setDisplayedValues(F.sysParams.getScope());
			mPicker.setMinValue(0);
			mPicker.setMaxValue(F.sysParams.getScope().length - 1);

			final PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					true);
			popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));

			tv_complete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					tv_star.setText(F.sysParams.getScope()[mPicker.getValue()]);
					popupWindow.dismiss();
				}
			});
			popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
		} else if (v == ll_sign) {
			final EditText editText = new EditText(getContext());
			new AlertDialog.Builder(getContext()).setTitle("请输入").setIcon(android.R.drawable.ic_dialog_info)
					.setView(editText).setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							String content = editText.getText().toString();
							if (TextUtils.isEmpty(content)) {
								Helper.toast("个性签名不能为空", getContext());
							} else {
								tv_sign.setText(editText.getText().toString());
							}
						}
					}).setNegativeButton("取消", null).show();
		} else if (v == rl_job) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.view_picker, null);
			TextView tv_complete = (TextView) view.findViewById(R.id.tv_complete);
			final NumberPicker mPicker = (NumberPicker) view.findViewById(R.id.mPicker);
			mPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
			mPicker.setDisplayedValues(F.sysParams.getJob());
			mPicker.setMinValue(0);
			mPicker.setMaxValue(F.sysParams.getJob().length - 1);

			final PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
					true);
			popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.G2));

			tv_complete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					tv_job.setText(F.sysParams.getJob()[mPicker.getValue()]);
					popupWindow.dismiss();
				}
			});
			popupWindow.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);

		} else if (v == rl_description) {
			final EditText editText = new EditText(getContext());
			new AlertDialog.Builder(getContext()).setTitle("请输入").setIcon(android.R.drawable.ic_dialog_info)
					.setView(editText).setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							String content = editText.getText().toString();
							if (TextUtils.isEmpty(content)) {
								Helper.toast("个人说明不能为空", getContext());
							} else {
								tv_description.setText(editText.getText().toString());
							}
						}
					}).setNegativeButton("取消", null).show();
		} else if (v == rl_location) {
			addressdialog.show();
		}else if(v == rl_address){
			startActivity(new Intent(getActivity(), DeliveryAddressAct.class));
		}
	}

	@Override
	public void disposeMsg(int type, Object obj) {
		switch (type) {
			case 101:
				getMyAddress();
				break;
			case 1001:// 选择职业
				MJobCategory jobCategory = (MJobCategory) obj;
				tv_job.setText(jobCategory.name);
				jobId = jobCategory.code;
				break;
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("个人中心");
		mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_dagou);
		mHeadlayout.setRightShow();
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Once a photo has been picked, every save goes through the upload first;
				// otherwise the current view text is sent directly.
				if (mFileList != null) {
					ApisFactory.getApiMUploadFile().load(getContext(), FrgUserCenter.this, "MUploadFile", mFileList);
				} else {
					// 修改个人信息
					ApisFactory.getApiMUpdateUser().load(getContext(), FrgUserCenter.this, "MUpdateUser", tv_nickname.getText().toString(), photoId, sex, tv_sign.getText().toString(), tv_age.getText().toString(),
														 tv_star.getText().toString(), tv_job.getText().toString(), tv_description.getText().toString(),
														 tv_location.getText().toString());
				}
			}
		});
	}

	/**
	 * 修改个人信息
	 * 
	 * @param mRet
	 * @param mSon
	 */
	public void MUpdateUser(MRet mRet, Son mSon) {
		Helper.toast("修改成功", getContext());
		// Posts a login_state broadcast with type 12 before closing, so other screens listening on
		// that action can react.
		BroadCast.PostBroad(new BIntent("login_state", "", "", 12, ""));
		finish();
	}

	public void MUploadFile(MRet ret, Son son) {
		// The msg of the upload reply is used as the new head image id in the update that follows.
		photoId = ret.msg;
		ApisFactory.getApiMUpdateUser().load(getContext(), this, "MUpdateUser", tv_nickname.getText().toString(), photoId, sex,
											 tv_sign.getText().toString(), tv_age.getText().toString(), tv_star.getText().toString(), tv_job.getText().toString(),
											 tv_description.getText().toString(), tv_location.getText().toString());
	}

	@Override
	public void onSelected(Dialog dialog, String province, String city, String district) {
		// Joins the three region parts with hyphens, e.g. "A", "B", "C" becomes "A-B-C", which is
		// the exact text later sent as the location.
		tv_location.setText(province + "-" + city + "-" + district);
	}


}
