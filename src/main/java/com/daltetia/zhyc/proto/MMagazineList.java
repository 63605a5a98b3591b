/*
 * Wraps a repeated list of MMagazine messages under tag 1. Builder.build() passes its list through
 * the private constructor to the public one, which runs it through immutableCopyOf, and then calls
 * setBuilder. Equality and hashing look only at the list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMagazineList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MMagazine> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(tag = 1, messageType = MMagazine.class, label = Message.Label.REPEATED)
    public List<MMagazine> list = immutableCopyOf(null);

    /**
     * Stores the result of immutableCopyOf rather than the caller's reference, the same call that
     * initialises the field.
     */
    public MMagazineList(List<MMagazine> list) {
        this.list = immutableCopyOf(list);
    }

    private MMagazineList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MMagazineList) {
            return equals(this.list, ((MMagazineList) obj).list);
        }
        return false;
    }

    public int hashCode() {
        // The value is computed once and kept in the inherited hashCode field, and a stored 0
        // means recompute. A null list hashes to 1, which is also what List.hashCode gives for an
        // empty list.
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

    public MMagazineList() {
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MMagazineList> {
        private static final long serialVersionUID = 1;

        public List<MMagazine> list;

        public Builder() {
        }

        /**
         * With a null message the builder keeps a null list; otherwise it takes copyOf of the
         * message's list.
         */
        public Builder(MMagazineList message) {
            super(message);
            if (message != null) {
                this.list = MMagazineList.copyOf(message.list);
            }
        }

        public MMagazineList build() {
            return new MMagazineList(this);
        }
    }
}
