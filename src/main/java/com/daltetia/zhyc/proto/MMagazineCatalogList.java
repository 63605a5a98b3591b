/*
 * Wire protobuf message wrapping a repeated list of MMagazineCatalog entries under tag 1.
 * Builder.build() passes the builder's list to the public constructor, which wraps it with
 * immutableCopyOf, and equality and hashing use only that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MMagazineCatalogList extends Message {

    private static final long serialVersionUID = 1L;

    private MMagazineCatalogList(MMagazineCatalogList.Builder builder) {
        // Delegates to the public constructor so the list goes through immutableCopyOf, then
        // passes the builder to the base class.
        this(builder.list);
        setBuilder(builder);
    }

    public MMagazineCatalogList(List<MMagazineCatalog> list) {
        this.list = immutableCopyOf(list);
    }

    @ProtoField(label = Message.Label.REPEATED, messageType = MMagazineCatalog.class, tag = 1)
    public List<MMagazineCatalog> list = immutableCopyOf(null);

    public static final List<MMagazineCatalog> DEFAULT_LIST = immutableCopyOf(null);


    public MMagazineCatalogList() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MMagazineCatalogList)) {
            return false;
        } else {
            return equals(list, ((MMagazineCatalogList) obj).list);
        }
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Hash is 1 for a null list and the list's own hash otherwise. A value of 0 is never
            // cached, since 0 marks the cache as empty.
            hash = list != null ? list.hashCode() : 1;
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MMagazineCatalogList> {

        private static final long serialVersionUID = 1L;

        public List<MMagazineCatalog> list;

        public Builder() {
        }

        public Builder(MMagazineCatalogList message) {
            super(message);
            if (message == null) return;
            // Returns early for a null message. Otherwise the list is taken from the message
            // through copyOf.
            this.list = copyOf(message.list);
        }

        @Override
        public MMagazineCatalogList build() {
            return new MMagazineCatalogList(this);
        }
    }


}
