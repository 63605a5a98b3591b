/*
 * A comment record as a Wire message with six string fields: its own id, the commenting user's id,
 * avatar, nickname, the text and the creation time. Values are set through the all-fields
 * constructor, either directly or via the Builder. The Builder forwards its fields through the
 * private constructor, which then attaches the builder's unknown fields. equals and hashCode cover
 * exactly these six fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MNewsComment extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * These DEFAULT_ constants are never assigned by the constructors, so a field left unset stays
     * null rather than taking this value.
     */
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_USERID = "";
    public static final String DEFAULT_HEADIMG = "";
    public static final String DEFAULT_NICKNAME = "";
    public static final String DEFAULT_CONTENT = "";
    public static final String DEFAULT_CREATETIME = "";

    /**
     * 评论ID
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;

    /**
     * 用户ID
     */
    @ProtoField(tag = 2, type = STRING)
    public String userId;

    /**
     * 用户头像
     */
    @ProtoField(tag = 3, type = STRING)
    public String headImg;

    /**
     * 用户昵称
     */
    @ProtoField(tag = 4, type = STRING)
    public String nickName;

    /**
     * 评论内容
     */
    @ProtoField(tag = 5, type = STRING)
    public String content;

    /**
     * 评论时间
     */
    @ProtoField(tag = 6, type = STRING)
    public String createTime;

    public MNewsComment(final String id, final String userId, final String headImg, final String nickName,
                        final String content, final String createTime) {
        // Null leaves the field at its initial value, which for every field here is null. Passing
        // null and leaving a value out therefore give the same comment.
        this.id = id == null ? this.id : id;
        this.userId = userId == null ? this.userId : userId;
        this.headImg = headImg == null ? this.headImg : headImg;
        this.nickName = nickName == null ? this.nickName : nickName;
        this.content = content == null ? this.content : content;
        this.createTime = createTime == null ? this.createTime : createTime;
    }

    public MNewsComment() {
    }

    private MNewsComment(final Builder builder) {
        this(builder.id, builder.userId, builder.headImg, builder.nickName, builder.content, builder.createTime);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MNewsComment)) {
            return false;
        } else {
            final MNewsComment o = (MNewsComment) other;
            // Compares all six fields with the inherited null-safe helper, so two comments with
            // null in the same places are equal.
            return equals(id, o.id) && equals(userId, o.userId) && equals(headImg, o.headImg)
                    && equals(nickName, o.nickName) && equals(content, o.content) && equals(createTime, o.createTime);
        }
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // If all six fields are null, the hash is 0. That is also the not-computed marker of the
        // cached hashCode field, so such a comment is rehashed on every call. Otherwise the value
        // is computed with multiplier 37 and stored after the first call.
        return result == 0 ? (hashCode = (((((id != null ? id.hashCode() : 0) * 37 + (userId != null ? userId
                .hashCode() : 0)) * 37 + (headImg != null ? headImg.hashCode() : 0)) * 37 + (nickName != null ? nickName
                .hashCode() : 0)) * 37 + (content != null ? content.hashCode() : 0)) * 37 + (createTime != null ? createTime
                .hashCode() : 0)) : result;
    }

    public static final class Builder extends Message.Builder<MNewsComment> {
        private static final long serialVersionUID = 1L;
        public String id;
        public String userId;
        public String headImg;
        public String nickName;
        public String content;
        public String createTime;

        public Builder() {
        }

        /**
         * A null message leaves all fields null. Otherwise the fields are copied as they are;
         * strings cannot change, so sharing them with the message is harmless.
         */
        public Builder(final MNewsComment message) {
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

        @Override
        public MNewsComment build() {
            return new MNewsComment(this);
        }
    }
}
