/*
 * Static helpers for the cart module: adding goods to the cart through the server API, hiding the
 * soft keyboard, and turning a photo file into JPEG bytes. The two lists are static state shared
 * between screens; nothing in this class fills or clears them.
 */
package com.daltetia.shoppingcar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mdx.framework.server.api.Son;
import com.daltetia.shoppingcar.util.CartAddBack;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MExpress;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class F {
	/** 当前店铺可选的支付方式（1:在线支付 其他:货到付款），打开PopShow前填入 */
	public static List<Integer> listPaytype = new ArrayList<Integer>();
	/** 当前店铺可选的配送方式，打开PopShow前填入 */
	public static List<MExpress> listExpress = new ArrayList<MExpress>();

	/**
	 * The anonymous object has a public method named "MAddShopCart", the same name passed to load,
	 * and the API calls that method with the response. The method then passes it straight to back.
	 * The quantity goes as a double, like every other numeric argument to these APIs.
	 */
	public static void addShopCart(Context context, String goodsId, int num, String info, String fid,
			final CartAddBack back) {
		ApisFactory.getApiMAddShopCart().load(context, new Object() {
			@SuppressWarnings("unused")
			public void MAddShopCart(Son son) {
				back.onCartAddBack(son);
			}
		}, "MAddShopCart", goodsId, (double) num, info, fid);
	}

	/**
	 * Uses the view's window token, so the view must be attached to the window whose keyboard
	 * should close.
	 */
	public static void hideSoftInput(Activity activity, View view) {
		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
				.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Decodes the file at full size and re-encodes it as JPEG at quality 90, so the whole
	 * compressed image is held in memory as one array.
	 */
	public static byte[] bitmap2Byte(String photoPath) {
		Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}
}
