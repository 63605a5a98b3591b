/*
 * Wire protobuf message for one news item: eight string fields and six INT32 counters or flags,
 * each under a fixed tag. Instances come from the public constructor or from Builder.build(),
 * which hands every builder field to that constructor. Null counters fall back to their DEFAULT_
 * values there, while null strings stay null. equals compares all twelve fields, and hashCode
 * folds them in declaration order and caches the result in the inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MLifeNews extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * The argument order must match the public constructor's parameter list exactly. Because the
     * Integer fields sit next to each other, a swap such as likeNum and price would still compile
     * and silently store the values in the wrong fields.
     */
    private MLifeNews(MLifeNews.Builder builder) {
        this(builder.id, builder.title, builder.createTime, builder.img, builder.likeNum, builder.price, builder.area, builder.url, builder.isLike, builder.isFavorite, builder.isRead, builder.comments);
        setBuilder(builder);
    }

    /**
     * Field initializers run before this body, so on the right-hand side this.likeNum already
     * holds DEFAULT_LIKENUM. Passing likeNum = null therefore stores 0, and likeNum = 5 stores 5.
     * The other Integer parameters follow the same rule, and string parameters are stored as
     * given, including null.
     */
    public MLifeNews(String id, String title, String createTime, String img, Integer likeNum, Integer price, String area, String url, Integer isLike, Integer isFavorite, Integer isRead, Integer comments) {
        this.id = id;
        this.title = title;
        this.createTime = createTime;
        this.img = img;
        this.likeNum = likeNum == null ? this.likeNum : likeNum;
        this.price = price == null ? this.price : price;
        this.area = area;
        this.url = url;
        this.isLike = isLike == null ? this.isLike : isLike;
        this.isFavorite = isFavorite == null ? this.isFavorite : isFavorite;
        this.isRead = isRead == null ? this.isRead : isRead;
        this.comments = comments == null ? this.comments : comments;
    }

    /**
     * These tag numbers, not the field names, identify each value in encoded bytes. Renumbering or
     * reusing a tag would make data encoded before the change decode into the wrong fields.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String createTime;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String img;

    /**
     * Initialized from DEFAULT_LIKENUM. The constructor relies on this value to replace a null
     * argument.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer likeNum = DEFAULT_LIKENUM;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public Integer price = DEFAULT_PRICE;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String area;

    @ProtoField(tag = 8, type = Message.Datatype.STRING)
    public String url;

    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public Integer isLike = DEFAULT_ISLIKE;

    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public Integer isFavorite = DEFAULT_ISFAVORITE;

    @ProtoField(tag = 11, type = Message.Datatype.INT32)
    public Integer isRead = DEFAULT_ISREAD;

    @ProtoField(tag = 12, type = Message.Datatype.INT32)
    public Integer comments = DEFAULT_COMMENTS;


    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_CREATETIME = "";

    public static final String DEFAULT_IMG = "";

    /**
     * The Integer defaults are the values the field initializers assign, so an unset counter reads
     * as 0 rather than null.
     */
    public static final Integer DEFAULT_LIKENUM = 0;

    public static final Integer DEFAULT_PRICE = 0;

    public static final String DEFAULT_AREA = "";

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_ISLIKE = 0;

    public static final Integer DEFAULT_ISFAVORITE = 0;

    public static final Integer DEFAULT_ISREAD = 0;

    public static final Integer DEFAULT_COMMENTS = 0;


    public MLifeNews() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MLifeNews)) {
            return false;
        } else {
            MLifeNews another = (MLifeNews) obj;
            // Relies on the base class's null-aware equals helper, so two null fields count as
            // equal. The && chain stops at the first field that differs.
            return equals(id, another.id) && equals(title, another.title) && equals(createTime, another.createTime) && equals(img, another.img) && equals(likeNum, another.likeNum) && equals(price, another.price) && equals(area, another.area) && equals(url, another.url) && equals(isLike, another.isLike) && equals(isFavorite, another.isFavorite) && equals(isRead, another.isRead) && equals(comments, another.comments);
        }
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with int overflow
            // wrapping silently. Integer hashes equal their values, so with every field null or 0
            // except isRead = 1 and comments = 4, the hash is 1 after isRead and 1*37+4 = 41 after
            // comments. A default-constructed instance hashes to 0 and so is never cached.
            hash = (id != null ? id.hashCode() : 0);
            hash = hash * 37 + (title != null ? title.hashCode() : 0);
            hash = hash * 37 + (createTime != null ? createTime.hashCode() : 0);
            hash = hash * 37 + (img != null ? img.hashCode() : 0);
            hash = hash * 37 + (likeNum != null ? likeNum.hashCode() : 0);
            hash = hash * 37 + (price != null ? price.hashCode() : 0);
            hash = hash * 37 + (area != null ? area.hashCode() : 0);
            hash = hash * 37 + (url != null ? url.hashCode() : 0);
            hash = hash * 37 + (isLike != null ? isLike.hashCode() : 0);
            hash = hash * 37 + (isFavorite != null ? isFavorite.hashCode() : 0);
            hash = hash * 37 + (isRead != null ? isRead.hashCode() : 0);
            hash = hash * 37 + (comments != null ? comments.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MLifeNews> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String title;

        public String createTime;

        public String img;

        public Integer likeNum;

        public Integer price;

        public String area;

        public String url;

        public Integer isLike;

        public Integer isFavorite;

        public Integer isRead;

        public Integer comments;

        public Builder() {
        }

        public Builder(MLifeNews message) {
            super(message);
            // With a null message, super(message) still runs and all builder fields stay null.
            // build() then yields 0 for the counters and null for the strings.
            if (message == null) return;
            this.id = message.id;
            this.title = message.title;
            this.createTime = message.createTime;
            this.img = message.img;
            this.likeNum = message.likeNum;
            this.price = message.price;
            this.area = message.area;
            this.url = message.url;
            this.isLike = message.isLike;
            this.isFavorite = message.isFavorite;
            this.isRead = message.isRead;
            this.comments = message.comments;
        }

        @Override
        public MLifeNews build() {
            return new MLifeNews(this);
        }
    }

}
