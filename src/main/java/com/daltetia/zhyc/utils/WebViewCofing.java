/*
 * Sets up a WebView for an Activity and decides what happens to every link the page tries to open.
 * setCofing turns on JavaScript, DOM storage, zoom and wide viewport. It also adds a chrome client
 * that, once loading reaches 100, injects a script making each img element navigate to an "image:"
 * URL, and then calls addscript. The addscript client shows image URLs in a PhotoShow dialog and
 * sends web, tel, sms and mailto links to other apps through intents. noIntent instead lets the
 * WebView load everything itself. Both set the one WebViewClient, so whichever runs last wins.
 */
package com.daltetia.zhyc.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;

import com.mdx.framework.dialog.PhotoShow;

import java.lang.reflect.Field;
import java.util.Locale;

public class WebViewCofing {

	private WebView webview;
	private PhotoShow photoview;
	private Activity act;
	/**
	 * When not empty, this is passed to PhotoShow together with the clicked image URL; when empty,
	 * only the clicked URL is passed.
	 */
	private String images = "";
	private OnCanGoBackListener listener;
	private OnPageFinishedListerner finishedListerner;

	public WebViewCofing(Activity act, WebView web) {
		webview = web;
		this.act = act;
	}

	public void setCofing() {
		WebSettings settings = webview.getSettings();
		settings.setSaveFormData(false);
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setSupportZoom(true);
		settings.setLoadsImagesAutomatically(true);
		settings.setUseWideViewPort(true);
		DisplayMetrics mMetrics = new DisplayMetrics();
		act.getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Injecting only at full progress means the page's img elements already exist in
				// the DOM when the script runs.
				if (newProgress == 100) {
					addImageClickListner();
				}
			}
		});

		// This replaces any WebViewClient set earlier by noIntent, so calling noIntent after
		// setCofing undoes the link routing.
		addscript();
	}

	public void noIntent() {
		webview.setWebViewClient(new WebViewClient() {
			// Returning false lets the WebView load every URL itself, including the "image:" URLs
			// the injected script produces.
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Only this client reports page completion; the client from addscript never calls
				// finishedListerner.
				if (finishedListerner != null)
					finishedListerner.finished();
			}

		});
	}

	public void addscript() {
		webview.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// A URL goes to the photo dialog if it starts with "image:" or ends in .jpg, .png,
				// .gif or .bmp; every other URL is handled by its scheme.
				if (!url.startsWith("image:") && !url.endsWith(".jpg")
						&& !url.endsWith(".png") && !url.endsWith(".gif")
						&& !url.endsWith(".bmp")) {
					// The check ignores case, and the "HTTP" prefix also matches https, so web
					// links open through ACTION_VIEW in another app rather than inside this
					// WebView.
					if (url.toUpperCase(Locale.ENGLISH).startsWith("HTTP")) {
						Intent intent = new Intent();
						intent.setAction(android.content.Intent.ACTION_VIEW);
						Uri content_url = Uri.parse(url);
						intent.setData(content_url);
						act.startActivity(intent);
					} else {
						if (url.toUpperCase(Locale.ENGLISH).startsWith("TEL:")
								&& !url.toUpperCase(Locale.ENGLISH).startsWith(
										"HTTP")) {
							// ACTION_DIAL opens the dialer with the number filled in, but does not
							// place the call.
							Intent intent = new Intent(Intent.ACTION_DIAL,
									Uri.parse(url));
							act.startActivity(intent);
						}
						if (url.toUpperCase(Locale.ENGLISH).startsWith("SMS:")
								&& !url.toUpperCase(Locale.ENGLISH).startsWith(
										"HTTP")) {
							// The replace is case-sensitive: "sms:123" becomes "smsto:123", but
							// "SMS:123" passes the check unchanged.
							Intent intent = new Intent(Intent.ACTION_SENDTO,
									Uri.parse(url.replace("sms:", "smsto:")));
							act.startActivity(intent);
						}
						if (url.toUpperCase(Locale.ENGLISH).startsWith(
								"MAILTO:")
								&& !url.toUpperCase(Locale.ENGLISH).startsWith(
										"HTTP")) {
							Intent intent = new Intent(Intent.ACTION_SENDTO,
									Uri.parse(url));
							act.startActivity(intent);
						}
					}
				} else {
					// An open dialog is dismissed before a new one is created, so only one photo
					// view shows at a time.
					if (photoview != null && photoview.isShowing())
						photoview.dismiss();
					if (!TextUtils.isEmpty(images)) {
						photoview = new PhotoShow(act, images, url.replace(
								"image:", ""));
						photoview.show();
					} else {
						photoview = new PhotoShow(act, url.replace("image:",
								""));
						photoview.show();
					}

				}
				// Returning true for every URL means the WebView never navigates by itself; a link
				// with any other scheme is silently dropped.
				return true;
			}
		});
	}

	private void addImageClickListner() {
		// 遍历所有的img节点并添加onclick函数，点击时以"image:"前缀跳转到图片地址
		webview.loadUrl("javascript:(function(){"
				+ "var objs = document.getElementsByTagName(\"img\"); "
				+ "for(var i=0;i<objs.length;i++)  " + "{    "
				+ "objs[i].onclick=function() "
				+ "{           "
				+ "window.location.href=\"image:\"+this.src;       "
				+ "}  " + "}" + "})()");
		// This runs after each full load, so the listener can refresh back-navigation controls to
		// match the current history.
		if (listener != null) {
			if (webview.canGoBack())
				listener.canGoBack(true);
			else
				listener.canGoBack(false);
		}
	}

	public class JavascriptInterface {
		public void openImage(String img) {
			// 这里处理图片点击事件
			Log.d("sss", img);
		}
	}

	/**
	 * Uses reflection to replace WebView's private zoom controller with one whose zoom controls
	 * are hidden. If the field is missing or access is refused, the exception is only printed and
	 * the view is left unchanged.
	 */
	public void setZoomControlGone(View view) {
		Field field;
		try {
			field = WebView.class.getDeclaredField("mZoomButtonsController");
			field.setAccessible(true);
			ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(
					view);
			mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
			try {
				field.set(view, mZoomButtonsController);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	public void setOnCanGoBackListener(OnCanGoBackListener li) {
		this.listener = li;
	}

	public void setOnPageFinishedListener(OnPageFinishedListerner li) {
		this.finishedListerner = li;
	}

	public static interface OnCanGoBackListener {
		void canGoBack(boolean is);
	}

	public static interface OnPageFinishedListerner {
		void finished();
	}

}
