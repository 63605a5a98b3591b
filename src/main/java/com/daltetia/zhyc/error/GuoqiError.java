/*
 * Error prompt that, when shown, toasts the server's error text for a long duration and then calls
 * F.closeFragement with "FrgGoodsDetail". setMsg must run before show, because show reads
 * errorMsg.value without a null check.
 */
package com.daltetia.zhyc.error;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.prompt.ErrorPrompt;
import com.mdx.framework.server.api.ErrorMsg;
import com.daltetia.zhyc.F;

public class GuoqiError implements ErrorPrompt {

	private ErrorMsg errorMsg;
	private Context context;

	public GuoqiError(Context context) {
		this.context = context;
	}

	@Override
	public void setMsg(ErrorMsg em) {
		errorMsg = em;
	}

	@Override
	public void show() {
		Toast.makeText(context, errorMsg.value, Toast.LENGTH_LONG).show();
		F.closeFragement("FrgGoodsDetail");
	}

	@Override
	public void dismiss() {
	}
}
