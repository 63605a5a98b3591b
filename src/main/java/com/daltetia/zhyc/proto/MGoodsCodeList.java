/*
 * Wraps a repeated list of MGoodsCode messages under tag 1 as one Wire message. The public
 * constructors and Builder.build all end in the same immutableCopyOf call, and build also attaches
 * its builder through setBuilder. equals and hashCode depend only on the list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MGoodsCodeList extends Message {
    public static final List<MGoodsCode> DEFAULT_LIST = Message.immutableCopyOf(null);

    private static final long serialVersionUID = 1;

    @ProtoField(label = Message.Label.REPEATED, messageType = MGoodsCode.class, tag = 1)
    public List<MGoodsCode> list;

    public MGoodsCodeList() {
        this.list = immutableCopyOf(null);
    }

    public MGoodsCodeList(List<MGoodsCode> list) {
        this.list = immutableCopyOf(list);
    }

    private MGoodsCodeList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this ? true : (obj instanceof MGoodsCodeList) ? equals(this.list, ((MGoodsCodeList) obj).list) : false;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // Null and empty lists both hash to 1 here, so the cached value is never 0 for them.
            i = this.list != null ? this.list.hashCode() : 1;
            this.hashCode = i;
        }
        return i;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MGoodsCodeList> {
        private static final long serialVersionUID = 1;
        public List<MGoodsCode> list;

        public Builder(MGoodsCodeList message) {
            super(message);
            if (message != null) {
                // Without this line, a builder made from a message would start with a null list,
                // and build would then fall back to the DEFAULT_LIST value.
                list = copyOf(message.list);
            }
        }

        public Builder() {
            super();
        }

        public MGoodsCodeList build() {
            return new MGoodsCodeList(this);
        }
    }

}
