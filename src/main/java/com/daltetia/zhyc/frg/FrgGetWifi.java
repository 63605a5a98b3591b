/*
 * Shows a banner slider and a web page for the current F.UserId. loaddata first requests the focus
 * list for "wifi", whose reply reaches getFocus and fills the banner, then configures the WebView
 * and loads BaseConfig.getUri() + "/wifi/" + F.UserId.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.webkit.WebView;

import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.SliderLayout;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaBanner;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFocusList;
import com.daltetia.zhyc.utils.WebViewCofing;

public class FrgGetWifi extends BaseFrg {

	public WebView mWebView;
	public SliderLayout mCirleCurr;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_get_wifi);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		mCirleCurr = (SliderLayout) findViewById(R.id.mCirleCurr);
		mWebView = (WebView) findViewById(R.id.mWebView);
	}

	public void loaddata() {
		ApisFactory.getApiMGetFocusList().load(getContext(), this, "getFocus","wifi",1d);
		// The configuration calls run before loadUrl so that they apply to this first load.
		WebViewCofing webcofing = new WebViewCofing(getActivity(), mWebView);
		webcofing.setCofing();
		webcofing.addscript();
		webcofing.noIntent();
		mWebView.loadUrl(BaseConfig.getUri() + "/wifi/"+F.UserId);
	}
	
	public void getFocus(Son son) {
		// The banner is set only when the error is 0, a result object exists and its list is
		// non-null; otherwise the slider keeps whatever it had.
		if (son.getError() ==0&&son.getBuild()!=null) {
			MFocusList data = (MFocusList)son.getBuild();
			if (data.list!=null) {
				mCirleCurr
				.setAdapter(new AdaBanner(getContext(), data.list));
			}
		}
	}
}
