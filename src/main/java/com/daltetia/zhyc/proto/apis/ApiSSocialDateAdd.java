/*
 * Builds and optionally submits "SSocialDateAdd" requests in two sizes: a full form with fourteen
 * parameters and a short form with seven. Both forms store the URL, context and parent on this
 * instance first, then build rows from name/value pairs. sex and takeFriend arrive as Double and
 * pass through Util.number2String, while the rest, lat and lng included, are forwarded as given.
 * load calls the matching get and submits its UpdateOne through ApiManager.Load, and set calls get
 * with null context, parent and URL and returns this.
 */
package com.daltetia.zhyc.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//一键约发布
public class ApiSSocialDateAdd extends ApiUpdate {

	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			String type, String date, String endDate, String address,
			Double sex, String img, String invite, String info,
			String destination, String count, String car, Double takeFriend,
			String lat, String lng) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		// There is one row per argument, in parameter order, and the array always has fourteen
		// rows whatever the values; the short overload is the way to build fewer.
		UpdateOne mUpdateOne = new UpdateOne("SSocialDateAdd", new String[][] {
				{ "type", type }, { "date", date }, { "endDate", endDate },
				{ "address", address }, { "sex", Util.number2String(sex) },
				{ "img", img }, { "invite", invite }, { "info", info },
				{ "destination", destination }, { "count", count },
				{ "car", car }, { "takeFriend", Util.number2String(takeFriend) }, 
				{ "lat", lat }, { "lng", lng } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			String type, String date, String endDate, String address,
			Double sex, String img, String invite, String info,
			String destination, String count, String car, Double takeFriend, 
			String lat, String lng) {
		// Arguments must stay in this exact order: several adjacent ones share the String type, so
		// a swap still compiles.
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, type, date,
				endDate, address, sex, img, invite, info, destination, count,
				car, takeFriend, lat, lng);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSSocialDateAdd set(String type, String date, String endDate,
			String address, Double sex, String img, String invite,
			String info, String destination, String count, String car,
			Double takeFriend, String lat, String lng) {
		get(null, null, null, type, date, endDate, address, sex, img, invite,
				info, destination, count, car, takeFriend, 
				lat, lng);
		return this;
	}

	/**
	 * Short form keeps type, date, endDate, address, sex, lat and lng, leaving out img, invite,
	 * info, destination, count, car and takeFriend.
	 */
	public UpdateOne get(Context mContext, Object mParent, String mUrl,
			String type, String date, String endDate, String address,
			Double sex, String lat, String lng) {
		setMethod(mUrl);
		setContext(mContext);
		setParent(mParent);
		UpdateOne mUpdateOne = new UpdateOne("SSocialDateAdd", new String[][] {
				{ "type", type }, { "date", date }, { "endDate", endDate },
				{ "address", address }, { "sex", Util.number2String(sex) }, 
				{ "lat", lat }, { "lng", lng } });
		return initUpdateOne(mUpdateOne);
	}

	public UpdateOne load(Context mContext, Object mParent, String mUrl,
			String type, String date, String endDate, String address,
			Double sex, String lat, String lng) {
		UpdateOne mUpdateResult = get(mContext, mParent, mUrl, type, date, endDate, address, sex, lat, lng);
		ApiManager.Load(getContext(), getParent(),
				new UpdateOne[] { mUpdateResult });
		return mUpdateResult;
	}

	public ApiSSocialDateAdd set(String type, String date, String endDate,
			String address, Double sex, String lat, String lng) {
		get(null, null, null, type, date, endDate, address, sex, lat, lng);
		return this;
	}

}
