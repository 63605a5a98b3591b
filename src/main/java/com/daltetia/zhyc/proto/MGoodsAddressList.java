/*
 * Wraps a repeated list of MGoodsAddress messages under tag 1, so a set of addresses, each
 * possibly carrying its own nearby list, travels as one Wire message. Builder.build goes through
 * the private constructor, which hands the list to the public constructor and then calls
 * setBuilder. Equality and hashing depend only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MGoodsAddressList extends Message {
    public static final List<MGoodsAddress> DEFAULT_LIST = Message.immutableCopyOf(null);

    private static final long serialVersionUID = 1;

    @ProtoField(label = Message.Label.REPEATED, messageType = MGoodsAddress.class, tag = 1)
    public List<MGoodsAddress> list;

    public MGoodsAddressList() {
        this.list = immutableCopyOf(null);
    }

    public MGoodsAddressList(List<MGoodsAddress> list) {
        this.list = immutableCopyOf(list);
    }

    private MGoodsAddressList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        // Two instances are equal when their lists match through Message's equals helper. Any
        // other type, including null, gives false.
        return obj == this ? true : (obj instanceof MGoodsAddressList) ? equals(this.list, ((MGoodsAddressList) obj).list) : false;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // A null list contributes 1, which matches the hash of an empty List.
            i = this.list != null ? this.list.hashCode() : 1;
            this.hashCode = i;
        }
        return i;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MGoodsAddressList> {
        private static final long serialVersionUID = 1;
        public List<MGoodsAddress> list;

        public Builder(MGoodsAddressList message) {
            super(message);
            if (message != null) {
                list = copyOf(message.list);
            }
        }

        public Builder() {
            super();
        }

        public MGoodsAddressList build() {
            return new MGoodsAddressList(this);
        }
    }

}
