/*
 * Holds six string-array filter lists, each with a getter that falls back to a built-in default
 * list when its field is null.
 */
package com.daltetia.zhyc.bean;

public class JobParams {
	private String[] Salary;
	private String[] CompanyScale;
	private String[] Degree;
	private String[] Experience;
	private String[] Industry;
	private String[] CompanyNature;

	public String[] getSalary() {
		// When unset, returns ten salary-range labels; a new array is built on every call, so
		// changes a caller makes to it are not kept.
		if (null == Salary)
			return new String[] { "2000元以下", "2001元-3000元", "3001元-4500元",
					"4501元-8000元", "8001元-10000元", "10001元-15000元",
					"15001元-20000元", "20001元-30000元", "30001元-50000元",
					"50000元以上" };
		return Salary;
	}

	/**
	 * A non-null array stored here replaces the default outright; storing null brings the default
	 * back.
	 */
	public void setSalary(String[] salary) {
		Salary = salary;
	}

	public String[] getCompanyScale() {
		// Falls back to seven company-size labels.
		if (null == CompanyScale)
			return new String[] { "少于50人", "50-150人", "150-500人", "500-1000人",
					"1000-5000人", "5000-10000人", "10000人以上" };
		return CompanyScale;
	}

	public void setCompanyScale(String[] companyScale) {
		CompanyScale = companyScale;
	}

	public String[] getDegree() {
		// Falls back to six education-level labels.
		if (null == Degree)
			return new String[] { "初中及以下", "高中/中技/中专", "大专", "本科", "硕士", "博士" };
		return Degree;
	}

	public void setDegree(String[] degree) {
		Degree = degree;
	}

	public String[] getExperience() {
		// Falls back to five experience labels; the trailing comma in the initializer adds no
		// element.
		if (null == Experience)
			return new String[] { "无经验", "1-3年", "3-5年", "5-10年", "10年以上", };
		return Experience;
	}

	public void setExperience(String[] experience) {
		Experience = experience;
	}

	public String[] getIndustry() {
		// Falls back to thirteen industry labels.
		if (null == Industry)
			return new String[] { "电子商务财务", "旅游", "酒店娱乐休闲", "餐饮", "服务",
					"汽车", "房地产", "物业", "物流", "互联网计算机软件计算机硬件IT服务", "广告印刷", "建材家居",
					"室内设计" };
		return Industry;
	}

	public void setIndustry(String[] industry) {
		Industry = industry;
	}

	public String[] getCompanyNature() {
		// Falls back to nine company-type labels.
		if (null == CompanyNature)
			return new String[] { "外资(欧美)", "外资(非欧美)", "合资", "国企", "民营公司",
					"外企代表处", "政府机关", "事业单位", "非营利机构" };
		return CompanyNature;
	}

	public void setCompanyNature(String[] companyNature) {
		CompanyNature = companyNature;
	}

}
