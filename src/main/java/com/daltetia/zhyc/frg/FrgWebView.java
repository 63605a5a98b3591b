/*
 * Loads one page into a WebView set up by WebViewCofing, resolving the address before the load.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.utils.WebViewCofing;

/**
 * Web page of the "url" argument (embedded) or extra; a path without "http" is taken under
 * BaseConfig.getUri().
 */
public class FrgWebView extends BaseFrg {
	public WebView mWebView;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_web_view);
		mWebView = (WebView) findViewById(R.id.mWebView);
		WebViewCofing webcofing = new WebViewCofing(getActivity(), mWebView);
		webcofing.setCofing();
		webcofing.noIntent();
		// Fragment arguments take priority whenever any are set, even if they lack url; the
		// activity extra is read only when there are no arguments.
		String url = getArguments() != null ? getArguments().getString("url")
				: getActivity().getIntent().getStringExtra("url");
		// With base B, "news/1" becomes B + "/news/1", and "/news/1" also becomes B + "/news/1"
		// because no extra slash is added. Anything starting with http, including https, is used
		// unchanged.
		if (!url.startsWith("http"))
			url = BaseConfig.getUri() + (url.startsWith("/") ? "" : "/") + url;
		mWebView.loadUrl(url);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle(getActivity().getIntent().getStringExtra("title"));
	}
}
