package com.daltetia.psocial;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.model.ModelDataC;
import com.daltetia.zhyc.frg.FrgFriendDetail;
import com.daltetia.zhyc.proto.SReply;
import com.daltetia.zhyc.proto.STopic;
import com.daltetia.zhyc.proto.SUser;

/**
 * The forum's state (the logged-in user, set by the app's login, and the location) and helpers.
 */
public class F {
	public static final String WEIXINKEY = com.daltetia.zhyc.F.WEIXINKEY;
	public static String UserId = "";
	public static SUser mSUser = new SUser();
	public static double latitude, longitude;
	public static String locationAddress;

	public static boolean isEmpty(String text) {
		return TextUtils.isEmpty(text);
	}

	public static void go2Login(Context context) {
		com.daltetia.zhyc.F.toLogin(context);
	}

	/**
	 * Opens the user's page.
	 */
	public static void go2Activity(Context context, String userId) {
		Helper.startActivity(context, FrgFriendDetail.class, TitleAct.class, "id", userId);
	}

	public static void showToast(Context context, String text) {
		Helper.toast(text, context);
	}

	/**
	 * "A 回复 B: content" of a reply to a comment, names opening their users' pages. In the comment's
	 * own screen (flag true) tapping the content answers that reply, or deletes it when it is the
	 * user's own (message 1); elsewhere it opens the comment's screen.
	 */
	public static CharSequence go2Text(final STopic topic, SReply reply, final Context context, String louZhuId,
			boolean flag, final int position, final String tid) {
		ClickableSpan action = flag ? answer("FraHuiFuTieZiDetail", 1, reply, position) : new Link(0) {
			@Override
			public void onClick(View widget) {
				context.startActivity(new Intent(context, FraHuiFuTieZiDetail.class).putExtra("mSTopic", topic)
						.putExtra("position", position).putExtra("from", "FrgTieziDetail").putExtra("tid", tid));
			}
		};
		return text(context, reply.nickName, reply.userId, reply.targetName, reply.targetId, louZhuId, ": ",
				reply.content, action);
	}

	/**
	 * As go2Text for a reply in the friend circle; in its screen an own reply's content deletes it
	 * (message 2).
	 */
	public static CharSequence go2TextPengYouQuanNew(final STopic topic, SReply reply, String louZhuId,
			final Context context, boolean flag, final int position, String tid) {
		ClickableSpan action = flag ? answer("FraHuiFuPengYouQuan", 2, reply, position) : new Link(0) {
			@Override
			public void onClick(View widget) {
				context.startActivity(new Intent(context, FraHuiFuPengYouQuan.class).putExtra("mSTopic", topic)
						.putExtra("position", position));
			}
		};
		return text(context, reply.nickName, reply.userId, reply.targetName, reply.targetId, louZhuId, ": ",
				reply.content, action);
	}

	/**
	 * A notice: mode 0 "A: content", mode 1 "A 回复 B: content", mode 2 "A content".
	 */
	public static CharSequence go2TextXiaoXi(String nickName, String userId, String targetId, String targetNickName,
			Context context, int mode, String content) {
		return text(context, nickName, userId, mode == 1 ? targetNickName : null, mode == 1 ? targetId : null, null,
				mode == 2 ? " " : ": ", content, null);
	}

	private static CharSequence text(Context context, String name, String userId, String targetName, String targetId,
			String louZhuId, String separator, String content, ClickableSpan action) {
		SpannableStringBuilder sb = new SpannableStringBuilder();
		append(sb, name, user(context, userId));
		if (!isEmpty(userId) && userId.equals(louZhuId))
			sb.append("(楼主)");
		if (!isEmpty(targetId)) {
			sb.append(" 回复 ");
			append(sb, targetName, user(context, targetId));
		}
		sb.append(separator);
		append(sb, content, action);
		return sb;
	}

	private static void append(SpannableStringBuilder sb, String text, ClickableSpan span) {
		int start = sb.length();
		sb.append(text == null ? "" : text);
		if (span != null)
			sb.setSpan(span, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	private static ClickableSpan user(final Context context, final String userId) {
		return new Link(0xFF3D8BFF) {
			@Override
			public void onClick(View widget) {
				go2Activity(context, userId);
			}
		};
	}

	/**
	 * Tapping a reply in its screen: own ones go to the screen for deletion, others are answered
	 * (message 3).
	 */
	private static ClickableSpan answer(final String screen, final int delete, final SReply reply, final int position) {
		return new Link(0) {
			@Override
			public void onClick(View widget) {
				if (!isEmpty(UserId) && UserId.equals(reply.userId))
					Frame.HANDLES.sentAll(screen, delete, position);
				else
					Frame.HANDLES.sentAll(screen, 3, new ModelDataC(reply, position));
			}
		};
	}

	/**
	 * A tappable part of a text, not underlined; a colour of 0 keeps the text's own colour.
	 */
	private abstract static class Link extends ClickableSpan {
		private final int color;

		Link(int color) {
			this.color = color;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			if (color != 0)
				ds.setColor(color);
			ds.setUnderlineText(false);
		}
	}
}
