/*
 * Password change screen. The header's right button runs a chain of checks on the three fields,
 * and only if all of them pass does it send MD5 hashes of the old and new passwords through
 * ApisFactory. The first failing check shows its toast and stops the chain. The reply arrives in
 * ChangePassword, which toasts success and closes the host activity.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;

public class FrgChangePassword extends BaseFrg {
	public EditText et_old_password, et_new_password, et_new_password_again;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_change_password);
		LoadingShow = true;
		initView();
		loaddata();
	}

	/** 初始化控件 */
	private void initView() {
		findVMethod();
	}

	/** findViewById */
	private void findVMethod() {
		et_old_password = (EditText) findViewById(R.id.et_old_password);
		et_new_password = (EditText) findViewById(R.id.et_new_password);
		et_new_password_again = (EditText) findViewById(R.id.et_new_password_again);
	}

	public void loaddata() {
		
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("修改密码");
		mHeadlayout.setRText("完成");
		mHeadlayout.setRightOnclicker(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in this order: old password empty, new password empty, length outside
				// 6 to 18 inclusive, not a letter-plus-digit mix, confirmation empty, mismatch. So
				// "abc12" fails on length before the letter-digit test is reached.
				if (TextUtils.isEmpty(et_old_password.getText().toString()))
					Helper.toast("请输入原密码", getContext());
				else if (TextUtils.isEmpty(et_new_password.getText().toString()))
					Helper.toast("请输入新密码", getContext());
				else if (et_new_password.getText().toString().length() < 6
						|| et_new_password.getText().toString().length() > 18)
					Helper.toast("密码为6-18位数字加字母", getContext());
				else if (!isLetterDigit(et_new_password.getText().toString())) {
					Helper.toast("密码必须为数字加字母", getContext());
				} else if (TextUtils.isEmpty(et_new_password_again.getText().toString())) {
					Helper.toast("请再次输入新密码", getContext());
				} else if (!et_new_password.getText().toString()
						.equals(et_new_password_again.getText().toString()))
					Helper.toast("两次输入的密码不一致", getContext());
				else {// 修改密码
					// Any exception while hashing or sending is only printed; the user sees no
					// message.
					try {
						ApisFactory.getApiMChangePassword().load(getContext(), FrgChangePassword.this, "ChangePassword",
								Md5.md5(et_old_password.getText().toString()),
								Md5.md5(et_new_password.getText().toString()));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * 字符串由数字和字母组成
	 */
	public static boolean isLetterDigit(String str) {
		boolean isDigit = false;// 定义一个boolean值，用来表示是否包含数字
		boolean isLetter = false;// 定义一个boolean值，用来表示是否包含字母
		for (int i = 0; i < str.length(); i++) {// 循环遍历字符串
			if (Character.isDigit(str.charAt(i))) {// 用char包装类中的判断数字的方法判断每一个字符
				isDigit = true;
			}
			if (Character.isLetter(str.charAt(i))) {// 用char包装类中的判断字母的方法判断每一个字符
				isLetter = true;
			}
		}
		// Character.isLetter also accepts non-ASCII letters, so the regex is what limits input to
		// ASCII letters and digits. "abc123" passes, "abcdef" has no digit, and "abc12_" fails the
		// regex. An empty string fails every test.
		String regex = "^[a-zA-Z0-9]+$";
		boolean isRight = isDigit && isLetter && str.matches(regex);
		return isRight;
	}

	/**
	 * 修改密码
	 * 
	 * @param data
	 * @param son
	 */
	public void ChangePassword(MRet data, Son son) {
		// Counts as success only when a result object arrived and the reply's error code is 0;
		// otherwise nothing happens here.
		if (data != null && son.getError() == 0) {
			Helper.toast("修改密码成功", getContext());
			getActivity().finish();
		}
	}
}
