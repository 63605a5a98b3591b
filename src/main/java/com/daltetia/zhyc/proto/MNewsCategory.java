/*
 * A news category stored as a Wire protobuf message with seven tagged fields. Tag 7 holds child
 * categories of the same type, so one value can describe a whole category tree. Instances come
 * from the public constructors or from the nested Builder, whose build passes its fields through
 * the private constructor into the all-fields constructor. equals and hashCode cover every field,
 * including the child list, recursively. The hash is cached in the inherited hashCode field after
 * the first nonzero result.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class MNewsCategory extends Message {
    private static final long     serialVersionUID = 1L;

    public static final String    DEFAULT_CODE     = "";

    public static final String    DEFAULT_NAME     = "";

    public static final String    DEFAULT_ICON     = "";

    public static final Integer   DEFAULT_TYPE     = 0;

    public static final Integer   DEFAULT_VISITS   = 0;

    public static final Integer   DEFAULT_TOTAL    = 0;

    /**
     * immutableCopyOf(null) gives an empty list, which is the value a category has when no
     * children are set.
     */
    public static final List<MNewsCategory> DEFAULT_SONS = immutableCopyOf(null);

    /**
     * 栏目代码
     */
    @ProtoField(tag = 1, type = STRING)
    public String                  code;

    /**
     * 栏目名称
     */
    @ProtoField(tag = 2, type = STRING)
    public String                  name;

    /**
     * 栏目图标
     */
    @ProtoField(tag = 3, type = STRING)
    public String                  icon;

    /**
     * 栏目类型
     */
    @ProtoField(tag = 4, type = INT32)
    public Integer                 type             = DEFAULT_TYPE;

    @ProtoField(tag = 5, type = INT32)
    public Integer                 visits           = DEFAULT_VISITS;

    @ProtoField(tag = 6, type = INT32)
    public Integer                 total            = DEFAULT_TOTAL;

    /**
     * 子类
     */
    @ProtoField(tag = 7, label = REPEATED, messageType = MNewsCategory.class)
    public List<MNewsCategory>     sons             = immutableCopyOf(null);

    public MNewsCategory() {
    }

    public MNewsCategory(String code, String name, String icon, Integer type, Integer visits, Integer total,
            List<MNewsCategory> sons) {
        // A null argument keeps the field's initial value. That is null for the three strings and
        // 0 for type, visits and total. For example, passing null for all seven arguments gives
        // type 0 but code null rather than DEFAULT_CODE.
        this.code = code == null ? this.code : code;
        this.name = name == null ? this.name : name;
        this.icon = icon == null ? this.icon : icon;
        this.type = type == null ? this.type : type;
        this.visits = visits == null ? this.visits : visits;
        this.total = total == null ? this.total : total;
        // Children always pass through immutableCopyOf, so a null argument becomes an empty list.
        this.sons = immutableCopyOf(sons);
    }

    private MNewsCategory(Builder builder) {
        this(builder.code, builder.name, builder.icon, builder.type, builder.visits, builder.total, builder.sons);
        // Once the fields are set, setBuilder carries the builder's unknown fields into the new
        // message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MNewsCategory)) {
            return false;
        }
        MNewsCategory o = (MNewsCategory) other;
        // Every field must match. Children are compared element by element through their own
        // equals, so a deep tree is compared recursively.
        return equals(code, o.code) && equals(name, o.name) && equals(icon, o.icon) && equals(type, o.type)
                && equals(visits, o.visits) && equals(total, o.total) && equals(sons, o.sons);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is computed once and stored in the inherited hashCode field, where 0 means not
        // yet computed. Each field is folded in with multiplier 37; null fields count as 0 and a
        // null child list as 1. Example: with only the defaults (null strings, three zeros, empty
        // children) the result is 1, because an empty list hashes to 1 and every earlier term is
        // 0.
        return result == 0 ? (hashCode = ((((((code != null ? code.hashCode() : 0) * 37 + (name != null ? name
                .hashCode() : 0)) * 37 + (icon != null ? icon.hashCode() : 0)) * 37 + (type != null ? type.hashCode() : 0)) * 37 + (visits != null ? visits
                .hashCode() : 0)) * 37 + (total != null ? total.hashCode() : 0)) * 37 + (sons != null ? sons.hashCode()
                : 1)) : result;
    }

    public static final class Builder extends Message.Builder<MNewsCategory> {
        private static final long serialVersionUID = 1L;

        public String             code;

        public String             name;

        public String             icon;

        public Integer            type;

        public Integer            visits;

        public Integer            total;

        public List<MNewsCategory> sons;

        public Builder() {
        }

        /**
         * Copies each field from an existing message. Children go through copyOf, so the builder
         * holds its own list that can be edited before build. A null message leaves every field
         * null.
         */
        public Builder(MNewsCategory message) {
            super(message);
            if (message == null)
                return;
            this.code = message.code;
            this.name = message.name;
            this.icon = message.icon;
            this.type = message.type;
            this.visits = message.visits;
            this.total = message.total;
            this.sons = copyOf(message.sons);
        }

        /**
         * Builder fields left unset are null, so the constructor keeps the initial values for
         * them.
         */
        public MNewsCategory build() {
            return new MNewsCategory(this);
        }
    }
}
