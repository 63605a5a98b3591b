package com.daltetia.zhyc.commons;

/**
 * 全局常量
 * 
 */
public class IGolbel {

	/**
	 * 登录标识
	 */
	public static final int LOGININ = 1001;

	/**
	 * 登出标识
	 */
	public static final int LOGINOUT = 1002;

	/**
	 * 刷新表示
	 */
	public static final int PAGEFRESH = 1003;
}
