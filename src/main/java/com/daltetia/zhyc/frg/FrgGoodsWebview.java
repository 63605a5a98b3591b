/*
 * A FrgWebView pointed at goods/detail/ plus the goods id.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;

/**
 * 商品详情的图文页：服务器的 goods/detail/<mid> 页面
 */
public class FrgGoodsWebview extends FrgWebView {

	/**
	 * The empty constructor lets the system recreate this fragment; its arguments are restored
	 * with it.
	 */
	public FrgGoodsWebview() {
	}

	public FrgGoodsWebview(String mid) {
		Bundle bundle = new Bundle();
		bundle.putString("url", "goods/detail/" + mid);
		setArguments(bundle);
	}
}
