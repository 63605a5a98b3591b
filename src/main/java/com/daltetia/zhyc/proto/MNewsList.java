/*
 * Holds a repeated list of MNews messages as one Wire message under tag 1. It is built from a list
 * directly or through the Builder, and equals and hashCode rest only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MNewsList extends Message {
    private static final long serialVersionUID = 1L;

    public static final List<MNews> DEFAULT_LIST = immutableCopyOf(null);

    @ProtoField(tag = 1, label = REPEATED, messageType = MNews.class)
    public List<MNews> list = immutableCopyOf(null);

    public MNewsList() {
    }

    public MNewsList(List<MNews> list) {
        // A null argument becomes an empty list.
        this.list = immutableCopyOf(list);
    }

    private MNewsList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MNewsList)) {
            return false;
        }
        // Two lists are equal when they hold equal MNews elements in the same order.
        return equals(list, ((MNewsList) other).list);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached hash of the list. An empty list gives 1 by the List hash rule, the same value
        // used for null.
        return result == 0 ? (hashCode = list != null ? list.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MNewsList> {

        private static final long serialVersionUID = 1L;

        public List<MNews> list;

        public Builder() {
        }

        public Builder(MNewsList message) {
            super(message);
            if (message == null)
                return;
            // copyOf gives the builder a list of its own to edit. With a null message the list
            // stays null, and build turns it into an empty list.
            this.list = copyOf(message.list);
        }

        public MNewsList build() {
            return new MNewsList(this);
        }
    }
}
