/*
 * Shows a String through a Webview holder, passing it the Activity from the constructor and
 * whatever webViewClient is set on the card at bind time.
 */
package com.daltetia.zhyc.card;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebViewClient;

import com.mdx.framework.adapter.Card;
import com.daltetia.zhyc.commons.CardIDS;
import com.daltetia.zhyc.item.Webview;

public class CardWebview extends Card<String> {

	Activity activity;

	public WebViewClient webViewClient;

	public CardWebview(Activity activity) {
		type = CardIDS.CARDID_WEBVIEW;
		this.activity = activity;
	}

	@Override
	public View getView(Context context, View view) {
		if (view == null) {
			view = Webview.getView(context, null);
		}
		Webview mWebview = (Webview) view.getTag();
		// This is copied on every bind, so a client assigned after the card is built still reaches
		// reused views.
		mWebview.webViewClient = webViewClient;
		mWebview.set(activity, getData());
		return view;
	}
}
