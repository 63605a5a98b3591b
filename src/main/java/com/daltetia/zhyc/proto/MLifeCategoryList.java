/*
 * Wire protobuf message with a single repeated field: a list of MLifeCategory messages under tag
 * 1. Builder gathers the list, and build() goes through the private constructor to the public one,
 * so every built instance holds its list as wrapped by immutableCopyOf. equals and hashCode depend
 * only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MLifeCategoryList extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Delegates to the public constructor first so the list is set, then setBuilder hands the
     * builder to the Message base class.
     */
    private MLifeCategoryList(MLifeCategoryList.Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public MLifeCategoryList(List<MLifeCategory> list) {
        this.list = immutableCopyOf(list);
    }

    @ProtoField(label = Message.Label.REPEATED, messageType = MLifeCategory.class, tag = 1)
    public List<MLifeCategory> list = immutableCopyOf(null);

    public static final List<MLifeCategory> DEFAULT_LIST = immutableCopyOf(null);


    public MLifeCategoryList() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MLifeCategoryList)) {
            return false;
        } else {
            return equals(list, ((MLifeCategoryList) obj).list);
        }
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Uses the list's own hash, or 1 when the list is null. The stored hashCode field
            // reads 0 until it is filled in, so a list whose hash is exactly 0 is hashed again on
            // every call.
            hash = list != null ? list.hashCode() : 1;
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MLifeCategoryList> {

        private static final long serialVersionUID = 1L;

        public List<MLifeCategory> list;

        public Builder() {
        }

        public Builder(MLifeCategoryList message) {
            super(message);
            if (message == null) return;
            this.list = copyOf(message.list);
        }

        @Override
        public MLifeCategoryList build() {
            return new MLifeCategoryList(this);
        }
    }


}
