/*
 * Holds one search result entry as a Wire protocol buffer message: id, name, icon and link strings
 * under tags 1 to 4. It is built through the constructors or the nested Builder. Equality and a
 * cached hash span all four fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSearch extends Message {

    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_LINK = "";

    /**
     * 商品ID
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    /**
     * 商品名称
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String name;
    /**
     * 商品图片
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String icon;
    /**
     * 商品链接
     */
    @ProtoField(tag = 4, type = Datatype.STRING)
    public String link;

    /**
     * Each field takes its argument only when that argument is non-null. Since no field has an
     * initializer, a null argument leaves the field null.
     */
    public MSearch(String id, String name, String icon, String link) {
        this.id = id == null ? this.id : id;
        this.name = name == null ? this.name : name;
        this.icon = icon == null ? this.icon : icon;
        this.link = link == null ? this.link : link;
    }

    public MSearch() {
    }

    private MSearch(Builder builder) {
        this(builder.id, builder.name, builder.icon, builder.link);
        // Runs after the fields are set by the delegating constructor.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MSearch))
            return false;
        MSearch o = (MSearch) obj;
        // Returns false for null or any other type, and otherwise compares the four fields in
        // order.
        return equals(id, o.id) && equals(name, o.name) && equals(icon, o.icon) && equals(link, o.link);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result != 0)
            return result;
        // Folds result * 37 + fieldHash in declaration order, with null adding 0. For example, id
        // "a" with the rest null gives 97 * 37^3 = 4913341. An all-null entry hashes to 0 and is
        // recomputed on each call.
        result = id != null ? id.hashCode() : 0;
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (icon != null ? icon.hashCode() : 0);
        result = result * 37 + (link != null ? link.hashCode() : 0);
        hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<MSearch> {

        private static final long serialVersionUID = 1L;

        /**
         * 商品ID
         */
        public String id;
        /**
         * 商品名称
         */
        public String name;
        /**
         * 商品图片
         */
        public String icon;
        /**
         * 商品链接
         */
        public String link;

        public Builder() {
        }

        public Builder(MSearch message) {
            super(message);
            // A null message leaves an empty builder.
            if (message == null)
                return;
            this.id = message.id;
            this.name = message.name;
            this.icon = message.icon;
            this.link = message.link;
        }

        @Override
        public MSearch build() {
            // Each call produces a new MSearch from the builder's current values.
            return new MSearch(this);
        }
    }
}
