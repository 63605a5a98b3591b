/*
 * Carries one goods comment as a Wire message: eight string fields for the comment and its author,
 * plus a nested MOrderGoods under tag 9. Builder gathers the fields one by one, and build hands
 * them through the private constructor to the nine-argument one before attaching the builder with
 * setBuilder. Every field takes part in equals and hashCode, so the nested goods message is
 * compared and hashed through its own methods.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MGoodsComment extends Message {
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_IMGS = "";
    public static final String DEFAULT_SCORE = "";
    public static final String DEFAULT_TIME = "";
    public static final String DEFAULT_HEADIMG = "";

    private static final long serialVersionUID = 1;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String content;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String userId;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String nickName;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String imgs;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String score;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String time;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String headImg;

    /**
     * Declared without a datatype, unlike the string fields, because its value is a nested
     * MOrderGoods message.
     */
    @ProtoField(tag = 9)
    public MOrderGoods goods;

    public MGoodsComment(String id, String content, String userId, String nickName, String imgs, String score, String time, String headImg, MOrderGoods goods) {
        // None of the fields has an initializer, so each null check simply keeps null. The empty
        // DEFAULT_* strings are never applied: a comment built with no score holds null, not "".
        this.id = id == null ? this.id : id;
        this.content = content == null ? this.content : content;
        this.userId = userId == null ? this.userId : userId;
        this.nickName = nickName == null ? this.nickName : nickName;
        this.imgs = imgs == null ? this.imgs : imgs;
        this.score = score == null ? this.score : score;
        this.time = time == null ? this.time : time;
        this.headImg = headImg == null ? this.headImg : headImg;
        this.goods = goods == null ? this.goods : goods;
    }

    public MGoodsComment() {
    }

    private MGoodsComment(Builder builder) {
        this(builder.id, builder.content, builder.userId, builder.nickName, builder.imgs, builder.score, builder.time, builder.headImg, builder.goods);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        // Checks the nine fields in constructor order and returns false at the first mismatch.
        // goods comes last, so its possibly deeper comparison runs only when all the strings
        // agree.
        return obj == this ? true : !(obj instanceof MGoodsComment) ? false : !equals(this.id, ((MGoodsComment) obj).id) ? false : !equals(this.content, ((MGoodsComment) obj).content) ? false : !equals(this.userId, ((MGoodsComment) obj).userId) ? false : !equals(this.nickName, ((MGoodsComment) obj).nickName) ? false : !equals(this.imgs, ((MGoodsComment) obj).imgs) ? false : !equals(this.score, ((MGoodsComment) obj).score) ? false : !equals(this.time, ((MGoodsComment) obj).time) ? false : !equals(this.headImg, ((MGoodsComment) obj).headImg) ? false : equals(this.goods, ((MGoodsComment) obj).goods);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Combines the nine fields as h = h*37 + fieldHash, with null counting as 0. For
            // example, id "a" alone gives 97 * 37^8, wrapped in int arithmetic. The result is
            // cached in hashCode unless it is 0.
            result = this.id != null ? this.id.hashCode() : 0;
            result = result * 37 + (this.content != null ? this.content.hashCode() : 0);
            result = result * 37 + (this.userId != null ? this.userId.hashCode() : 0);
            result = result * 37 + (this.nickName != null ? this.nickName.hashCode() : 0);
            result = result * 37 + (this.imgs != null ? this.imgs.hashCode() : 0);
            result = result * 37 + (this.score != null ? this.score.hashCode() : 0);
            result = result * 37 + (this.time != null ? this.time.hashCode() : 0);
            result = result * 37 + (this.headImg != null ? this.headImg.hashCode() : 0);
            result = result * 37 + (this.goods != null ? this.goods.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MGoodsComment> {
        private static final long serialVersionUID = 1;
        /**
         * The builder declares its fields in a different order from the message, but build passes
         * them by name to the constructor, so only the constructor's parameter order matters.
         */
        public String content;
        public String id;
        public String imgs;
        public String nickName;
        public String score;
        public String time;
        public String userId;
        public String headImg;
        public MOrderGoods goods;

        public Builder(MGoodsComment message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.content = message.content;
                this.userId = message.userId;
                this.nickName = message.nickName;
                this.imgs = message.imgs;
                this.score = message.score;
                this.time = message.time;
                this.headImg = message.headImg;
                // goods is assigned by reference, so the builder and the source message share the
                // same MOrderGoods instance.
                this.goods = message.goods;
            }
        }

        public Builder() {
            super();
        }

        public MGoodsComment build() {
            return new MGoodsComment(this);
        }
    }

}
