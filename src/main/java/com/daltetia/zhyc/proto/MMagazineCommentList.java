/*
 * Wraps a repeated list of MMagazineComment under tag 1 as a Wire message. It is built from a list
 * directly or through Builder, whose build() passes its list to the public constructor and then
 * calls setBuilder. equals and hashCode depend on that list alone.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMagazineCommentList extends Message {

    private static final long serialVersionUID = 1L;

    public static final List<MMagazineComment> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(tag = 1, messageType = MMagazineComment.class, label = Message.Label.REPEATED)
    public List<MMagazineComment> list = immutableCopyOf(null);

    /**
     * The argument goes through the same immutableCopyOf call that gives the field its starting
     * value.
     */
    public MMagazineCommentList(List<MMagazineComment> list) {
        this.list = immutableCopyOf(list);
    }

    private MMagazineCommentList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MMagazineCommentList) {
            return equals(this.list, ((MMagazineCommentList) obj).list);
        }
        return false;
    }

    public int hashCode() {
        // Both a null list and an empty one give 1, the empty one because List.hashCode starts
        // from 1. A cached 0 counts as not computed.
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

    public MMagazineCommentList() {
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MMagazineCommentList> {
        private static final long serialVersionUID = 1;

        public List<MMagazineComment> list;

        public Builder() {
        }

        /**
         * copyOf is applied to message.list, and a null message leaves the builder's list null.
         */
        public Builder(MMagazineCommentList message) {
            super(message);
            if (message != null) {
                this.list = MMagazineCommentList.copyOf(message.list);
            }
        }

        public MMagazineCommentList build() {
            return new MMagazineCommentList(this);
        }
    }
}
