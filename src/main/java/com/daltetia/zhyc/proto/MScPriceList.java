/*
 * Holds one specification price entry as a Wire protocol buffer message: id, name (sns), old
 * price, price and stock count under tags 1 to 5. Instances come from the constructors or from the
 * nested Builder. Equality and a cached hash cover all five fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScPriceList extends Message {

    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_SNS = "";
    public static final String DEFAULT_OLDPRICE = "";
    public static final String DEFAULT_PRICE = "";
    public static final Integer DEFAULT_TOTAL = 0;

    /**
     * 规格ID
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    /**
     * 规格名称
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String sns;
    /**
     * 规格旧价格
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String oldPrice;
    /**
     * 规格价格
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String price;
    /**
     * 库存
     */
    @ProtoField(tag = 5, type = Datatype.INT32)
    public Integer total = DEFAULT_TOTAL;

    /**
     * A non-null argument replaces its field. A null total keeps the 0 from its initializer, while
     * null strings leave their fields null.
     */
    public MScPriceList(String id, String sns, String oldPrice, String price, Integer total) {
        this.id = id == null ? this.id : id;
        this.sns = sns == null ? this.sns : sns;
        this.oldPrice = oldPrice == null ? this.oldPrice : oldPrice;
        this.price = price == null ? this.price : price;
        this.total = total == null ? this.total : total;
    }

    public MScPriceList() {
    }

    /**
     * This constructor is private and is reached only through Builder.build(). It fills the fields
     * first, then hands the builder to setBuilder.
     */
    private MScPriceList(Builder builder) {
        this(builder.id, builder.sns, builder.oldPrice, builder.price, builder.total);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // A null argument fails the instanceof test, so it returns false.
        if (!(obj instanceof MScPriceList))
            return false;
        MScPriceList o = (MScPriceList) obj;
        return equals(id, o.id) && equals(sns, o.sns) && equals(oldPrice, o.oldPrice) && equals(price, o.price) && equals(total, o.total);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A cached value of 0 means no hash has been stored yet.
        if (result != 0)
            return result;
        // The hash folds fields in declaration order as result * 37 + fieldHash, with null adding
        // 0. For example, id "a" with total 0 gives 97 * 37^4 = 181793617. An all-null message
        // with total 0 sums to 0, so it is recomputed on every call.
        result = id != null ? id.hashCode() : 0;
        result = result * 37 + (sns != null ? sns.hashCode() : 0);
        result = result * 37 + (oldPrice != null ? oldPrice.hashCode() : 0);
        result = result * 37 + (price != null ? price.hashCode() : 0);
        result = result * 37 + (total != null ? total.hashCode() : 0);
        hashCode = result;
        return result;
    }

    /**
     * All builder fields start null, so an unset total becomes 0 through the constructor's
     * fallback.
     */
    public static final class Builder extends Message.Builder<MScPriceList> {

        private static final long serialVersionUID = 1L;

        /**
         * 规格ID
         */
        public String id;
        /**
         * 规格名称
         */
        public String sns;
        /**
         * 规格旧价格
         */
        public String oldPrice;
        /**
         * 规格价格
         */
        public String price;
        /**
         * 库存
         */
        public Integer total;

        public Builder() {
        }

        public Builder(MScPriceList message) {
            super(message);
            // A null message leaves an empty builder after the super call.
            if (message == null)
                return;
            this.id = message.id;
            this.sns = message.sns;
            this.oldPrice = message.oldPrice;
            this.price = message.price;
            this.total = message.total;
        }

        @Override
        public MScPriceList build() {
            return new MScPriceList(this);
        }
    }
}
