/*
 * Holds the integer type ids that card classes assign to their type field in their constructors,
 * as CardRound, CardTwoNews and CardWebview do; a card kind is told apart by this number.
 */
package com.daltetia.zhyc.commons;

/**
 * The 56 constants cover every value from 8001 to 8056 exactly once, though not in order, so a new
 * card kind can take 8057 and still share its id with no other.
 */
public class CardIDS {
	/**
	 * Used by CardWebview.
	 */
	public static final int CARDID_WEBVIEW = 8021;// webview
	public static final int CARDID_COMPANY = 8038;// 公司详情
	public static final int CARDID_JOB = 8039;// 工作详情
	/**
	 * Used by CardSocialZuji.
	 */
	public static final int CARDID_SOCIALZUJI = 8040;// 社交 足迹
	public static final int CARDID_JOBCATEGORY = 8041;// 工作分类
	public static final int CARDID_JOBSHOWHOT = 8042;// 工作推荐
	public static final int CARDID_NOCOMMENT = 8043;// tip 暂无评论
	public static final int CARDID_NEWSTHREE = 8044;// 新闻三
	public static final int CARDID_CREDITSEXCHANGERECORD = 8045;// 积分兑换记录
	public static final int CARDID_NOTICE = 8046;// 通知
	public static final int CARDID_LIVESTOREHEAD = 8047;// 圈子商家头部
	public static final int CARDID_MALLSALEADDRESS = 8048;// 销售地addresss
	public static final int CARDID_NEWSLIFEONE = 8049;// 生活圈 one
	public static final int CARDID_GOODSYANGZHI = 8050;// 生活圈：养植高
	public static final int CARDID_HOUSESTOREHEAD = 8051;// 住宅:home
	public static final int CARDID_LIVESTOREGOODS = 8052;// 圈子商家goods
	public static final int CARDID_CARSTOREHEAD = 8053;// 车辆头
	public static final int CARDID_COUPON = 8054;// 优惠券
	public static final int CARDID_MAINBANNER = 8055;// 首页banner
	public static final int CARDID_JOBCOMMSG = 8056;// 公司信息
	public static final int CARDID_WEATHER = 8013;
	/**
	 * Used by CardTwoNews, whose rows hold one or two news items side by side.
	 */
	public static final int CARDID_TWONEWS = 8036;
	public static final int CARDID_GOODSSELLADDRESS = 8022;

	public static final int CARDID_COMPANYINVITE = 8010;// 公司邀约第二个栏目
	public static final int CARDID_RESUME = 8006;
	public static final int CARDID_HOTJOB = 8023;
	public static final int CARDID_INTERVIEWCOMINFO = 8035;
	public static final int CARDID_SEARCHGENERAL = 8037;
	public static final int CARDID_JOBCOMPANYMSG = 8012;
	public static final int CARDID_MAGAZINE = 8024;
	public static final int CARDID_JOBPERSONMSG = 8025;
	public static final int CARDID_MAILSEARCH = 8011;
	public static final int CARDID_NEWSLIFETWO = 8002;
	public static final int CARDID_NEWSTWO = 8014;
	public static final int CARDID_NEWSCOMMENT = 8001;
	public static final int CARDID_GREENDOCTOR = 8017;
	public static final int CARDID_NEWSLIFEFOUR = 8018;
	public static final int CARDID_NEWSCOMMENTTITLE = 8019;
	public static final int CARDID_FIND = 8003;
	public static final int CARDID_NEWSONE = 8004;
	/**
	 * Used by CardStorePhone.
	 */
	public static final int CARDID_STOREPHONE = 8016;
	public static final int CARDID_FRIENDLIST = 8005;
	public static final int CARDID_MINETOP = 8007;
	public static final int CARDID_MAILRECOMMEND = 8008;
	public static final int CARDID_NEWSLIFETHREE = 8009;
	public static final int CARDID_JOBSHOWHOTJOB = 8015;
	public static final int CARDID_MINEMENU = 8020;
	public static final int CARDID_FOODSTOREHEAD = 8026;
	public static final int CARDID_AD = 8027;
	public static final int CARDID_HOUSE = 8028;
	public static final int CARDID_MAINMODULE = 8029;
	public static final int CARDID_FOOD = 8030;
	/**
	 * Used by CardRound.
	 */
	public static final int CARDID_ROUND = 8031;
	public static final int CARDID_FILLBANNER = 8032;
	public static final int CARDID_HOT = 8033;
	public static final int CARDID_GOODSFACTORY = 8034;

}
