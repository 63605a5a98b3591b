/*
 * Builds the profile menu row: seven text entries that route to account screens, plus two dot
 * images marking unread friend and system messages. The constructor finds the views, registers two
 * BroadCast receivers that drive the friend dot, and sets the system dot once from F.hasSysMsg.
 * Later changes to the system dot need a call to hasSysMsg. onClick opens the tapped screen when
 * F.isLogin() is true; otherwise, every entry except settings opens the login page.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.broadcast.OnReceiverListener;
import com.mdx.framework.utility.Helper;
import com.daltetia.shoppingcar.act.MyCashCouponAct;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.act.ActMyCollection;
import com.daltetia.zhyc.act.FragmentMyYouhuiquan;
import com.daltetia.zhyc.frg.FrgChangePassword;
import com.daltetia.zhyc.frg.FrgFriends;
import com.daltetia.zhyc.frg.FrgFxGonggao;
import com.daltetia.zhyc.frg.FrgListview;
import com.daltetia.zhyc.frg.FrgLogin;
import com.daltetia.zhyc.frg.FrgSetting;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * 我的菜单
 * 
 */

public class MineMenu extends BaseItem {
	public TextView tv_youhuiquan, tv_shoucang, tv_haoyou, tv_xiaoxi,
			tv_change_password, tv_setting,tv_heimingdan;

	public ImageView iv_xiaoxi_point;
	public ImageView iv_haoyou_point;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_mine_menu, null);
		v.setTag(new MineMenu(v));
		return v;
	}

	public MineMenu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	/** 初始化view */
	private void initView() {
		contentview.setTag(this);
		findVMethod();
		// On the mine channel, a type 10 message sets the friend dot from its data, which must be
		// a non-null Boolean or the cast and unboxing throw; other types are ignored.
		BroadCast.addReceiver(context, "mine", "", "", new OnReceiverListener() {
			
			@Override
			public void onReceiver(Context context, BIntent it) {
				switch (it.type) {
				case 10:
					hasFriendMsg((Boolean) it.data);
					break;

				default:
					break;
				}
				
			}
		});
		
		// On a type 1 message from the RongIM channel, the private-conversation unread count is
		// read again from the RongIM client instead of being taken from the message.
		BroadCast.addReceiver(context, "RongIM", "", "", new OnReceiverListener() {
			
			@Override
			public void onReceiver(Context context, BIntent it) {
				switch (it.type) {
				case 1:
					int count=RongIM.getInstance().getRongIMClient().getUnreadCount(Conversation.ConversationType.PRIVATE);
					// A positive count, for example 3, sets the shared F.hasFriendMsg to true and
					// shows the dot; 0 clears both, keeping the flag and the dot in step.
					if (count>0) {
						F.hasFriendMsg=true;
					}else{
						F.hasFriendMsg=false;
					}
					if (F.hasFriendMsg) {
						hasFriendMsg(true);
					}else {
						hasFriendMsg(false);
					}
					break;

				default:
					break;
				}
				
			}
		});
		// The system dot reflects F.hasSysMsg as it is at construction time.
		hasSysMsg(F.hasSysMsg);
	}

	private void findVMethod() {
		tv_youhuiquan = (TextView) contentview.findViewById(R.id.tv_youhuiquan);
		tv_shoucang = (TextView) contentview.findViewById(R.id.tv_shoucang);
		tv_haoyou = (TextView) contentview.findViewById(R.id.tv_haoyou);
		tv_xiaoxi = (TextView) contentview.findViewById(R.id.tv_xiaoxi);
		tv_change_password = (TextView) contentview.findViewById(R.id.tv_change_password);
		tv_setting = (TextView) contentview.findViewById(R.id.tv_setting);
		tv_heimingdan = (TextView) contentview.findViewById(R.id.tv_heimingdan);
		
		iv_haoyou_point = (ImageView) findViewById(R.id.iv_haoyou_point);
		iv_xiaoxi_point = (ImageView) findViewById(R.id.iv_xiaoxi_point);
		tv_youhuiquan.setOnClickListener(Helper.delayClickLitener(this));
		tv_shoucang.setOnClickListener(Helper.delayClickLitener(this));
		tv_haoyou.setOnClickListener(Helper.delayClickLitener(this));
		tv_xiaoxi.setOnClickListener(Helper.delayClickLitener(this));
		tv_change_password.setOnClickListener(Helper.delayClickLitener(this));
		tv_setting.setOnClickListener(Helper.delayClickLitener(this));
		tv_heimingdan.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void set(String item) {
	}

	@Override
	public void onClick(View v) {
		// While logged in, the heimingdan entry opens FrgListview with code 37 and the xiaoxi
		// entry passes type 1.
		if (F.isLogin()) {
			if (v == tv_youhuiquan) {
				new Intent(context,MyCashCouponAct.class);
				Helper.startActivity(context, FragmentMyYouhuiquan.class, NoTitleAct.class);
			} else if (v == tv_shoucang) {
				Intent it=new Intent(context,ActMyCollection.class);
				context.startActivity(it);
			} else if (v == tv_haoyou) {
				Helper.startActivity(context, FrgFriends.class, NoTitleAct.class);
			} else if (v == tv_xiaoxi) {
				Helper.startActivity(context, FrgFxGonggao.class, NoTitleAct.class,"type",1);
			} else if (v == tv_change_password) {
				Helper.startActivity(context, FrgChangePassword.class, TitleAct.class);
			} else if (v == tv_setting) {
				Helper.startActivity(context, FrgSetting.class, TitleAct.class);
			}else if (v==tv_heimingdan) {
				Helper.startActivity(context, FrgListview.class, TitleAct.class,"code",37);
			}
		}else{
			// Without a login, settings stays reachable and any other entry opens FrgLogin
			// instead.
			if (v == tv_setting) {
				Helper.startActivity(context, FrgSetting.class, TitleAct.class);
			}else {
				Helper.startActivity(context, FrgLogin.class, TitleAct.class);
			}
		}
	}

	/**
	 * 是否有未读系统消息
	 */
	public void hasSysMsg(boolean hasSys) {
		// INVISIBLE rather than GONE keeps the dot's space reserved, so hiding it does not shift
		// the menu layout.
		if (hasSys) {
			iv_xiaoxi_point.setVisibility(View.VISIBLE);
		}else {
			iv_xiaoxi_point.setVisibility(View.INVISIBLE);
		}
		
	}
	
	/**
	 * Called by both broadcast receivers; it uses the same INVISIBLE rule as hasSysMsg.
	 */
	public void hasFriendMsg(boolean hasFriend)
	{
		if (hasFriend) {
			iv_haoyou_point.setVisibility(View.VISIBLE);
		}else {
			iv_haoyou_point.setVisibility(View.INVISIBLE);
		}
	}
}
