/*
 * Holds one goods record as a protocol buffer message for the Wire runtime. Each public field
 * carries a ProtoField tag and wire type: most are strings or int32, and tags 10 and 11 are
 * repeated lists of MScSn and MScPriceList messages. Instances come from the public constructors
 * or from the nested Builder, whose build() passes every builder field through the full
 * constructor and then hands the builder to setBuilder. Equality covers all 22 fields, and hashing
 * covers the same fields, with the hash cached in the inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MScGoods extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * Each DEFAULT_ constant pairs with the field of the same name, for example DEFAULT_OLDPRICE
     * with oldPrice; only the Integer ones are used as field initializers below.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_IMG = "";
    public static final String DEFAULT_OLDPRICE = "";
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_TOTAL = 0;
    public static final Integer DEFAULT_MAX = 0;
    public static final Integer DEFAULT_HASSN = 0;
    public static final Integer DEFAULT_TYPE = 0;
    /**
     * Built with the same immutableCopyOf(null) call that initializes the sn and pl fields.
     */
    public static final List<MScSn> DEFAULT_SN = immutableCopyOf(null);
    public static final List<MScPriceList> DEFAULT_PL = immutableCopyOf(null);
    public static final Integer DEFAULT_ISCOLLECT = 0;
    public static final Integer DEFAULT_ISNEW = 0;
    public static final Integer DEFAULT_SELLCNT = 0;
    public static final String DEFAULT_IMGS = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_CATECODE = "";
    public static final Integer DEFAULT_MODE = 0;
    public static final String DEFAULT_MANUFACTURER = "";
    public static final String DEFAULT_FARM = "";
    public static final Integer DEFAULT_SOURCE = 0;
    public static final Integer DEFAULT_HASSALES = 0;

    /**
     * 商品id
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    /**
     * 商品名称
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;
    /**
     * 商品单图
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String img;
    /**
     * 商品旧价格
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String oldPrice;
    /**
     * 商品价格
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String price;
    /**
     * 商品库存
     */
    @ProtoField(tag = 6, type = Datatype.INT32)
    public Integer total = DEFAULT_TOTAL;
    /**
     * 单次购买最大数
     */
    @ProtoField(tag = 7, type = Datatype.INT32)
    public Integer max = DEFAULT_MAX;
    /**
     * 0 无规格 1 有
     */
    @ProtoField(tag = 8, type = Datatype.INT32)
    public Integer hasSn = DEFAULT_HASSN;
    /**
     * 0为普通产品，1为活动产品，2为基地品
     */
    @ProtoField(tag = 9, type = Datatype.INT32)
    public Integer type = DEFAULT_TYPE;
    /**
     * 商品规格
     */
    @ProtoField(tag = 10, messageType = MScSn.class, label = Label.REPEATED)
    public List<MScSn> sn = immutableCopyOf(null);
    /**
     * 规格价格集合
     */
    @ProtoField(tag = 11, messageType = MScPriceList.class, label = Label.REPEATED)
    public List<MScPriceList> pl = immutableCopyOf(null);
    /**
     * 商品是否收藏 0为否 1为是
     */
    @ProtoField(tag = 12, type = Datatype.INT32)
    public Integer isCollect = DEFAULT_ISCOLLECT;
    /**
     * 是否清新鲜快到 0为否 1为是
     */
    @ProtoField(tag = 13, type = Datatype.INT32)
    public Integer isNew = DEFAULT_ISNEW;
    /**
     * 商品销量
     */
    @ProtoField(tag = 14, type = Datatype.INT32)
    public Integer sellCnt = DEFAULT_SELLCNT;
    /**
     * 以逗号为分隔的商品连续图
     */
    @ProtoField(tag = 15, type = Datatype.STRING)
    public String imgs;
    /**
     * 商品混淆连接
     */
    @ProtoField(tag = 16, type = Datatype.STRING)
    public String url;
    /**
     * 商品分类
     */
    @ProtoField(tag = 17, type = Datatype.STRING)
    public String cateCode;
    /**
     * 1 册子
     */
    @ProtoField(tag = 18, type = Datatype.INT32)
    public Integer mode = DEFAULT_MODE;
    /**
     * 生产商
     */
    @ProtoField(tag = 19, type = Datatype.STRING)
    public String manufacturer;
    /**
     * 产地
     */
    @ProtoField(tag = 20, type = Datatype.STRING)
    public String farm;
    /**
     * 0为h5而来 1为客户端而来的
     */
    @ProtoField(tag = 21, type = Datatype.INT32)
    public Integer source = DEFAULT_SOURCE;
    /**
     * 是否有week销量数据 0无1有
     */
    @ProtoField(tag = 22, type = Datatype.INT32)
    public Integer hasSales = DEFAULT_HASSALES;

    /**
     * Each scalar argument replaces its field only when it is non-null. Field initializers run
     * before this body, so a null Integer keeps the 0 from its DEFAULT_ initializer, while a null
     * String leaves the field null because string fields have no initializer. For example, passing
     * null for every argument gives total == 0 but title == null.
     */
    public MScGoods(String id, String title, String img, String oldPrice, String price, Integer total, Integer max, Integer hasSn, Integer type, List<MScSn> sn, List<MScPriceList> pl, Integer isCollect, Integer isNew, Integer sellCnt, String imgs, String url, String cateCode, Integer mode, String manufacturer, String farm, Integer source, Integer hasSales) {
        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.img = img == null ? this.img : img;
        this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
        this.price = price == null ? this.price : price;
        this.total = total == null ? this.total : total;
        this.max = max == null ? this.max : max;
        this.hasSn = hasSn == null ? this.hasSn : hasSn;
        this.type = type == null ? this.type : type;
        // Unlike the scalars, both lists skip the null test and always go through immutableCopyOf,
        // even when the argument is null.
        this.sn = immutableCopyOf(sn);
        this.pl = immutableCopyOf(pl);
        this.isCollect = isCollect == null ? this.isCollect : isCollect;
        this.isNew = isNew == null ? this.isNew : isNew;
        this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
        this.imgs = imgs == null ? this.imgs : imgs;
        this.url = url == null ? this.url : url;
        this.cateCode = cateCode == null ? this.cateCode : cateCode;
        this.mode = mode == null ? this.mode : mode;
        this.manufacturer = manufacturer == null ? this.manufacturer : manufacturer;
        this.farm = farm == null ? this.farm : farm;
        this.source = source == null ? this.source : source;
        this.hasSales = hasSales == null ? this.hasSales : hasSales;
    }

    /**
     * Leaves every Integer field at 0, every String field null, and sn and pl as set by their
     * immutableCopyOf(null) initializers.
     */
    public MScGoods() {
    }

    /**
     * This constructor is private, so it is reached only through Builder.build(). Fields are
     * filled by the delegating call first, and only then is the builder handed to the Message base
     * through setBuilder.
     */
    private MScGoods(Builder builder) {
        this(builder.id, builder.title, builder.img, builder.oldPrice, builder.price, builder.total, builder.max, builder.hasSn, builder.type, builder.sn, builder.pl, builder.isCollect, builder.isNew, builder.sellCnt, builder.imgs, builder.url, builder.cateCode, builder.mode, builder.manufacturer, builder.farm, builder.source, builder.hasSales);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference short-cuts to true. A null argument fails the instanceof test, so it
        // returns false.
        if (obj == this)
            return true;
        if (!(obj instanceof MScGoods))
            return false;
        MScGoods o = (MScGoods) obj;
        // Compares the fields in declaration order with the inherited two-argument equals helper
        // and stops at the first mismatch. It uses the same field set as hashCode, so equal
        // messages hash alike.
        return equals(id, o.id) && equals(title, o.title) && equals(img, o.img) && equals(oldPrice, o.oldPrice) && equals(price, o.price) && equals(total, o.total) && equals(max, o.max) && equals(hasSn, o.hasSn) && equals(type, o.type) && equals(sn, o.sn) && equals(pl, o.pl) && equals(isCollect, o.isCollect) && equals(isNew, o.isNew) && equals(sellCnt, o.sellCnt) && equals(imgs, o.imgs) && equals(url, o.url) && equals(cateCode, o.cateCode) && equals(mode, o.mode) && equals(manufacturer, o.manufacturer) && equals(farm, o.farm) && equals(source, o.source) && equals(hasSales, o.hasSales);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The nesting is a left fold in declaration order: start from id's hash, then for each
        // later field compute result * 37 + that field's hash. A null scalar adds 0 and a null
        // list adds 1. Overflow wraps as usual for int. The sum is stored in hashCode and returned
        // on later calls, but a sum of exactly 0 looks uncached and is recomputed each time.
        return result != 0 ? result : (hashCode = (((((((((((((((((((((id != null ? id.hashCode() : 0) * 37 + (title != null ? title.hashCode() : 0)) * 37 + (img != null ? img.hashCode() : 0)) * 37 + (oldPrice != null ? oldPrice.hashCode() : 0)) * 37 + (price != null ? price.hashCode() : 0)) * 37 + (total != null ? total.hashCode() : 0)) * 37 + (max != null ? max.hashCode() : 0)) * 37 + (hasSn != null ? hasSn.hashCode() : 0)) * 37 + (type != null ? type.hashCode() : 0)) * 37 + (sn != null ? sn.hashCode() : 1)) * 37 + (pl != null ? pl.hashCode() : 1)) * 37 + (isCollect != null ? isCollect.hashCode() : 0)) * 37 + (isNew != null ? isNew.hashCode() : 0)) * 37 + (sellCnt != null ? sellCnt.hashCode() : 0)) * 37 + (imgs != null ? imgs.hashCode() : 0)) * 37 + (url != null ? url.hashCode() : 0)) * 37 + (cateCode != null ? cateCode.hashCode() : 0)) * 37 + (mode != null ? mode.hashCode() : 0)) * 37 + (manufacturer != null ? manufacturer.hashCode() : 0)) * 37 + (farm != null ? farm.hashCode() : 0)) * 37 + (source != null ? source.hashCode() : 0)) * 37 + (hasSales != null ? hasSales.hashCode() : 0));
    }

    /**
     * Builder fields have no initializers, so each one starts null. Any field left unset reaches
     * the full constructor as null and falls back as described there, so unset Integers become 0
     * and unset Strings stay null.
     */
    public static final class Builder extends Message.Builder<MScGoods> {

        private static final long serialVersionUID = 1L;

        /**
         * 商品id
         */
        public String id;
        /**
         * 商品名称
         */
        public String title;
        /**
         * 商品单图
         */
        public String img;
        /**
         * 商品旧价格
         */
        public String oldPrice;
        /**
         * 商品价格
         */
        public String price;
        /**
         * 商品库存
         */
        public Integer total;
        /**
         * 单次购买最大数
         */
        public Integer max;
        /**
         * 0 无规格 1 有
         */
        public Integer hasSn;
        /**
         * 0为普通产品，1为活动产品，2为基地品
         */
        public Integer type;
        /**
         * 商品规格
         */
        public List<MScSn> sn;
        /**
         * 规格价格集合
         */
        public List<MScPriceList> pl;
        /**
         * 商品是否收藏 0为否 1为是
         */
        public Integer isCollect;
        /**
         * 是否清新鲜快到 0为否 1为是
         */
        public Integer isNew;
        /**
         * 商品销量
         */
        public Integer sellCnt;
        /**
         * 以逗号为分隔的商品连续图
         */
        public String imgs;
        /**
         * 商品混淆连接
         */
        public String url;
        /**
         * 商品分类
         */
        public String cateCode;
        /**
         * 1 册子
         */
        public Integer mode;
        /**
         * 生产商
         */
        public String manufacturer;
        /**
         * 产地
         */
        public String farm;
        /**
         * 0为h5而来 1为客户端而来的
         */
        public Integer source;
        /**
         * 是否有week销量数据 0无1有
         */
        public Integer hasSales;

        public Builder() {
        }

        /**
         * Calls super(message) first so the base builder sees the message. A null message returns
         * early and leaves an empty builder.
         */
        public Builder(MScGoods message) {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.img = message.img;
            this.oldPrice = message.oldPrice;
            this.price = message.price;
            this.total = message.total;
            this.max = message.max;
            this.hasSn = message.hasSn;
            this.type = message.type;
            // The lists go through copyOf, while every scalar is assigned directly from the
            // message.
            this.sn = MScGoods.copyOf(message.sn);
            this.pl = MScGoods.copyOf(message.pl);
            this.isCollect = message.isCollect;
            this.isNew = message.isNew;
            this.sellCnt = message.sellCnt;
            this.imgs = message.imgs;
            this.url = message.url;
            this.cateCode = message.cateCode;
            this.mode = message.mode;
            this.manufacturer = message.manufacturer;
            this.farm = message.farm;
            this.source = message.source;
            this.hasSales = message.hasSales;
        }

        @Override
        public MScGoods build() {
            // Each call creates a new MScGoods from the builder's current field values.
            return new MScGoods(this);
        }
    }
}
