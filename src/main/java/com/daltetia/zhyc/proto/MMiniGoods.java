/*
 * Describes one goods entry as a Wire message with five strings and three Integer counters (total,
 * sellCnt, allCnt), tags 1 to 9. The no-argument constructor and the nine-argument one both start
 * the counters at 0. The nine-argument constructor keeps that 0 wherever its argument is null,
 * while string fields stay null. Builder.build() goes through the private constructor into the
 * nine-argument one and then setBuilder. equals and hashCode use all nine fields, with the hash
 * folded in tag order and cached.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMiniGoods extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * allCnt is declared first and sellCnt further down, but their tags, 9 and 7, decide their
     * wire positions, not where they sit in the class.
     */
    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public Integer allCnt;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_LOGO = "";

    public static final Integer DEFAULT_TOTAL = Integer.valueOf(0);

    public static final String DEFAULT_PRICE = "";

    public static final String DEFAULT_REBATE = "";

    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public Integer sellCnt;

    public static final String DEFAULT_OLDPRICE = "";

    public static final Integer DEFAULT_SELLCNT = Integer.valueOf(0);

    public static final Integer DEFAULT_ALLCNT = Integer.valueOf(0);

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String logo;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public Integer total;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String price;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String rebate;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String oldPrice;

    /**
     * Only the three counters get defaults; the five strings stay null.
     */
    public MMiniGoods() {
        this.total = DEFAULT_TOTAL;
        this.sellCnt = DEFAULT_SELLCNT;
        this.allCnt = DEFAULT_ALLCNT;
    }

    /**
     * The counters are set to 0 first so the null checks below can fall back to them: passing null
     * for total, sellCnt and allCnt gives an object equal to one built with 0 for each.
     */
    public MMiniGoods(String id, String title, String logo, Integer total, String price, String rebate,
            Integer sellCnt, String oldPrice, Integer allCnt) {
        this.total = DEFAULT_TOTAL;
        this.sellCnt = DEFAULT_SELLCNT;
        this.allCnt = DEFAULT_ALLCNT;
        this.id = id;
        this.title = title;
        this.logo = logo;
        this.total = total == null ? this.total : total;
        this.price = price;
        this.rebate = rebate;
        this.sellCnt = sellCnt == null ? this.sellCnt : sellCnt;
        this.oldPrice = oldPrice;
        this.allCnt = allCnt == null ? this.allCnt : allCnt;
    }

    private MMiniGoods(Builder builder) {
        this(builder.id, builder.title, builder.logo, builder.total, builder.price, builder.rebate, builder.sellCnt,
                builder.oldPrice, builder.allCnt);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean same = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MMiniGoods)) {
            return false;
        }
        MMiniGoods o = (MMiniGoods) obj;
        // Every one of the nine fields must match, the counters included, so two goods that differ
        // only in sellCnt are unequal.
        if (!(equals(this.id, o.id) && equals(this.title, o.title) && equals(this.logo, o.logo)
                && equals(this.total, o.total) && equals(this.price, o.price) && equals(this.rebate, o.rebate)
                && equals(this.sellCnt, o.sellCnt) && equals(this.oldPrice, o.oldPrice) && equals(this.allCnt,
                o.allCnt))) {
            same = false;
        }
        return same;
    }

    public int hashCode() {
        int fieldHash;
        int lastHash = 0;
        // A cached 0 is treated as not computed, so a field changed after the first call is not
        // reflected unless the stored hash is still 0.
        int result = this.hashCode;
        if (result == 0) {
            int partial;
            // Folding runs in tag order: id, title, logo, total, price, then rebate, sellCnt,
            // oldPrice, allCnt below. Each step adds a field hash, 0 for null and the int value
            // itself for an Integer, then multiplies by 37.
            int hashCode = (((((((((this.id != null ? this.id.hashCode() : 0) * 37) + (this.title != null ? this.title
                    .hashCode() : 0)) * 37) + (this.logo != null ? this.logo.hashCode() : 0)) * 37) + (this.total != null ? this.total
                    .hashCode() : 0)) * 37) + (this.price != null ? this.price.hashCode() : 0)) * 37;
            if (this.rebate != null) {
                partial = this.rebate.hashCode();
            } else {
                partial = 0;
            }
            partial = (hashCode + partial) * 37;
            if (this.sellCnt != null) {
                fieldHash = this.sellCnt.hashCode();
            } else {
                fieldHash = 0;
            }
            partial = (partial + fieldHash) * 37;
            if (this.oldPrice != null) {
                fieldHash = this.oldPrice.hashCode();
            } else {
                fieldHash = 0;
            }
            partial = (partial + fieldHash) * 37;
            // Example: all strings null, total 0, sellCnt 1, allCnt 5. sellCnt gives (0+1)*37 =
            // 37, oldPrice makes that 37*37 = 1369, and allCnt adds 5 for 1374.
            if (this.allCnt != null) {
                lastHash = this.allCnt.hashCode();
            }
            result = partial + lastHash;
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MMiniGoods> {
        private static final long serialVersionUID = 1;

        public Integer allCnt;

        public String id;

        public String logo;

        public String oldPrice;

        public String price;

        public String rebate;

        public Integer sellCnt;

        public String title;

        public Integer total;

        public Builder() {
        }

        /**
         * A null message leaves all nine builder fields null; the constructor then turns the null
         * counters into 0 at build().
         */
        public Builder(MMiniGoods message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.title = message.title;
                this.logo = message.logo;
                this.total = message.total;
                this.price = message.price;
                this.rebate = message.rebate;
                this.sellCnt = message.sellCnt;
                this.oldPrice = message.oldPrice;
                this.allCnt = message.allCnt;
            }
        }

        public MMiniGoods build() {
            return new MMiniGoods(this);
        }
    }
}
