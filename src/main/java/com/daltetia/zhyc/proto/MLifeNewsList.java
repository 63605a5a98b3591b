/*
 * Wire protobuf message holding a repeated list of MLifeNews items at tag 1. Builder.build() feeds
 * the builder's list through the public constructor's immutableCopyOf, and equality and hashing
 * depend on that list alone.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MLifeNewsList extends Message {

    private static final long serialVersionUID = 1L;

    private MLifeNewsList(MLifeNewsList.Builder builder) {
        // Sets the list first, then setBuilder gives the builder to the base class.
        this(builder.list);
        setBuilder(builder);
    }

    public MLifeNewsList(List<MLifeNews> list) {
        this.list = immutableCopyOf(list);
    }

    @ProtoField(label = Message.Label.REPEATED, messageType = MLifeNews.class, tag = 1)
    public List<MLifeNews> list = immutableCopyOf(null);

    public static final List<MLifeNews> DEFAULT_LIST = immutableCopyOf(null);


    public MLifeNewsList() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MLifeNewsList)) {
            return false;
        } else {
            return equals(list, ((MLifeNewsList) obj).list);
        }
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Null list gives 1. Otherwise the list's own hash is used and cached unless it equals
            // 0.
            hash = list != null ? list.hashCode() : 1;
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MLifeNewsList> {

        private static final long serialVersionUID = 1L;

        public List<MLifeNews> list;

        public Builder() {
        }

        public Builder(MLifeNewsList message) {
            super(message);
            if (message == null) return;
            // With no source message, the builder list stays null, and build() then passes null to
            // immutableCopyOf.
            this.list = copyOf(message.list);
        }

        @Override
        public MLifeNewsList build() {
            return new MLifeNewsList(this);
        }
    }


}
