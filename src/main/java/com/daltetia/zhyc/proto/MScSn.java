/*
 * Holds one specification group as a Wire protocol buffer message: an id, a title and a repeated
 * list of MScSnSon children under tag 3. MScGoods carries a list of these under its own tag 10.
 * Construction, equality and cached hashing follow the same pattern as the other messages here.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MScSn extends Message {

    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final List<MScSnSon> DEFAULT_SONS = immutableCopyOf(null);

    /**
     * 规格ID
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String id;
    /**
     * 规格名称
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public String title;
    /**
     * 规格下属集合
     */
    @ProtoField(tag = 3, messageType = MScSnSon.class, label = Label.REPEATED)
    public List<MScSnSon> sons = immutableCopyOf(null);

    /**
     * The strings follow the null-keeps-field rule, and since they have no initializer, null stays
     * null. The sons list always goes through immutableCopyOf, even when it is null.
     */
    public MScSn(String id, String title, List<MScSnSon> sons) {
        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.sons = immutableCopyOf(sons);
    }

    public MScSn() {
    }

    /**
     * Reached only through Builder.build(). The fields are set before setBuilder is called.
     */
    private MScSn(Builder builder) {
        this(builder.id, builder.title, builder.sons);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof MScSn))
            return false;
        MScSn o = (MScSn) obj;
        // Compares the id, then the title, then the sons list, and stops at the first difference.
        return equals(id, o.id) && equals(title, o.title) && equals(sons, o.sons);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result != 0)
            return result;
        result = id != null ? id.hashCode() : 0;
        result = result * 37 + (title != null ? title.hashCode() : 0);
        // A null sons list adds 1 rather than the 0 used for null scalars.
        result = result * 37 + (sons != null ? sons.hashCode() : 1);
        hashCode = result;
        return result;
    }

    public static final class Builder extends Message.Builder<MScSn> {

        private static final long serialVersionUID = 1L;

        /**
         * 规格ID
         */
        public String id;
        /**
         * 规格名称
         */
        public String title;
        /**
         * 规格下属集合
         */
        public List<MScSnSon> sons;

        public Builder() {
        }

        public Builder(MScSn message) {
            super(message);
            // A null message yields an empty builder.
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            // The sons list goes through copyOf, while id and title are assigned directly.
            this.sons = MScSn.copyOf(message.sons);
        }

        @Override
        public MScSn build() {
            return new MScSn(this);
        }
    }
}
