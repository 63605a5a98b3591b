/*
 * Holds one comment as a Wire protobuf message with six string fields, tags 1 to 6. It is made
 * either directly through the six-argument constructor or through Builder, whose build() hands its
 * public fields to the private constructor. equals and hashCode both cover the same six fields in
 * the same order, and the hash is cached in the inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMagazineComment extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_HEADIMG = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_CREATETIME = "";

    /**
     * The tag numbers, not the order of declaration, place each field on the wire, so renumbering
     * a tag changes how stored or sent data is read.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String userId;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String headImg;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String nickName;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String content;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String createTime;

    /**
     * Each argument is stored exactly as given: a null stays null, and the DEFAULT_ strings are
     * not put in its place.
     */
    public MMagazineComment(String id, String userId, String headImg, String nickName, String content,
            String createTime) {
        this.id = id;
        this.userId = userId;
        this.headImg = headImg;
        this.nickName = nickName;
        this.content = content;
        this.createTime = createTime;
    }

    /**
     * Java requires the this(...) call to come first, so all six fields are set before setBuilder
     * passes the builder to the base class.
     */
    private MMagazineComment(Builder builder) {
        this(builder.id, builder.userId, builder.headImg, builder.nickName, builder.content, builder.createTime);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean same = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MMagazineComment)) {
            return false;
        }
        MMagazineComment o = (MMagazineComment) obj;
        // Each pair goes through the inherited two-argument equals helper rather than
        // String.equals, so a null field is never dereferenced here.
        if (!(equals(this.id, o.id) && equals(this.userId, o.userId) && equals(this.headImg, o.headImg)
                && equals(this.nickName, o.nickName) && equals(this.content, o.content)
                && equals(this.createTime, o.createTime))) {
            same = false;
        }
        return same;
    }

    public int hashCode() {
        // A cached 0 means not yet computed, so a comment whose fields hash to 0 is recomputed on
        // each call, and a public field changed after the first call is not reflected.
        int result = this.hashCode;
        if (result == 0) {
            int lastHash;
            // Each field hash, 0 for null, is added and the running total multiplied by 37, and
            // createTime is added last with no multiplier: with only content "a" set
            // ("a".hashCode() is 97), the result is 97*37 = 3589.
            int hashCode = (((((((((this.id != null ? this.id.hashCode() : 0) * 37) + (this.userId != null ? this.userId
                    .hashCode() : 0)) * 37) + (this.headImg != null ? this.headImg.hashCode() : 0)) * 37) + (this.nickName != null ? this.nickName
                    .hashCode() : 0)) * 37) + (this.content != null ? this.content.hashCode() : 0)) * 37;
            if (this.createTime != null) {
                lastHash = this.createTime.hashCode();
            } else {
                lastHash = 0;
            }
            result = lastHash + hashCode;
            this.hashCode = result;
        }
        return result;
    }

    public MMagazineComment() {
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MMagazineComment> {
        private static final long serialVersionUID = 1;

        public String content;

        public String createTime;

        public String headImg;

        public String id;

        public String nickName;

        public String userId;

        public Builder() {
        }

        /**
         * A null message leaves all six fields null, the same as the no-argument Builder.
         */
        public Builder(MMagazineComment message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.userId = message.userId;
                this.headImg = message.headImg;
                this.nickName = message.nickName;
                this.content = message.content;
                this.createTime = message.createTime;
            }
        }

        public MMagazineComment build() {
            return new MMagazineComment(this);
        }
    }
}
