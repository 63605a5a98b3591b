/*
 * Wraps a repeated list of MGoodsComment messages under tag 1, so many comments, each with its
 * nested goods, travel as one Wire message. Builder.build routes through the private constructor,
 * which reuses the list constructor and then calls setBuilder. equals and hashCode depend only on
 * the list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MGoodsCommentList extends Message {
    public static final List<MGoodsComment> DEFAULT_LIST = Message.immutableCopyOf(null);

    private static final long serialVersionUID = 1;

    @ProtoField(label = Message.Label.REPEATED, messageType = MGoodsComment.class, tag = 1)
    public List<MGoodsComment> list;

    public MGoodsCommentList() {
        // This is the same call as DEFAULT_LIST, so a no-arg instance never starts with a null
        // list.
        this.list = immutableCopyOf(null);
    }

    public MGoodsCommentList(List<MGoodsComment> list) {
        this.list = immutableCopyOf(list);
    }

    private MGoodsCommentList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this ? true : (obj instanceof MGoodsCommentList) ? equals(this.list, ((MGoodsCommentList) obj).list) : false;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // A null list hashes to 1, the same value an empty List reports, so neither case
            // leaves the cache at 0.
            i = this.list != null ? this.list.hashCode() : 1;
            this.hashCode = i;
        }
        return i;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MGoodsCommentList> {
        private static final long serialVersionUID = 1;
        public List<MGoodsComment> list;

        public Builder(MGoodsCommentList message) {
            super(message);
            if (message != null) {
                list = copyOf(message.list);
            }
        }

        public Builder() {
            super();
        }

        public MGoodsCommentList build() {
            return new MGoodsCommentList(this);
        }
    }

}
