/*
 * Carries a list of comments as a single Wire message under tag 1, so a set of comments is sent at
 * once. The Builder collects a list, and build passes it through the private constructor into the
 * public one, then attaches unknown fields. equals and hashCode depend only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MNewsCommentList extends Message {

    private static final long serialVersionUID = 1L;
    public static final List<MNewsComment> DEFAULT_LIST = immutableCopyOf(null);
    /**
     * 评论列表
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = MNewsComment.class)
    public List<MNewsComment> list = immutableCopyOf(null);

    public MNewsCommentList() {
    }

    public MNewsCommentList(final List<MNewsComment> list) {
        // immutableCopyOf turns a null argument into an empty list, so readers of list need not
        // check for null after construction.
        this.list = immutableCopyOf(list);
    }

    private MNewsCommentList(final Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MNewsCommentList)) {
            return false;
        } else {
            return equals(list, ((MNewsCommentList) other).list);
        }
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is the list's own hash, cached after the first call. An empty list gives 1.
        return result == 0 ? (hashCode = list != null ? list.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MNewsCommentList> {
        private static final long serialVersionUID = 1L;
        public List<MNewsComment> list;

        public Builder() {
        }

        public Builder(final MNewsCommentList message) {
            super(message);
            if (message != null) {
                // copyOf gives the builder its own list, so adding to it does not touch the source
                // message.
                this.list = copyOf(message.list);
            }
        }

        @Override
        public MNewsCommentList build() {
            return new MNewsCommentList(this);
        }
    }
}
