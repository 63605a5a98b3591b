/*
 * Wire protobuf message for one comment: six string fields plus an INT32 score, at tags 1 to 7.
 * Builder copies fields in and out, and build() routes through the private constructor to the
 * public one. A null score becomes DEFAULT_SCORE there. equals and hashCode cover all seven
 * fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MLifeNewsComment extends Message {

    private static final long serialVersionUID = 1L;


    /**
     * Fills the fields via the public constructor before setBuilder passes the builder to the
     * Message base class.
     */
    private MLifeNewsComment(MLifeNewsComment.Builder builder) {
        this(builder.id, builder.userId, builder.headImg, builder.nickName, builder.content, builder.createTime, builder.score);
        setBuilder(builder);
    }

    /**
     * Only score has a fallback. On the right-hand side of its assignment, this.score already
     * holds DEFAULT_SCORE from the field initializer, so score = null stores 0. Null strings are
     * stored as null.
     */
    public MLifeNewsComment(String id, String userId, String headImg, String nickName, String content, String createTime, Integer score) {
        this.id = id;
        this.userId = userId;
        this.headImg = headImg;
        this.nickName = nickName;
        this.content = content;
        this.createTime = createTime;
        this.score = score == null ? this.score : score;
    }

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
     * Tag numbers fix each field's position in the encoded form and must stay stable for existing
     * data to decode.
     */
    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public Integer score = DEFAULT_SCORE;


    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_USERID = "";

    public static final String DEFAULT_HEADIMG = "";

    public static final String DEFAULT_NICKNAME = "";

    public static final String DEFAULT_CONTENT = "";

    public static final String DEFAULT_CREATETIME = "";

    public static final Integer DEFAULT_SCORE = 0;

    public MLifeNewsComment() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MLifeNewsComment)) {
            return false;
        } else {
            MLifeNewsComment another = (MLifeNewsComment) obj;
            // Field-by-field comparison through the base class helper, which treats two nulls as
            // equal.
            return equals(id, another.id) && equals(userId, another.userId) && equals(headImg, another.headImg) && equals(nickName, another.nickName) && equals(content, another.content) && equals(createTime, another.createTime) && equals(score, another.score);
        }
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Score is folded in last. With every string null and score = 3, each earlier step
            // stays 0 and the result is 0*37+3 = 3. A comment with all fields null and score 0
            // hashes to 0, which leaves the cache empty.
            hash = (id != null ? id.hashCode() : 0);
            hash = hash * 37 + (userId != null ? userId.hashCode() : 0);
            hash = hash * 37 + (headImg != null ? headImg.hashCode() : 0);
            hash = hash * 37 + (nickName != null ? nickName.hashCode() : 0);
            hash = hash * 37 + (content != null ? content.hashCode() : 0);
            hash = hash * 37 + (createTime != null ? createTime.hashCode() : 0);
            hash = hash * 37 + (score != null ? score.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MLifeNewsComment> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String userId;

        public String headImg;

        public String nickName;

        public String content;

        public String createTime;

        public Integer score;

        public Builder() {
        }

        /**
         * super(message) runs before the null check, and a null message leaves every builder field
         * null.
         */
        public Builder(MLifeNewsComment message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.userId = message.userId;
            this.headImg = message.headImg;
            this.nickName = message.nickName;
            this.content = message.content;
            this.createTime = message.createTime;
            this.score = message.score;
        }

        @Override
        public MLifeNewsComment build() {
            return new MLifeNewsComment(this);
        }
    }

}
