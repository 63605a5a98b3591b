/*
 * Binds one home-screen module entry (an MAppIndex) to a tile with an icon and a name, and turns a
 * tap on the tile into navigation chosen by the entry's code string. getView inflates the tile and
 * tags it with this holder. set must run before the first tap, because it fills the views and
 * installs the click listener that captures the item. Most codes open a fragment through
 * Helper.startActivity with keyed extras, while the wifi code first checks the connected network.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgAds;
import com.daltetia.zhyc.frg.FrgFind;
import com.daltetia.zhyc.frg.FrgGreenDoctor;
import com.daltetia.zhyc.frg.FrgHuigou;
import com.daltetia.zhyc.frg.FrgJobShow;
import com.daltetia.zhyc.frg.FrgNews;
import com.daltetia.zhyc.frg.FrgNoFreeWifi;
import com.daltetia.zhyc.frg.FrgSocial;
import com.daltetia.zhyc.frg.FrgWaiting;
import com.daltetia.zhyc.frg.FrgWebView;
import com.daltetia.zhyc.proto.MAppIndex;

/**
 * 首页模块
 * 
 */

public class MainModule extends BaseItem {
	public MImageView iv_logo;
	public TextView tv_name;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_main_module,
				null);
		v.setTag(new MainModule(v));
		return v;
	}

	public MainModule(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
	}  

	/**
	 * Each call replaces the tile's click listener, so a recycled tile navigates for the last item
	 * bound.
	 */
	public void set(final MAppIndex item) {
		iv_logo.setObj(item.icon);
		tv_name.setText(item.name);
		contentview.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Switching on a String requires item.code to be non-null; a code matching no case
				// makes the tap do nothing.
				switch (item.code) {
				case "news"://资讯
					 Helper.startActivity(context, FrgNews.class,
					 TitleAct.class,"type",1,"code", item.categoryCode,
					 "title", item.name);
					break;
				case "date"://交友
					// FrgSocial is opened inside the listener given to F.tip2Login, using the
					// Context it passes back.
					F.tip2Login(v.getContext(), new F.OnLoginListener() {

						@Override
						public void onLogined(Context c) {
							Helper.startActivity(c, FrgSocial.class,
									TitleAct.class, "title", item.name, "code",
									item.code);
						}
					});

					break;
				case "career"://职场秀
					// enable 0 opens a waiting page with a fixed title, 1 opens the real screen,
					// and any other value does nothing; the shop case below follows the same rule.
					if(item.enable==0)
						Helper.startActivity(context, FrgWaiting.class,
								TitleAct.class,"title","职场秀");
					else if(item.enable==1)
					Helper.startActivity(context, FrgJobShow.class,
							TitleAct.class, "code", item.code);
					break;
				case "shop":// 惠购
					if(item.enable==0)
						Helper.startActivity(context, FrgWaiting.class,
								TitleAct.class,"title","惠购");
					else if(item.enable==1)
					Helper.startActivity(context, FrgHuigou.class,
							TitleAct.class, "code", item.code);
					break;
				case "discover":
					Helper.startActivity(context, FrgFind.class, TitleAct.class);
					break;
				case "wifi":// wifi
					WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
					// If getConnectionInfo returns null, the no-free-wifi page opens and the tap
					// ends here.
					WifiInfo wi=wm.getConnectionInfo();
					if (wi==null) {
						Helper.startActivity(context, FrgNoFreeWifi.class, TitleAct.class);
						return;
					}
					String SSID=wi.getSSID();
						// Both the quoted and bare forms of F.wifiParams.getSsid() are accepted;
						// for example, a stored name abc matches either "abc" or abc. A match
						// opens FrgAds without a title bar, and anything else opens the
						// no-free-wifi page.
						if (SSID.equals("\""+F.wifiParams.getSsid()+"\"") || SSID.equals(F.wifiParams.getSsid())) {
							Helper.startActivity(context, FrgAds.class, NoTitleAct.class);
							return;
						}
						Helper.startActivity(context, FrgNoFreeWifi.class, TitleAct.class);
						break;
				case "life"://生活
					// This uses the same FrgNews screen as the news code, but passes type 2
					// instead of 1.
					Helper.startActivity(context, FrgNews.class,
							TitleAct.class,"type",2,"code", item.categoryCode,
							 "title", item.name);
					break;
				case "url":// 全景
					Helper.startActivity(context, FrgWebView.class,
							TitleAct.class, "url", item.value,  
							"title", "全景地图");
					break;
				case "doctor":
					Helper.startActivity(context, FrgGreenDoctor.class,
							TitleAct.class, "code", item.code);
					break;
				}
			}
		});
	}
}
