/*
 * Carries a shop record as a Wire protobuf message with 31 optional scalar fields under tags 1 to
 * 31: 24 strings and 7 int32 values. Messages come from the public constructors or from Builder.
 * Builder's build() passes every builder field to the private constructor, which delegates to the
 * all-argument constructor and then registers the builder. Builder(MShop) goes the other way, so a
 * message can be copied, edited and rebuilt. equals and hashCode cover all 31 fields in
 * declaration order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MShop extends Message {

	private static final long serialVersionUID = 1L;

	/**
	 * No code here assigns these empty-string defaults to fields. String fields start as null, and
	 * the constructor keeps null when it is given null.
	 */
	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_NAME = "";
	public static final String DEFAULT_LOGO = "";
	public static final String DEFAULT_LNG = "";
	public static final String DEFAULT_LAT = "";
	public static final String DEFAULT_IMG = "";
	public static final String DEFAULT_ACTIVITY = "";
	public static final String DEFAULT_ADDRESS = "";
	public static final String DEFAULT_PHONE = "";
	public static final String DEFAULT_AREA = "";
	public static final String DEFAULT_STAR = "";
	public static final String DEFAULT_IMGS = "";
	public static final String DEFAULT_REMARKS = "";
	public static final String DEFAULT_HOUSEIMGS = "";
	public static final String DEFAULT_PRICE = "";
	public static final String DEFAULT_WIFI = "";
	public static final String DEFAULT_CAR = "";
	public static final String DEFAULT_GUIDEPRICE = "";
	public static final String DEFAULT_REFERENCEPRICE = "";
	public static final String DEFAULT_PROPERTY = "";
	public static final String DEFAULT_BUILDING = "";
	public static final String DEFAULT_LOCATION = "";
	public static final String DEFAULT_DEVELOPER = "";
	public static final String DEFAULT_CREATETIME = "";

	/**
	 * These int defaults, all 0, do serve as field initializers below. As a result, an int32 field
	 * that is left unset reads 0 rather than null.
	 */
	public static final Integer DEFAULT_TYPE = 0;
	public static final Integer DEFAULT_VISITS = 0;
	public static final Integer DEFAULT_PARKING = 0;
	public static final Integer DEFAULT_ROOMS = 0;
	public static final Integer DEFAULT_FAVORITES = 0;
	public static final Integer DEFAULT_GOODSNUM = 0;
	public static final Integer DEFAULT_TELNUM = 0;

	/**
	 * Tag numbers identify each field in the encoded protobuf form. Renumbering a tag breaks
	 * decoding of data written with the old number, while a Java field name can change without
	 * that effect.
	 */
	@ProtoField(tag = 1, type = Datatype.STRING)
	public String id;

	@ProtoField(tag = 2, type = Datatype.STRING)
	public String name;

	@ProtoField(tag = 3, type = Datatype.STRING)
	public String logo;

	@ProtoField(tag = 4, type = Datatype.STRING)
	public String lng;

	@ProtoField(tag = 5, type = Datatype.STRING)
	public String lat;

	@ProtoField(tag = 6, type = Datatype.STRING)
	public String img;

	@ProtoField(tag = 7, type = Datatype.STRING)
	public String activity;

	@ProtoField(tag = 8, type = Datatype.STRING)
	public String address;

	@ProtoField(tag = 9, type = Datatype.STRING)
	public String phone;

	@ProtoField(tag = 10, type = Datatype.STRING)
	public String area;

	@ProtoField(tag = 11, type = Datatype.INT32)
	public Integer type = DEFAULT_TYPE;

	@ProtoField(tag = 12, type = Datatype.STRING)
	public String star;

	@ProtoField(tag = 13, type = Datatype.STRING)
	public String imgs;

	@ProtoField(tag = 14, type = Datatype.STRING)
	public String remarks;

	@ProtoField(tag = 15, type = Datatype.STRING)
	public String houseImgs;

	@ProtoField(tag = 16, type = Datatype.STRING)
	public String price;

	@ProtoField(tag = 17, type = Datatype.INT32)
	public Integer visits = DEFAULT_VISITS;

	@ProtoField(tag = 18, type = Datatype.INT32)
	public Integer parking = DEFAULT_PARKING;

	@ProtoField(tag = 19, type = Datatype.STRING)
	public String wifi;

	@ProtoField(tag = 20, type = Datatype.INT32)
	public Integer rooms = DEFAULT_ROOMS;

	@ProtoField(tag = 21, type = Datatype.STRING)
	public String car;

	@ProtoField(tag = 22, type = Datatype.STRING)
	public String guidePrice;

	@ProtoField(tag = 23, type = Datatype.STRING)
	public String referencePrice;

	@ProtoField(tag = 24, type = Datatype.STRING)
	public String property;

	@ProtoField(tag = 25, type = Datatype.STRING)
	public String building;

	@ProtoField(tag = 26, type = Datatype.STRING)
	public String location;

	@ProtoField(tag = 27, type = Datatype.STRING)
	public String developer;

	@ProtoField(tag = 28, type = Datatype.INT32)
	public Integer favorites = DEFAULT_FAVORITES;

	@ProtoField(tag = 29, type = Datatype.STRING)
	public String createTime;

	@ProtoField(tag = 30, type = Datatype.INT32)
	public Integer goodsNum = DEFAULT_GOODSNUM;

	@ProtoField(tag = 31, type = Datatype.INT32)
	public Integer telNum = DEFAULT_TELNUM;

	/**
	 * Leaves every string field null and every int32 field at 0.
	 */
	public MShop() {
	}

	/**
	 * Takes every field in tag order. A null argument keeps the field's initializer value instead
	 * of overwriting it. For example, null for type and "x" for id gives type 0 and id "x", while
	 * null for name leaves name null.
	 */
	public MShop(String id, String name, String logo, String lng, String lat,
			String img, String activity, String address, String phone,
			String area, Integer type, String star, String imgs, String remarks,
			String houseImgs, String price, Integer visits, Integer parking,
			String wifi, Integer rooms, String car, String guidePrice,
			String referencePrice, String property, String building,
			String location, String developer, Integer favorites,
			String createTime, Integer goodsNum, Integer telNum) {
		this.id = id == null ? this.id : id;
		this.name = name == null ? this.name : name;
		this.logo = logo == null ? this.logo : logo;
		this.lng = lng == null ? this.lng : lng;
		this.lat = lat == null ? this.lat : lat;
		this.img = img == null ? this.img : img;
		this.activity = activity == null ? this.activity : activity;
		this.address = address == null ? this.address : address;
		this.phone = phone == null ? this.phone : phone;
		this.area = area == null ? this.area : area;
		// For Integer fields this check matters: passing null leaves the field at 0, not null. So
		// a message built with type null compares equal to one built with type 0.
		this.type = type == null ? this.type : type;
		this.star = star == null ? this.star : star;
		this.imgs = imgs == null ? this.imgs : imgs;
		this.remarks = remarks == null ? this.remarks : remarks;
		this.houseImgs = houseImgs == null ? this.houseImgs : houseImgs;
		this.price = price == null ? this.price : price;
		this.visits = visits == null ? this.visits : visits;
		this.parking = parking == null ? this.parking : parking;
		this.wifi = wifi == null ? this.wifi : wifi;
		this.rooms = rooms == null ? this.rooms : rooms;
		this.car = car == null ? this.car : car;
		this.guidePrice = guidePrice == null ? this.guidePrice : guidePrice;
		this.referencePrice = referencePrice == null ? this.referencePrice
				: referencePrice;
		this.property = property == null ? this.property : property;
		this.building = building == null ? this.building : building;
		this.location = location == null ? this.location : location;
		this.developer = developer == null ? this.developer : developer;
		this.favorites = favorites == null ? this.favorites : favorites;
		this.createTime = createTime == null ? this.createTime : createTime;
		this.goodsNum = goodsNum == null ? this.goodsNum : goodsNum;
		this.telNum = telNum == null ? this.telNum : telNum;
	}

	/**
	 * Passes the builder's fields positionally, so the order must match the public constructor's
	 * parameter order exactly. Many neighbouring parameters are Strings, and swapping two of them
	 * would still compile.
	 */
	private MShop(Builder builder) {
		this(builder.id, builder.name, builder.logo, builder.lng, builder.lat,
				builder.img, builder.activity, builder.address, builder.phone,
				builder.area, builder.type, builder.star, builder.imgs,
				builder.remarks, builder.houseImgs, builder.price,
				builder.visits, builder.parking, builder.wifi, builder.rooms,
				builder.car, builder.guidePrice, builder.referencePrice,
				builder.property, builder.building, builder.location,
				builder.developer, builder.favorites, builder.createTime,
				builder.goodsNum, builder.telNum);
		// Runs only after delegation, because a this(...) call must be the first statement of a
		// Java constructor.
		setBuilder(builder);
	}

	/**
	 * Because MShop is final, the instanceof test admits only MShop itself. Fields are then
	 * compared one by one through the inherited two-argument equals helper, and the && chain stops
	 * at the first mismatch.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MShop))
			return false;
		MShop o = (MShop) obj;
		return equals(id, o.id) && equals(name, o.name)
				&& equals(logo, o.logo) && equals(lng, o.lng)
				&& equals(lat, o.lat) && equals(img, o.img)
				&& equals(activity, o.activity) && equals(address, o.address)
				&& equals(phone, o.phone) && equals(area, o.area)
				&& equals(type, o.type) && equals(star, o.star)
				&& equals(imgs, o.imgs) && equals(remarks, o.remarks)
				&& equals(houseImgs, o.houseImgs) && equals(price, o.price)
				&& equals(visits, o.visits) && equals(parking, o.parking)
				&& equals(wifi, o.wifi) && equals(rooms, o.rooms)
				&& equals(car, o.car) && equals(guidePrice, o.guidePrice)
				&& equals(referencePrice, o.referencePrice)
				&& equals(property, o.property) && equals(building, o.building)
				&& equals(location, o.location) && equals(developer, o.developer)
				&& equals(favorites, o.favorites)
				&& equals(createTime, o.createTime)
				&& equals(goodsNum, o.goodsNum) && equals(telNum, o.telNum);
	}

	@Override
	public int hashCode() {
		// If the inherited hashCode field already holds a nonzero value, it is returned directly.
		// Nothing in this class clears that field, so changes to the public fields after the first
		// nonzero result are not reflected.
		int result = hashCode;
		// Otherwise folds the fields in declaration order as h = h * 37 + fieldHash, with null
		// counting as 0 and int overflow wrapping. Example: with id "a" (hash 97) and name "b"
		// (98), h after name is 97 * 37 + 98 = 3687, and each later null or 0 field multiplies by
		// 37 again. If every field is null or 0 the result is 0, the not-cached marker, so the
		// hash is recomputed on each call.
		return result != 0 ? result : (hashCode = (((((((((((((((((((((((((((((((id != null ? id
				.hashCode() : 0)
				* 37 + (name != null ? name.hashCode() : 0))
				* 37 + (logo != null ? logo.hashCode() : 0))
				* 37 + (lng != null ? lng.hashCode() : 0))
				* 37 + (lat != null ? lat.hashCode() : 0))
				* 37 + (img != null ? img.hashCode() : 0))
				* 37 + (activity != null ? activity.hashCode() : 0))
				* 37 + (address != null ? address.hashCode() : 0))
				* 37 + (phone != null ? phone.hashCode() : 0))
				* 37 + (area != null ? area.hashCode() : 0))
				* 37 + (type != null ? type.hashCode() : 0))
				* 37 + (star != null ? star.hashCode() : 0))
				* 37 + (imgs != null ? imgs.hashCode() : 0))
				* 37 + (remarks != null ? remarks.hashCode() : 0))
				* 37 + (houseImgs != null ? houseImgs.hashCode() : 0))
				* 37 + (price != null ? price.hashCode() : 0))
				* 37 + (visits != null ? visits.hashCode() : 0))
				* 37 + (parking != null ? parking.hashCode() : 0))
				* 37 + (wifi != null ? wifi.hashCode() : 0))
				* 37 + (rooms != null ? rooms.hashCode() : 0))
				* 37 + (car != null ? car.hashCode() : 0))
				* 37 + (guidePrice != null ? guidePrice.hashCode() : 0))
				* 37 + (referencePrice != null ? referencePrice.hashCode() : 0))
				* 37 + (property != null ? property.hashCode() : 0))
				* 37 + (building != null ? building.hashCode() : 0))
				* 37 + (location != null ? location.hashCode() : 0))
				* 37 + (developer != null ? developer.hashCode() : 0))
				* 37 + (favorites != null ? favorites.hashCode() : 0))
				* 37 + (createTime != null ? createTime.hashCode() : 0))
				* 37 + (goodsNum != null ? goodsNum.hashCode() : 0))
				* 37 + (telNum != null ? telNum.hashCode() : 0)));
	}

	/**
	 * A mutable builder with one public field per message field. Each build() call creates a new
	 * MShop from the builder's current values.
	 */
	public static final class Builder extends Message.Builder<MShop> {

		private static final long serialVersionUID = 1L;

		public String id;
		public String name;
		public String logo;
		public String lng;
		public String lat;
		public String img;
		public String activity;
		public String address;
		public String phone;
		public String area;
		/**
		 * Unlike in the message, Integer fields here start null. build() turns a null into the
		 * message default 0 through the null check in the public constructor.
		 */
		public Integer type;
		public String star;
		public String imgs;
		public String remarks;
		public String houseImgs;
		public String price;
		public Integer visits;
		public Integer parking;
		public String wifi;
		public Integer rooms;
		public String car;
		public String guidePrice;
		public String referencePrice;
		public String property;
		public String building;
		public String location;
		public String developer;
		public Integer favorites;
		public String createTime;
		public Integer goodsNum;
		public Integer telNum;

		public Builder() {
		}

		/**
		 * Copies every field from an existing message so it can be edited and rebuilt. A null
		 * message leaves all fields null, and super(message) has already run with it.
		 */
		public Builder(MShop message) {
			super(message);
			if (message == null)
				return;
			// Assigned directly, so the builder and the message share the same String and Integer
			// instances, which are immutable.
			this.id = message.id;
			this.name = message.name;
			this.logo = message.logo;
			this.lng = message.lng;
			this.lat = message.lat;
			this.img = message.img;
			this.activity = message.activity;
			this.address = message.address;
			this.phone = message.phone;
			this.area = message.area;
			this.type = message.type;
			this.star = message.star;
			this.imgs = message.imgs;
			this.remarks = message.remarks;
			this.houseImgs = message.houseImgs;
			this.price = message.price;
			this.visits = message.visits;
			this.parking = message.parking;
			this.wifi = message.wifi;
			this.rooms = message.rooms;
			this.car = message.car;
			this.guidePrice = message.guidePrice;
			this.referencePrice = message.referencePrice;
			this.property = message.property;
			this.building = message.building;
			this.location = message.location;
			this.developer = message.developer;
			this.favorites = message.favorites;
			this.createTime = message.createTime;
			this.goodsNum = message.goodsNum;
			this.telNum = message.telNum;
		}

		public MShop build() {
			return new MShop(this);
		}
	}

}
