package io.rong.app.callback;

import android.content.Context;

import io.rong.imlib.model.Message;

/**
 * 约束约定模式
 * 接口回调模式 效果
 * 
 */
public abstract class CallBackOnly {

	/**
	 * Serialization tag only; nothing in this class reads it.
	 */
	private static final long serialVersionUID = 1L;

	/***
	 * 跳转到个人详情
	 * @param object
	 */
	public abstract void go2geRenDetail(Object object);
	
	/***
	 * 跳转到群详情
	 * @param object
	 */
	public abstract void go2QunDetail(Object object);
	
	/***
	 * 抢红包
	 * @param object
	 * @param context 
	 */
	public abstract void QiangHb(Object object, Context context);
	/***
	 * 删除赖黑名单
	 * @param object
	 */
	public abstract void go2DelLaiHei(Object object);
	
	/***
	 * 跳转到文件详情
	 * @param object
	 */
	public abstract void go2FileDetail(Object object);
	
	/***
	 * 跳转到红包详情
	 * @param object
	 */
	public abstract void go2HbDetail(Object object);
	/***
	 * 选择地址返回
	 * @param object
	 */
	public abstract void go2AddressChoose(Object object);
	/***
	 * 返回时候执行界面按钮
	 * @param object
	 */
	public abstract void goReturnDo(Object object);
	
	
	/**
	 * Unlike the other hooks, this takes the IM library's Message rather than an arbitrary Object.
	 */
	public abstract void go2delaydel(Message msg);
	/***
	 * 进入新的好友请求页面
	 * @param object
	 */
	public abstract void go2NewFriendClass(Object object);
	
	public abstract void goFhbClass(Object object);
	/**
	 * MPSendProvider calls this with a DataMxp holding the current conversation type and target
	 * id.
	 */
	public abstract void goMpClass(Object object);
}
