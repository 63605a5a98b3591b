package com.daltetia.zhyc.frg;

/**
 * 详情页：与 FrgWebView 相同（extras "url"、"title"）
 */
public class FrgPtDetail extends FrgWebView {
}
