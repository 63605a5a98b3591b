// Stand-in for Baidu Frontia's FrontiaAuthorization: the share targets the app names.
package com.baidu.frontia.api;

public class FrontiaAuthorization {
	public enum MediaType {
		WEIXIN, QQFRIEND, SINAWEIBO, QZONE, WEIXIN_FRIEND, WEIXIN_TIMELINE, EMAIL, SMS, COPYLINK
	}
}
