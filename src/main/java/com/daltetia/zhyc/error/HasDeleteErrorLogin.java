/*
 * Error prompt that, when shown, toasts a fixed notice that the account was signed in on another
 * device and the user has been forced offline, then calls F.Login with null and F.toLogin with the
 * stored context.
 */
package com.daltetia.zhyc.error;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.daltetia.zhyc.F;

public class HasDeleteErrorLogin implements ErrorPrompt {

	private Context context;
	private ErrorMsg errorMsg;

	public HasDeleteErrorLogin(Context context) {
		this.context = context;
	}

	@Override
	public void dismiss() {
	}

	@Override
	public void setMsg(ErrorMsg em) {
		errorMsg = em;
	}

	@Override
	public void show() {
		Toast.makeText(context, "您的账号在别的设备上登录，您被迫下线！", Toast.LENGTH_LONG).show();
		F.Login(null);
		F.toLogin(context);
	}
}
