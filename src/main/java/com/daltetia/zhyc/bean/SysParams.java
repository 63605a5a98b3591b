/*
 * Holds the parameters set at start and hands them to screens; the Welcome, Age, Job and Scope
 * getters never return null, even after a setter is given null.
 */
package com.daltetia.zhyc.bean;

/**
 * System parameters loaded at start. The picker lists fall back to built-in options while unset.
 */
public class SysParams {
	private String[] Welcome;
	private String Qq;
	private String[] Age;
	private String[] Job;
	private String[] Scope;
	private String Contect;
	private String UserCenterBG;

	public String[] getWelcome() {
		// An empty array lets FrgGuide size its pager to zero pages instead of failing on null.
		if (null == Welcome)
			return new String[0];
		return Welcome;
	}

	public void setWelcome(String[] welcome) {
		Welcome = welcome;
	}

	public String getQq() {
		return Qq;
	}

	public void setQq(String qq) {
		Qq = qq;
	}

	public String[] getAge() {
		// Each call builds a fresh default array, so changes a caller makes to it are not kept.
		if (null == Age)
			return new String[] { "18岁以下", "18-25岁", "26-30岁", "31-40岁", "41-50岁", "50岁以上" };
		return Age;
	}

	public void setAge(String[] age) {
		Age = age;
	}

	public String[] getJob() {
		if (null == Job)
			return new String[] { "学生", "上班族", "自由职业", "个体经营", "其他" };
		return Job;
	}

	public void setJob(String[] job) {
		Job = job;
	}

	public String[] getScope() {
		// The default is the twelve zodiac signs in calendar order.
		if (null == Scope)
			return new String[] { "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座",
					"射手座", "摩羯座", "水瓶座", "双鱼座" };
		return Scope;
	}

	public void setScope(String[] scope) {
		Scope = scope;
	}

	public void setContect(String contect) {
		Contect = contect;
	}

	public String getUserCenterBG() {
		return UserCenterBG;
	}

	public void setUserCenterBG(String userCenterBG) {
		UserCenterBG = userCenterBG;
	}
}
