package com.daltetia.zhyc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;
import com.daltetia.zhyc.bean.DiscoverParams;
import com.daltetia.zhyc.bean.JobParams;
import com.daltetia.zhyc.bean.SysParams;
import com.daltetia.zhyc.bean.WifiParams;
import com.daltetia.zhyc.dialog.ShareDialog;
import com.daltetia.zhyc.frg.FrgLogin;
import com.daltetia.zhyc.proto.MAccount;
import com.daltetia.zhyc.proto.MCompany;
import com.daltetia.zhyc.proto.MUser;
import com.daltetia.zhyc.proto.SUser;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.UserInfo;

/**
 * Login state, start-up parameters and shared helpers of the app. The login (id, session key and
 * chat token) is kept in the default SharedPreferences and read back by init at start.
 */
public class F {
	public static final String WEIXINKEY = "YOUR_WEIXIN_APP_ID";
	public static String GetuiCid;
	public static String UserId = "";
	public static String token;
	public static String lat, log, city, location, poiName;
	public static boolean hasFriendMsg, hasSysMsg;
	public static boolean isInitFinished;
	public static boolean isParamInitLoaded;
	public static String GuiGeId = "", GuiGeInfo = "", Num;
	public static JobParams jobParams = new JobParams();
	public static DiscoverParams discoverParams = new DiscoverParams();
	public static WifiParams wifiParams = new WifiParams();
	public static SysParams sysParams = new SysParams();
	private static MUser userInfo;
	private static MCompany mCompany;

	public interface OnLoginListener {
		void onLogined(Context context);
	}

	/** Restores the saved login; start-up is finished after it. */
	public static void init(Context context) {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
		set(sp.getString("UserId", ""), sp.getString("verify", null), sp.getString("token", null));
		if (UserId.isEmpty()) {
			userInfo = null;
			mCompany = null;
		}
		isInitFinished = true;
	}

	private static void set(String id, String verify, String chatToken) {
		UserId = id;
		token = chatToken;
		BaseConfig.setVerify(verify);
		com.daltetia.psocial.F.UserId = id;
	}

	/** Keeps the account's id, session key and chat token; null logs out. */
	public static void Login(MAccount account) {
		if (account == null) {
			set("", null, null);
			userInfo = null;
			mCompany = null;
		} else {
			set(account.id, account.verify, account.token);
		}
		PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT).edit().putString("UserId", UserId)
				.putString("verify", BaseConfig.getVerify()).putString("token", token).apply();
	}

	public static boolean isLogin() {
		return !TextUtils.isEmpty(UserId);
	}

	public static void toLogin(Context context) {
		Helper.startActivity(context, FrgLogin.class, TitleAct.class);
	}

	public static void tip2Login(Context context, OnLoginListener listener) {
		if (isLogin())
			listener.onLogined(context);
		else
			toLogin(context);
	}

	public static void showToast2Login(Context context) {
		Helper.toast("请先登录", context);
		toLogin(context);
	}

	public static void setUserInfo(MUser user) {
		userInfo = user;
	}

	/** Logged out: an empty user, as screens read its id or identity without a login check. */
	public static MUser getUserInfo() {
		return userInfo == null && !isLogin() ? new MUser() : userInfo;
	}

	public static void setmCompany(MCompany company) {
		mCompany = company;
	}

	public static MCompany getmCompany() {
		return mCompany;
	}

	/** Puts the user's own name in the chat's user cache, so chat screens can show it. */
	public static void reFreashQiTa(SUser user) {
		RongContext.getInstance().getUserInfoCache().put(user.id, new UserInfo(user.nickName));
	}

	public static void getShare(Context context, String url, String content, String img) {
		new ShareDialog(context, R.style.MyDialog, url, content, img).show();
	}

	/** Closes the screens whose handler is registered under id. */
	public static void closeFragement(String id) {
		for (MHandler h : Frame.HANDLES.get(id))
			h.sendEmptyMessage(Frame.CLOSE);
	}

	public static void closeSoftKey(Activity activity) {
		Helper.closeSoftKey(activity, activity.getWindow().getDecorView());
	}

	public static byte[] Bitmap2Bytes(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	/** Cuts the list into rows of the given number of columns; the last row holds the rest. */
	@SuppressWarnings("unchecked")
	public static <T> List<T[]> getGridObj(int columns, List<T> list) {
		List<T[]> rows = new ArrayList<T[]>();
		for (int i = 0; i < list.size(); i += columns) {
			List<T> row = list.subList(i, Math.min(i + columns, list.size()));
			rows.add(row.toArray((T[]) Array.newInstance(list.get(i).getClass(), row.size())));
		}
		return rows;
	}
}
