// Stand-in for the app framework's ErrorPrompt: what the app shows for a server error code registered with ApiManager.setErrorPrompt.
package com.mdx.framework.prompt;

import com.mdx.framework.server.api.ErrorMsg;

public interface ErrorPrompt {
	void setMsg(ErrorMsg em);

	void show();

	void dismiss();
}
