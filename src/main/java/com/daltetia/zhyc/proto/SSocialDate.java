/*
 * Describes one date listing in 22 protobuf fields tagged 1 to 22 for the Wire library: the
 * publisher as a nested SSocialDateUser, tag, place, counters, image, distance, text, order and
 * apply status, shop and end time. Counters and status flags are Integer fields that start at 0
 * from their DEFAULT_ constants, while the strings and the user start null. The 22-argument
 * constructor, Builder.build, Builder(message), equals and hashCode each list the fields in the
 * same tag order, so a new field has to be added to all of them.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SSocialDate extends Message {

	private static final long serialVersionUID = 1L;

	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	/**
	 * Unlike the Integer defaults below, DEFAULT_ID is never assigned to id, so an unset id stays
	 * null.
	 */
	public static final String DEFAULT_ID = "";

	// 发布者
	@ProtoField(tag = 2)
	public com.daltetia.zhyc.proto.SSocialDateUser user;

	// 约会标签
	@ProtoField(tag = 3, type = Datatype.STRING)
	public String item;

	public static final String DEFAULT_ITEM = "";

	// 约会地点
	@ProtoField(tag = 4, type = Datatype.STRING)
	public String address;

	public static final String DEFAULT_ADDRESS = "";

	// 浏览数
	@ProtoField(tag = 5, type = Datatype.INT32)
	public Integer visit = DEFAULT_VISIT;

	/**
	 * The visit initializer reads this constant even though it is declared further down. Static
	 * fields are set when the class initializes, before any instance exists, so visit starts at 0
	 * rather than null.
	 */
	public static final Integer DEFAULT_VISIT = 0;

	// 回复数
	@ProtoField(tag = 6, type = Datatype.INT32)
	public Integer replyCnt = DEFAULT_REPLYCNT;

	public static final Integer DEFAULT_REPLYCNT = 0;

	// 报名数
	@ProtoField(tag = 7, type = Datatype.INT32)
	public Integer applyCnt = DEFAULT_APPLYCNT;

	public static final Integer DEFAULT_APPLYCNT = 0;

	// 约会图片
	@ProtoField(tag = 8, type = Datatype.STRING)
	public String img;

	public static final String DEFAULT_IMG = "";

	// 距发布者距离
	@ProtoField(tag = 9, type = Datatype.STRING)
	public String distance;

	public static final String DEFAULT_DISTANCE = "";

	// 约会自白
	@ProtoField(tag = 10, type = Datatype.STRING)
	public String info;

	public static final String DEFAULT_INFO = "";

	// 是否vip报名
	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer isVip = DEFAULT_ISVIP;

	public static final Integer DEFAULT_ISVIP = 0;

	// 参加订单状态
	@ProtoField(tag = 12, type = Datatype.INT32)
	public Integer orderState = DEFAULT_ORDERSTATE;

	public static final Integer DEFAULT_ORDERSTATE = 0;

	// 参加id
	@ProtoField(tag = 13, type = Datatype.STRING)
	public String orderId;

	public static final String DEFAULT_ORDERID = "";

	/**
	 * Only the tag number identifies this field on the wire, so renumbering it would break reading
	 * data encoded with the old number.
	 */
	@ProtoField(tag = 14, type = Datatype.STRING)
	public String type;

	public static final String DEFAULT_TYPE = "";

	/**
	 * Like the other Integer fields, applyState starts at 0 and keeps 0 when the constructor
	 * receives null.
	 */
	@ProtoField(tag = 15, type = Datatype.INT32)
	public Integer applyState = DEFAULT_APPLYSTATE;

	public static final Integer DEFAULT_APPLYSTATE = 0;

	@ProtoField(tag = 16, type = Datatype.INT32)
	public Integer sex = DEFAULT_SEX;

	public static final Integer DEFAULT_SEX = 0;

	// 参加时间
	@ProtoField(tag = 17, type = Datatype.STRING)
	public String time;

	public static final String DEFAULT_TIME = "";

	// 店铺名
	@ProtoField(tag = 18, type = Datatype.STRING)
	public String storeName;

	public static final String DEFAULT_STORENAME = "";

	// 店铺id
	@ProtoField(tag = 19, type = Datatype.STRING)
	public String storeId;

	public static final String DEFAULT_STOREID = "";

	/**
	 * isApply is a string, unlike the Integer flags around it, so it starts null and compares as
	 * text.
	 */
	@ProtoField(tag = 20, type = Datatype.STRING)
	public String isApply;

	public static final String DEFAULT_ISAPPLY = "";

	// 是否获取好友成功
	@ProtoField(tag = 21, type = Datatype.INT32)
	public Integer takeFriend = DEFAULT_TAKEFRIEND;

	public static final Integer DEFAULT_TAKEFRIEND = 0;

	// 约会结束时间
	@ProtoField(tag = 22, type = Datatype.STRING)
	public String endTime;

	public static final String DEFAULT_ENDTIME = "";

	public SSocialDate(String id, com.daltetia.zhyc.proto.SSocialDateUser user, String item, String address,
			Integer visit, Integer replyCnt, Integer applyCnt, String img, String distance, String info,
			Integer isVip, Integer orderState, String orderId, String type, Integer applyState, Integer sex,
			String time, String storeName, String storeId, String isApply, Integer takeFriend, String endTime) {
		// Each null argument keeps the field's current value: 0 for the Integer fields, set by
		// their initializers, and null for the strings and the user. Example: building from an
		// empty Builder gives visit 0 and id null.
		this.id = (id == null ? this.id : id);
		// The user is stored by reference, so this message and the caller share the same
		// SSocialDateUser object.
		this.user = (user == null ? this.user : user);
		this.item = (item == null ? this.item : item);
		this.address = (address == null ? this.address : address);
		this.visit = (visit == null ? this.visit : visit);
		this.replyCnt = (replyCnt == null ? this.replyCnt : replyCnt);
		this.applyCnt = (applyCnt == null ? this.applyCnt : applyCnt);
		this.img = (img == null ? this.img : img);
		this.distance = (distance == null ? this.distance : distance);
		this.info = (info == null ? this.info : info);
		this.isVip = (isVip == null ? this.isVip : isVip);
		this.orderState = (orderState == null ? this.orderState : orderState);
		this.orderId = (orderId == null ? this.orderId : orderId);
		this.type = (type == null ? this.type : type);
		this.applyState = (applyState == null ? this.applyState : applyState);
		this.sex = (sex == null ? this.sex : sex);
		this.time = (time == null ? this.time : time);
		this.storeName = (storeName == null ? this.storeName : storeName);
		this.storeId = (storeId == null ? this.storeId : storeId);
		this.isApply = (isApply == null ? this.isApply : isApply);
		this.takeFriend = (takeFriend == null ? this.takeFriend : takeFriend);
		this.endTime = (endTime == null ? this.endTime : endTime);
	}

	public SSocialDate() {
	}

	private SSocialDate(Builder builder) {
		this(builder.id, builder.user, builder.item, builder.address, builder.visit, builder.replyCnt,
				builder.applyCnt, builder.img, builder.distance, builder.info, builder.isVip, builder.orderState,
				builder.orderId, builder.type, builder.applyState, builder.sex, builder.time, builder.storeName,
				builder.storeId, builder.isApply, builder.takeFriend, builder.endTime);
		// The field values come only from the constructor call above; this step passes the builder
		// to the Message base so it can take its own state from it.
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SSocialDate)) {
			return false;
		}
		SSocialDate o = (SSocialDate) obj;
		// The nested user is compared through SSocialDateUser's own equals. The Integer fields
		// compare by value, so two separately boxed counts of 500 are still equal.
		return (equals(id, o.id) && equals(user, o.user) && equals(item, o.item) && equals(address, o.address)
				&& equals(visit, o.visit) && equals(replyCnt, o.replyCnt) && equals(applyCnt, o.applyCnt)
				&& equals(img, o.img) && equals(distance, o.distance) && equals(info, o.info)
				&& equals(isVip, o.isVip) && equals(orderState, o.orderState) && equals(orderId, o.orderId)
				&& equals(type, o.type) && equals(applyState, o.applyState) && equals(sex, o.sex)
				&& equals(time, o.time) && equals(storeName, o.storeName) && equals(storeId, o.storeId)
				&& equals(isApply, o.isApply) && equals(takeFriend, o.takeFriend) && equals(endTime, o.endTime));
	}

	@Override
	public int hashCode() {
		// A default instance hashes to 0 and is recomputed on every call, because the strings and
		// the user add 0 and each Integer 0 also hashes to 0. Example: with only endTime = "a" and
		// every count at 0, the hash is 97.
		int result = hashCode;
		return (result != 0 ? result : (hashCode = (((((((((((((((((((((id != null ? id.hashCode() : 0) * 37 + (user != null ? user
				.hashCode() : 0)) * 37 + (item != null ? item.hashCode() : 0)) * 37 + (address != null ? address
				.hashCode() : 0)) * 37 + (visit != null ? visit.hashCode() : 0)) * 37 + (replyCnt != null ? replyCnt
				.hashCode() : 0)) * 37 + (applyCnt != null ? applyCnt.hashCode() : 0)) * 37 + (img != null ? img
				.hashCode() : 0)) * 37 + (distance != null ? distance.hashCode() : 0)) * 37 + (info != null ? info
				.hashCode() : 0)) * 37 + (isVip != null ? isVip.hashCode() : 0)) * 37 + (orderState != null ? orderState
				.hashCode() : 0)) * 37 + (orderId != null ? orderId.hashCode() : 0)) * 37 + (type != null ? type
				.hashCode() : 0)) * 37 + (applyState != null ? applyState.hashCode() : 0)) * 37 + (sex != null ? sex
				.hashCode() : 0)) * 37 + (time != null ? time.hashCode() : 0)) * 37 + (storeName != null ? storeName
				.hashCode() : 0)) * 37 + (storeId != null ? storeId.hashCode() : 0)) * 37
				+ (isApply != null ? isApply.hashCode() : 0)) * 37 + (takeFriend != null ? takeFriend.hashCode() : 0))
				* 37 + (endTime != null ? endTime.hashCode() : 0)));
	}

	public static final class Builder extends Message.Builder<SSocialDate> {

		private static final long serialVersionUID = 1L;

		public Builder(SSocialDate message) {
			super(message);
			// A null message leaves every builder field null, the Integer ones included; build
			// still yields 0 counts because the constructor keeps their initial values.
			if (message == null) {
				return;
			}
			this.id = message.id;
			// This copies the reference, so the builder and the message point at the same
			// SSocialDateUser.
			this.user = message.user;
			this.item = message.item;
			this.address = message.address;
			this.visit = message.visit;
			this.replyCnt = message.replyCnt;
			this.applyCnt = message.applyCnt;
			this.img = message.img;
			this.distance = message.distance;
			this.info = message.info;
			this.isVip = message.isVip;
			this.orderState = message.orderState;
			this.orderId = message.orderId;
			this.type = message.type;
			this.applyState = message.applyState;
			this.sex = message.sex;
			this.time = message.time;
			this.storeName = message.storeName;
			this.storeId = message.storeId;
			this.isApply = message.isApply;
			this.takeFriend = message.takeFriend;
			this.endTime = message.endTime;
		}

		public Builder() {
			super();
		}

		@Override
		public SSocialDate build() {
			return new SSocialDate(this);
		}

		/**
		 * Builder fields have no initializers, unlike the message's Integer fields, and any count
		 * left null here becomes 0 in the built message.
		 */
		public String id;
		// 发布者
		public com.daltetia.zhyc.proto.SSocialDateUser user;
		// 约会标签
		public String item;
		// 约会地点
		public String address;
		// 浏览数
		public Integer visit;
		// 回复数
		public Integer replyCnt;
		// 报名数
		public Integer applyCnt;
		// 约会图片
		public String img;
		// 距发布者距离
		public String distance;
		// 约会自白
		public String info;
		// 是否vip报名
		public Integer isVip;
		// 参加订单状态
		public Integer orderState;
		// 参加id
		public String orderId;
		public String type;
		public Integer applyState;
		public Integer sex;
		// 参加时间
		public String time;
		// 店铺名
		public String storeName;
		// 店铺id
		public String storeId;
		public String isApply;
		// 是否获取好友成功
		public Integer takeFriend;
		// 约会结束时间
		public String endTime;
	}
}
