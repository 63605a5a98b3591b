/*
 * Wraps a repeated list of news categories as one Wire message under tag 1, so a set of category
 * trees travels as a single value. It is built directly from a list or through its Builder, whose
 * build goes through the private constructor and attaches unknown fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MNewsCategoryList extends Message {
    private static final long     serialVersionUID = 1L;

    public static final List<MNewsCategory> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(tag = 1, label = REPEATED, messageType = MNewsCategory.class)
    public List<MNewsCategory> list = immutableCopyOf(null);

    public MNewsCategoryList() {
    }

    public MNewsCategoryList(List<MNewsCategory> list) {
        // A null list is replaced by an empty one, so the field is not null after construction.
        this.list = immutableCopyOf(list);
    }

    private MNewsCategoryList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MNewsCategoryList)) {
            return false;
        }
        return equals(list, ((MNewsCategoryList) other).list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // This is the list's own hash, cached after the first call. An empty list and a null list
        // both give 1, so the cache is filled on the first call in those cases too.
        return result == 0 ? (hashCode = list != null ? list.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MNewsCategoryList> {
        private static final long serialVersionUID = 1L;

        public List<MNewsCategory> list;

        public Builder() {
        }

        public Builder(MNewsCategoryList message) {
            super(message);
            if (message == null)
                return;
            // copyOf gives the builder a separate list it can add to before build wraps it again.
            this.list = copyOf(message.list);
        }

        public MNewsCategoryList build() {
            return new MNewsCategoryList(this);
        }
    }
}
