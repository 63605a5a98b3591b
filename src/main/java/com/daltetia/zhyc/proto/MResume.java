/*
 * Wire protobuf message holding sixteen tagged fields, twelve strings and four INT32 values
 * (gender, age, totalNum, invites). Values enter through the public constructor or through the
 * nested Builder, whose build() passes every builder field to the private constructor. equals
 * compares all sixteen fields, and hashCode folds them with multiplier 37 and caches the result in
 * the inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MResume extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * Only the four Integer defaults are used as field initializers below; the string defaults are
	 * not assigned to any field.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_PHOTO = "";
	public static final String DEFAULT_NAME = "";
	public static final Integer DEFAULT_GENDER = Integer.valueOf(0);
	public static final String DEFAULT_BIRTHDAY = "";
	public static final Integer DEFAULT_AGE = Integer.valueOf(0);
	public static final String DEFAULT_DEGREE = "";
	public static final String DEFAULT_EXPERIENCE = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_SALARY = "";
	public static final String DEFAULT_CATEGORYNAME = "";
	public static final String DEFAULT_INTRODUCTION = "";
	public static final String DEFAULT_CREATEDATE = "";
	public static final Integer DEFAULT_TOTALNUM = Integer.valueOf(0);
	public static final String DEFAULT_CATEGORYCODE = "";
	public static final Integer DEFAULT_INVITES = Integer.valueOf(0);

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String photo;

	@ProtoField(tag = 3, type = STRING)
	public String name;

	@ProtoField(tag = 4, type = INT32)
	public Integer gender = DEFAULT_GENDER;

	@ProtoField(tag = 5, type = STRING)
	public String birthday;

	@ProtoField(tag = 6, type = INT32)
	public Integer age = DEFAULT_AGE;

	@ProtoField(tag = 7, type = STRING)
	public String degree;

	@ProtoField(tag = 8, type = STRING)
	public String experience;

	@ProtoField(tag = 9, type = STRING)
	public String phone;

	@ProtoField(tag = 10, type = STRING)
	public String salary;

	@ProtoField(tag = 11, type = STRING)
	public String categoryName;

	@ProtoField(tag = 12, type = STRING)
	public String introduction;

	@ProtoField(tag = 13, type = STRING)
	public String createDate;

	@ProtoField(tag = 14, type = INT32)
	public Integer totalNum = DEFAULT_TOTALNUM;

	@ProtoField(tag = 15, type = STRING)
	public String categoryCode;

	@ProtoField(tag = 16, type = INT32)
	public Integer invites = DEFAULT_INVITES;

	/**
	 * A null argument keeps the field's initial value: gender, age, totalNum and invites fall back
	 * to 0 and the twelve string fields stay null. For example, passing only name "A" and age 30
	 * with all else null yields gender 0, totalNum 0, invites 0 and id null.
	 */
	public MResume(String id, String photo, String name, Integer gender, String birthday, Integer age, String degree,
			String experience, String phone, String salary, String categoryName, String introduction,
			String createDate, Integer totalNum, String categoryCode, Integer invites) {
		this.id = id == null ? this.id : id;
		this.photo = photo == null ? this.photo : photo;
		this.name = name == null ? this.name : name;
		this.gender = gender == null ? this.gender : gender;
		this.birthday = birthday == null ? this.birthday : birthday;
		this.age = age == null ? this.age : age;
		this.degree = degree == null ? this.degree : degree;
		this.experience = experience == null ? this.experience : experience;
		this.phone = phone == null ? this.phone : phone;
		this.salary = salary == null ? this.salary : salary;
		this.categoryName = categoryName == null ? this.categoryName : categoryName;
		this.introduction = introduction == null ? this.introduction : introduction;
		this.createDate = createDate == null ? this.createDate : createDate;
		this.totalNum = totalNum == null ? this.totalNum : totalNum;
		this.categoryCode = categoryCode == null ? this.categoryCode : categoryCode;
		this.invites = invites == null ? this.invites : invites;
	}

	/**
	 * Java requires this(...) first, so setBuilder runs only after the sixteen fields are
	 * assigned; builder fields left null reach the constructor as null and take its defaults.
	 */
	private MResume(Builder builder) {
		this(builder.id, builder.photo, builder.name, builder.gender, builder.birthday, builder.age, builder.degree,
				builder.experience, builder.phone, builder.salary, builder.categoryName, builder.introduction,
				builder.createDate, builder.totalNum, builder.categoryCode, builder.invites);
		setBuilder(builder);
	}

	/**
	 * Leaves gender, age, totalNum and invites at 0 and every string field null.
	 */
	public MResume() {
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MResume))
			return false;
		MResume o = (MResume) obj;
		// All sixteen fields must match through the inherited two-argument equals helper, and
		// evaluation stops at the first mismatch.
		return equals(id, o.id) && equals(photo, o.photo) && equals(name, o.name) && equals(gender, o.gender)
				&& equals(birthday, o.birthday) && equals(age, o.age) && equals(degree, o.degree)
				&& equals(experience, o.experience) && equals(phone, o.phone) && equals(salary, o.salary)
				&& equals(categoryName, o.categoryName) && equals(introduction, o.introduction)
				&& equals(createDate, o.createDate) && equals(totalNum, o.totalNum)
				&& equals(categoryCode, o.categoryCode) && equals(invites, o.invites);
	}

	public int hashCode() {
		int result = hashCode;
		// A stored 0 marks the cache as empty, so a hash that comes out as 0 is recomputed on each
		// call. The cache is not cleared when a public field is assigned later, so set fields
		// before hashing.
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (photo != null ? photo.hashCode() : 0);
			result = result * 37 + (name != null ? name.hashCode() : 0);
			// Integer hashes equal their value: with id, photo and name null the running result is
			// 0, so gender 1 gives 0*37+1 = 1 here.
			result = result * 37 + (gender != null ? gender.hashCode() : 0);
			result = result * 37 + (birthday != null ? birthday.hashCode() : 0);
			// Continuing the example, a null birthday gives 1*37 = 37, and age 30 gives 37*37+30 =
			// 1399.
			result = result * 37 + (age != null ? age.hashCode() : 0);
			result = result * 37 + (degree != null ? degree.hashCode() : 0);
			result = result * 37 + (experience != null ? experience.hashCode() : 0);
			result = result * 37 + (phone != null ? phone.hashCode() : 0);
			result = result * 37 + (salary != null ? salary.hashCode() : 0);
			result = result * 37 + (categoryName != null ? categoryName.hashCode() : 0);
			result = result * 37 + (introduction != null ? introduction.hashCode() : 0);
			result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
			result = result * 37 + (totalNum != null ? totalNum.hashCode() : 0);
			result = result * 37 + (categoryCode != null ? categoryCode.hashCode() : 0);
			result = result * 37 + (invites != null ? invites.hashCode() : 0);
			// The sum may overflow int and wrap; any result other than 0 is stored.
			hashCode = result;
		}
		return result;
	}

	/**
	 * Mutable holder whose public fields start null; assign the wanted ones and call build().
	 */
	public static final class Builder extends Message.Builder<MResume> {

		private static final long serialVersionUID = 1L;

		public String id;

		public String photo;

		public String name;

		public Integer gender;

		public String birthday;

		public Integer age;

		public String degree;

		public String experience;

		public String phone;

		public String salary;

		public String categoryName;

		public String introduction;

		public String createDate;

		public Integer totalNum;

		public String categoryCode;

		public Integer invites;

		public Builder() {
		}

		public Builder(MResume message) {
			super(message);
			// With a null message the builder keeps all fields null, so build() gives the
			// constructor defaults.
			if (message == null)
				return;
			// Fields are copied by reference from the message, one assignment per field.
			this.id = message.id;
			this.photo = message.photo;
			this.name = message.name;
			this.gender = message.gender;
			this.birthday = message.birthday;
			this.age = message.age;
			this.degree = message.degree;
			this.experience = message.experience;
			this.phone = message.phone;
			this.salary = message.salary;
			this.categoryName = message.categoryName;
			this.introduction = message.introduction;
			this.createDate = message.createDate;
			this.totalNum = message.totalNum;
			this.categoryCode = message.categoryCode;
			this.invites = message.invites;
		}

		@Override
		public MResume build() {
			return new MResume(this);
		}
	}

}
