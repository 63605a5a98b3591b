/*
 * Does the same as HasDeleteErrorLogin but shows the forced-offline notice through Helper.toast.
 * setMsg discards its ErrorMsg, so the notice text never depends on the server message.
 */
package com.daltetia.zhyc.error;

import android.content.Context;

import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.F;

public class LoginErr implements ErrorPrompt {

	Context context;

	public LoginErr(Context context) {
		this.context = context;
	}

	@Override
	public void dismiss() {
	}

	@Override
	public void setMsg(ErrorMsg errorMsg) {
	}

	@Override
	public void show() {
		Helper.toast("您的账号在别的设备上登录，您被迫下线！", context);
		F.Login(null);
		F.toLogin(context);
	}

}
