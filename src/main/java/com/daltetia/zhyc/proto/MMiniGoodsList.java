/*
 * Wraps a repeated list of MMiniGoods under tag 1 as a Wire message. It is created from a list or
 * through Builder, which forwards its list to the public constructor and then setBuilder. Only the
 * list takes part in equals and hashCode.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMiniGoodsList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MMiniGoods> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(tag = 1, messageType = MMiniGoods.class, label = Message.Label.REPEATED)
    public List<MMiniGoods> list = immutableCopyOf(null);

    /**
     * Whatever list is given, the field holds what immutableCopyOf returns for it, as with the
     * field's own initial value.
     */
    public MMiniGoodsList(List<MMiniGoods> list) {
        this.list = immutableCopyOf(list);
    }

    private MMiniGoodsList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MMiniGoodsList) {
            return equals(this.list, ((MMiniGoodsList) obj).list);
        }
        return false;
    }

    public int hashCode() {
        // A null list and an empty one both give 1, since List.hashCode of an empty list is 1. A
        // computed 0 is not kept as cached and is recomputed on the next call.
        int result = this.hashCode;
        if (result == 0) {
            if (this.list != null) {
                result = this.list.hashCode();
            } else {
                result = 1;
            }
            this.hashCode = result;
        }
        return result;
    }

    public MMiniGoodsList() {
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MMiniGoodsList> {
        private static final long serialVersionUID = 1;

        public List<MMiniGoods> list;

        public Builder() {
        }

        /**
         * copyOf is applied to the message's list; for a null message the builder's list stays
         * null.
         */
        public Builder(MMiniGoodsList message) {
            super(message);
            if (message != null) {
                this.list = MMiniGoodsList.copyOf(message.list);
            }
        }

        public MMiniGoodsList build() {
            return new MMiniGoodsList(this);
        }
    }
}
