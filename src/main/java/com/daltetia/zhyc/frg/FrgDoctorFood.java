package com.daltetia.zhyc.frg;

/**
 * 绿大夫的页面标签（参数 "url"），与 FrgWebView 相同
 */
public class FrgDoctorFood extends FrgWebView {
}
