package com.daltetia.social.yuehui;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.simles.SmileUtils;
import com.daltetia.zhyc.frg.FrgFriendDetail;
import com.daltetia.zhyc.proto.SSocialDateReply;
import com.daltetia.zhyc.proto.SSocialDateUser;
import com.daltetia.zhyc.proto.STopic;

import io.rong.imkit.RongIM;

public class F {

	/**
	 * Where the appointment screens lead in the app: a user's page, the login and the chat.
	 * FrgAppointments, the module's start, sets it on AppointmentHelper.
	 */
	public static final GoWhereListener goWhereListener = new GoWhereListener() {
		@Override
		public void goUserInfo(Context context, String uid) {
			Helper.startActivity(context, FrgFriendDetail.class, TitleAct.class, "id", uid);
		}

		@Override
		public void goLogin(Context context) {
			com.daltetia.zhyc.F.toLogin(context);
		}

		@Override
		public void goLiaotian(Context context, SSocialDateUser user) {
			RongIM.getInstance().startPrivateChat(context, user.userId, user.nickName);
		}
	};

	public static void closeSoftKey(Activity activity) {
		Helper.closeSoftKey(activity, activity.getWindow().getDecorView());
	}

	/**
	 * The reply's text with its smileys. A reply to someone starts with "回复<name>：", the name in
	 * colour.
	 */
	public static CharSequence go2Text(STopic topic, SSocialDateReply reply, Context context, boolean flag) {
		String name = TextUtils.isEmpty(reply.targetName) ? "" : reply.targetName;
		String prefix = name.isEmpty() ? "" : "回复" + name + "：";
		SpannableStringBuilder text = new SpannableStringBuilder(SmileUtils.getSmiledText(context, prefix + reply.content));
		if (!name.isEmpty())
			text.setSpan(new ForegroundColorSpan(0xFF2F80ED), 2, 2 + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return text;
	}
}
