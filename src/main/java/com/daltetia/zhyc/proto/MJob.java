/*
 * Holds one job posting as a Wire protocol buffer message with fifteen tagged fields: fourteen
 * strings and one int32 count. Values arrive either through the public constructor or through the
 * nested Builder, whose build() funnels every value into that same constructor, so both paths
 * share one null rule. Under that rule a null string leaves its field null, while a null count
 * becomes zero. equals compares all fields, and hashCode folds them in the same order and caches
 * the result in the inherited hashCode field. MJobList carries these messages in a repeated field,
 * and MJobApply embeds one.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MJob extends Message {

	private static final long serialVersionUID = 1l;

	/**
	 * The constructors below never read these string constants, so a null string argument keeps
	 * its field null rather than taking the empty string.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CATEGORYNAME = "";
	public static final String DEFAULT_CREATEDATE = "";
	public static final String DEFAULT_SALARY = "";
	public static final String DEFAULT_EXPERIENCE = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_CONTACTS = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_REQUIREMENT = "";
	public static final String DEFAULT_COMPANYNAME = "";
	public static final String DEFAULT_COMPANYNATURE = "";
	public static final String DEFAULT_COMPANYINDUSTRY = "";
	/**
	 * The count is the only field whose default the code applies itself: the field initializer and
	 * the constructor both fall back to it.
	 */
	public static final Integer DEFAULT_TOTALNUM = 0;
	public static final String DEFAULT_CATEGORYCODE = "";
	public static final String DEFAULT_COMPANYID = "";

	/**
	 * Tags 1 to 15 fix each field's position in the encoded form, so renumbering a tag or changing
	 * its type breaks reading data written under the old numbering.
	 */
	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String categoryName;

	@ProtoField(tag = 3, type = STRING)
	public String createDate;

	@ProtoField(tag = 4, type = STRING)
	public String salary;

	@ProtoField(tag = 5, type = STRING)
	public String experience;

	@ProtoField(tag = 6, type = STRING)
	public String address;

	@ProtoField(tag = 7, type = STRING)
	public String contacts;

	@ProtoField(tag = 8, type = STRING)
	public String phone;

	@ProtoField(tag = 9, type = STRING)
	public String requirement;

	@ProtoField(tag = 10, type = STRING)
	public String companyName;

	@ProtoField(tag = 11, type = STRING)
	public String companyNature;

	@ProtoField(tag = 12, type = STRING)
	public String companyIndustry;

	@ProtoField(tag = 13, type = INT32)
	public Integer totalNum = DEFAULT_TOTALNUM;

	@ProtoField(tag = 14, type = STRING)
	public String categoryCode;

	@ProtoField(tag = 15, type = STRING)
	public String companyId;

	/**
	 * Each string argument is kept only when non-null; otherwise the field keeps its current
	 * value, which is still null here because no string field has an initializer. For example,
	 * passing null for id and "x" for salary leaves id null and salary "x".
	 */
	public MJob(String id, String categoryName, String createDate, String salary, String experience, String address, String contacts, String phone, String requirement, String companyName, String companyNature, String companyIndustry, Integer totalNum,String categoryCode,String companyId) {
		this.id = (id == null ? this.id : id);
		this.categoryName = (categoryName == null ? this.categoryName : categoryName);
		this.createDate = (createDate == null ? this.createDate : createDate);
		this.salary = (salary == null ? this.salary : salary);
		this.experience = (experience == null ? this.experience : experience);
		this.address = (address == null ? this.address : address);
		this.contacts = (contacts == null ? this.contacts : contacts);
		this.phone = (phone == null ? this.phone : phone);
		this.requirement = (requirement == null ? this.requirement : requirement);
		this.companyName = (companyName == null ? this.companyName : companyName);
		this.companyNature = (companyNature == null ? this.companyNature : companyNature);
		this.companyIndustry = (companyIndustry == null ? this.companyIndustry : companyIndustry);
		// A null count is replaced by DEFAULT_TOTALNUM, so totalNum is 0 rather than null after
		// construction.
		this.totalNum = (totalNum == null ? DEFAULT_TOTALNUM : totalNum);
		this.categoryCode = (categoryCode == null ? this.categoryCode : categoryCode);
		this.companyId = (companyId == null ? this.companyId : companyId);
	}

	/**
	 * Leaves every string field null and totalNum at 0, taken from its field initializer.
	 */
	public MJob() {

	}

	/**
	 * Routes the builder's fields through the public constructor so build() gets the same null
	 * handling, then hands the builder itself to the Message base class.
	 */
	private MJob(Builder builder) {
		this(builder.id, builder.categoryName, builder.createDate, builder.salary, builder.experience, builder.address, builder.contacts, builder.phone, builder.requirement, builder.companyName, builder.companyNature, builder.companyIndustry, builder.totalNum,builder.categoryCode,builder.companyId);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		// Identity shortcut; the instanceof test below also makes a null argument return false.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MJob)) {
			return false;
		}
		MJob o = (MJob) obj;
		// Each pair goes through the inherited two-argument equals helper in tag order, so two
		// messages differing only in companyId are unequal.
		return equals(id, o.id) && equals(categoryName, o.categoryName) && equals(createDate, o.createDate) && equals(salary, o.salary) && equals(experience, o.experience) && equals(address, o.address) && equals(contacts, o.contacts) && equals(phone, o.phone) && equals(requirement, o.requirement) && equals(companyName, o.companyName) && equals(companyNature, o.companyNature) && equals(companyIndustry, o.companyIndustry) && equals(totalNum, o.totalNum) && equals(categoryCode, o.categoryCode) && equals(companyId,o.companyId);
	}

	@Override
	public int hashCode() {
		// The inherited hashCode field acts as a cache in which 0 means not yet computed, so a
		// message whose fields fold to exactly 0 is recomputed on every call. Nothing resets the
		// cache when a public field is assigned later, so fields should be set before the first
		// call.
		int result = hashCode;
		if (result == 0) {
			// The fold multiplies by 37 in tag order, and each null field contributes 0. For
			// example, id "1" (hash 49) and categoryName "2" (hash 50) give 49 * 37 + 50 = 1863
			// before the remaining thirteen fields are folded in.
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (categoryName != null ? categoryName.hashCode() : 0);
			result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
			result = result * 37 + (salary != null ? salary.hashCode() : 0);
			result = result * 37 + (experience != null ? experience.hashCode() : 0);
			result = result * 37 + (address != null ? address.hashCode() : 0);
			result = result * 37 + (contacts != null ? contacts.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (requirement != null ? requirement.hashCode() : 0);
			result = result * 37 + (companyName != null ? companyName.hashCode() : 0);
			result = result * 37 + (companyNature != null ? companyNature.hashCode() : 0);
			result = result * 37 + (companyIndustry != null ? companyIndustry.hashCode() : 0);
			result = result * 37 + (totalNum != null ? totalNum.hashCode() : 0);
			result = result * 37 + (categoryCode != null ? categoryCode.hashCode() : 0);
			result = result * 37 + (companyId != null ? companyId.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * A mutable staging object whose public fields mirror the message one for one; build() creates
	 * a new MJob from whatever is set at that moment.
	 */
	public static final class Builder extends Message.Builder<MJob> {

		private static final long serialVersionUID = 1l;

		public String id;

		public String categoryName;

		public String createDate;

		public String salary;

		public String experience;

		public String address;

		public String contacts;

		public String phone;

		public String requirement;

		public String companyName;

		public String companyNature;

		public String companyIndustry;

		/**
		 * The no-arg constructor leaves this null, and build() turns a null count into 0.
		 */
		public Integer totalNum;

		public String categoryCode;

		public String companyId;

		public Builder() {
			super();
		}

		/**
		 * Copies each field reference from an existing message so the copy can be edited and
		 * rebuilt; a null message leaves an empty builder once the base constructor has run.
		 */
		public Builder(MJob message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.categoryName = message.categoryName;
			this.createDate = message.createDate;
			this.salary = message.salary;
			this.experience = message.experience;
			this.address = message.address;
			this.contacts = message.contacts;
			this.phone = message.phone;
			this.requirement = message.requirement;
			this.companyName = message.companyName;
			this.companyNature = message.companyNature;
			this.companyIndustry = message.companyIndustry;
			this.totalNum = message.totalNum;
			this.categoryCode = message.categoryCode;
			this.companyId = message.companyId;
		}

		@Override
		public MJob build() {
			// Each call makes a fresh message, so one builder can produce several instances.
			return new MJob(this);
		}
	}

}
