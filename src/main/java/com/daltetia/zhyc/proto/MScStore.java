/*
 * Holds one store record as a Wire protocol buffer message with five string fields under tags 1 to
 * 5: id, title, logo, remark and qq. It is created through the constructors or the nested Builder,
 * whose build() routes through the private constructor and setBuilder. Equality and a cached hash
 * cover all five fields in declaration order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScStore extends Message {

    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_LOGO = "";
    public static final String DEFAULT_REMARK = "";
    public static final String DEFAULT_QQ = "";

    /**
     * 店铺ID
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    /**
     * 店铺名称
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;
    /**
     * 店铺LOGO
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String logo;
    /**
     * 店铺备注
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String remark;
    /**
     * 店铺QQ
     */
    @ProtoField(tag = 5, type = Datatype.STRING)
    public String qq;

    /**
     * No field has an initializer, so a null argument leaves its field null, and the DEFAULT_
     * strings are not applied here.
     */
    public MScStore(String id, String title, String logo, String remark, String qq) {
        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.logo = logo == null ? this.logo : logo;
        this.remark = remark == null ? this.remark : remark;
        this.qq = qq == null ? this.qq : qq;
    }

    public MScStore() {
    }

    /**
     * This constructor is private and is used only by Builder.build(). It fills the fields before
     * passing the builder to setBuilder.
     */
    private MScStore(Builder builder) {
        this(builder.id, builder.title, builder.logo, builder.remark, builder.qq);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MScStore))
            return false;
        MScStore o = (MScStore) obj;
        // Fields are compared in declaration order with the inherited null-tolerant equals helper.
        return equals(id, o.id) && equals(title, o.title) && equals(logo, o.logo) && equals(remark, o.remark) && equals(qq, o.qq);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result != 0)
            return result;
        // Folds result * 37 + fieldHash over the fields, with null adding 0. For example, id "a"
        // with the others null gives 97 * 37^4 = 181793617. An all-null store sums to 0, which the
        // cache guard treats as unset, so it is recomputed each time.
        result = id != null ? id.hashCode() : 0;
        result = result * 37 + (title != null ? title.hashCode() : 0);
        result = result * 37 + (logo != null ? logo.hashCode() : 0);
        result = result * 37 + (remark != null ? remark.hashCode() : 0);
        result = result * 37 + (qq != null ? qq.hashCode() : 0);
        hashCode = result;
        return result;
    }

    /**
     * All builder fields start null. Values are copied into a new message only when build() runs.
     */
    public static final class Builder extends Message.Builder<MScStore> {

        private static final long serialVersionUID = 1L;

        /**
         * 店铺ID
         */
        public String id;
        /**
         * 店铺名称
         */
        public String title;
        /**
         * 店铺LOGO
         */
        public String logo;
        /**
         * 店铺备注
         */
        public String remark;
        /**
         * 店铺QQ
         */
        public String qq;

        public Builder() {
        }

        public Builder(MScStore message) {
            super(message);
            // A null message leaves every builder field null.
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.logo = message.logo;
            this.remark = message.remark;
            this.qq = message.qq;
        }

        @Override
        public MScStore build() {
            return new MScStore(this);
        }
    }
}
