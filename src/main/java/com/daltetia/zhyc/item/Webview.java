/*
 * Hosts a WebView inside a list row: set configures it through WebViewCofing and loads either a
 * full http address or a path joined to BaseConfig.getUri(); a null url loads nothing.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mdx.framework.config.BaseConfig;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.utils.WebViewCofing;

public class Webview extends BaseItem {
	public Webview(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_webview, null);

		convertView.setTag(new Webview(convertView));
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	public WebView mWebView;

	private void findVMethod() {
		mWebView = (WebView) findViewById(R.id.mWebView);
	}

	public void set(final Activity activity, String url) {
		mWebView.setWebViewClient(null);
		WebViewCofing webcofing = new WebViewCofing(activity, mWebView);
		webcofing.setCofing();
		webcofing.setOnCanGoBackListener(new WebViewCofing.OnCanGoBackListener() {
			@Override
			public void canGoBack(boolean b) {
			}
		});
		// Any url starting with http, https included, is loaded as given; a path such as news/1 is
		// loaded as BaseConfig.getUri() + news/1, with no separator added.
		if (url != null && url.startsWith("http")) {
			webcofing.addscript();
			mWebView.loadUrl(url);
		} else if (url != null && !url.startsWith("http")) {
			webcofing.addscript();
			mWebView.loadUrl(BaseConfig.getUri() + url);
		}
		// the external client is attached only on the first call
		if (!bol) {
			mWebView.setWebViewClient(webViewClient);
			bol = true;
		}

	}

	/**
	 * Starts false and turns true in the first set, the only time webViewClient is read, so
	 * assigning webViewClient after that does not reach this view.
	 */
	private boolean bol = false;
	public WebViewClient webViewClient;
}
