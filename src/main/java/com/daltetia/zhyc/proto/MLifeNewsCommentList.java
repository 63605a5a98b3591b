/*
 * Wire protobuf message wrapping a repeated list of MLifeNewsComment messages under tag 1. Both
 * construction paths end in immutableCopyOf, and equals and hashCode consider only the list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MLifeNewsCommentList extends Message {

    private static final long serialVersionUID = 1L;

    private MLifeNewsCommentList(MLifeNewsCommentList.Builder builder) {
        // Builder.list may still be null here. It goes straight to immutableCopyOf, the same call
        // that produces the field's default.
        this(builder.list);
        setBuilder(builder);
    }

    public MLifeNewsCommentList(List<MLifeNewsComment> list) {
        this.list = immutableCopyOf(list);
    }

    @ProtoField(label = Message.Label.REPEATED, messageType = MLifeNewsComment.class, tag = 1)
    public List<MLifeNewsComment> list = immutableCopyOf(null);

    public static final List<MLifeNewsComment> DEFAULT_LIST = immutableCopyOf(null);


    public MLifeNewsCommentList() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MLifeNewsCommentList)) {
            return false;
        } else {
            return equals(list, ((MLifeNewsCommentList) obj).list);
        }
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // A null list hashes to 1. A computed 0 is not kept, because 0 in the hashCode field
            // means nothing is cached yet.
            hash = list != null ? list.hashCode() : 1;
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MLifeNewsCommentList> {

        private static final long serialVersionUID = 1L;

        public List<MLifeNewsComment> list;

        public Builder() {
        }

        public Builder(MLifeNewsCommentList message) {
            super(message);
            if (message == null) return;
            // A null message returns early, leaving the list null until one is assigned.
            this.list = copyOf(message.list);
        }

        @Override
        public MLifeNewsCommentList build() {
            return new MLifeNewsCommentList(this);
        }
    }


}
