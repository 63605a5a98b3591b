/*
 * Holds one child option of a specification group as a Wire protocol buffer message: an id, a
 * title and an image string under tags 1 to 3. MScSn holds a list of these. It is built through
 * the constructors or the nested Builder, and its equality and cached hash use all three fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MScSnSon extends Message {

    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_IMG = "";

    /**
     * 下属ID
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    /**
     * 下属规格名称
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;
    /**
     * 下属图片
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public String img;

    /**
     * None of the three strings has an initializer, so a null argument leaves its field null.
     */
    public MScSnSon(String id, String title, String img) {
        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.img = img == null ? this.img : img;
    }

    public MScSnSon() {
    }

    private MScSnSon(Builder builder) {
        this(builder.id, builder.title, builder.img);
        // Runs after the delegating constructor has filled the fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MScSnSon))
            return false;
        MScSnSon o = (MScSnSon) obj;
        return equals(id, o.id) && equals(title, o.title) && equals(img, o.img);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result != 0)
            return result;
        // Folds result * 37 + fieldHash in declaration order, with null adding 0. For example, id
        // "a" with the rest null gives 97 * 37 * 37 = 132793. If every field is null, the result
        // is 0 and is recomputed on each call.
        result = id != null ? id.hashCode() : 0;
        result = result * 37 + (title != null ? title.hashCode() : 0);
        result = result * 37 + (img != null ? img.hashCode() : 0);
        hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<MScSnSon> {

        private static final long serialVersionUID = 1L;

        /**
         * 下属ID
         */
        public String id;
        /**
         * 下属规格名称
         */
        public String title;
        /**
         * 下属图片
         */
        public String img;

        public Builder() {
        }

        public Builder(MScSnSon message) {
            super(message);
            // A null message returns an empty builder right after the super call.
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.img = message.img;
        }

        @Override
        public MScSnSon build() {
            return new MScSnSon(this);
        }
    }
}
