/*
 * Wire protobuf message for a magazine: string id, name and img, plus an INT32 edition. The public
 * constructor and Builder.build() both end in the same assignments, where a null edition becomes
 * DEFAULT_EDITION. equals and hashCode cover all four fields, and the hash is cached in the
 * inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMagazine extends Message {

    private static final long serialVersionUID = 1L;

    private MMagazine(MMagazine.Builder builder) {
        this(builder.id, builder.name, builder.edition, builder.img);
        setBuilder(builder);
    }

    /**
     * this.edition already holds DEFAULT_EDITION when this body runs, so edition = null stores 0
     * and edition = 12 stores 12.
     */
    public MMagazine(String id, String name, Integer edition, String img) {
        this.id = id;
        this.name = name;
        this.edition = edition == null ? this.edition : edition;
        this.img = img;
    }

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    /**
     * Tag 3, INT32. Its initializer supplies the fallback the constructor uses.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer edition = DEFAULT_EDITION;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String img;


    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_EDITION = 0;

    public static final String DEFAULT_IMG = "";


    public MMagazine() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MMagazine)) {
            return false;
        } else {
            MMagazine another = (MMagazine) obj;
            return equals(id, another.id) && equals(name, another.name) && equals(edition, another.edition) && equals(img, another.img);
        }
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Worked example: with id, name and img null and edition = 3, the steps give 0, 0, 3,
            // then 3*37+0 = 111.
            hash = (id != null ? id.hashCode() : 0);
            hash = hash * 37 + (name != null ? name.hashCode() : 0);
            hash = hash * 37 + (edition != null ? edition.hashCode() : 0);
            hash = hash * 37 + (img != null ? img.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MMagazine> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String name;

        public Integer edition;

        public String img;

        public Builder() {
        }

        /**
         * Copies all four fields after super(message). A null message leaves them null, and
         * build() turns a null edition into 0.
         */
        public Builder(MMagazine message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.name = message.name;
            this.edition = message.edition;
            this.img = message.img;
        }

        @Override
        public MMagazine build() {
            return new MMagazine(this);
        }
    }

}
