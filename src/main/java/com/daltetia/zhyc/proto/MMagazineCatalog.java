/*
 * Wire protobuf message for a magazine catalog entry: string id, title, url and createTime, plus
 * INT32 comments, likes, isLike and isFavorite, at tags 1 to 8. Builder.build() goes through the
 * private constructor into the public one, where null INT32 arguments fall back to their DEFAULT_
 * values. equals compares all eight fields, and hashCode folds them in declaration order with a
 * multiplier of 37, caching any non-zero result.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MMagazineCatalog extends Message {

    private static final long serialVersionUID = 1L;

    /**
     * Argument order must follow the public constructor's parameters. Its string and Integer
     * parameters are interleaved, so the compiler catches some swaps but not a swap between two
     * strings or two Integers.
     */
    private MMagazineCatalog(MMagazineCatalog.Builder builder) {
        this(builder.id, builder.title, builder.comments, builder.likes, builder.url, builder.isLike, builder.createTime, builder.isFavorite);
        setBuilder(builder);
    }

    /**
     * Instance initializers have already set the Integer fields to their defaults, so a null
     * comments, likes, isLike or isFavorite argument stores 0. Strings, including url and
     * createTime, are stored as passed.
     */
    public MMagazineCatalog(String id, String title, Integer comments, Integer likes, String url, Integer isLike, String createTime, Integer isFavorite) {
        this.id = id;
        this.title = title;
        this.comments = comments == null ? this.comments : comments;
        this.likes = likes == null ? this.likes : likes;
        this.url = url;
        this.isLike = isLike == null ? this.isLike : isLike;
        this.createTime = createTime;
        this.isFavorite = isFavorite == null ? this.isFavorite : isFavorite;
    }

    /**
     * Encoded data carries these tag numbers, so changing one breaks decoding of previously
     * encoded messages.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;

    /**
     * Starts at DEFAULT_COMMENTS (0), which the constructor keeps when given null.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT32)
    public Integer comments = DEFAULT_COMMENTS;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public Integer likes = DEFAULT_LIKES;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String url;

    @ProtoField(tag = 6, type = Message.Datatype.INT32)
    public Integer isLike = DEFAULT_ISLIKE;

    @ProtoField(tag = 7, type = Message.Datatype.STRING)
    public String createTime;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public Integer isFavorite = DEFAULT_ISFAVORITE;


    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TITLE = "";

    public static final Integer DEFAULT_COMMENTS = 0;

    public static final Integer DEFAULT_LIKES = 0;

    public static final String DEFAULT_URL = "";

    public static final Integer DEFAULT_ISLIKE = 0;

    public static final String DEFAULT_CREATETIME = "";

    public static final Integer DEFAULT_ISFAVORITE = 0;

    public MMagazineCatalog() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MMagazineCatalog)) {
            return false;
        } else {
            MMagazineCatalog another = (MMagazineCatalog) obj;
            // Compares fields in declaration order and returns false at the first mismatch. Nulls
            // are handled by the base class helper.
            return equals(id, another.id) && equals(title, another.title) && equals(comments, another.comments) && equals(likes, another.likes) && equals(url, another.url) && equals(isLike, another.isLike) && equals(createTime, another.createTime) && equals(isFavorite, another.isFavorite);
        }
    }

    @Override
    public int hashCode() {
        int hash = hashCode;
        if (hash == 0) {
            // Example: with strings null, comments and likes 0, and isLike = 1 and isFavorite = 1,
            // the hash becomes 1 at isLike, 37 after createTime, and 37*37+1 = 1370 after
            // isFavorite. All-default fields give 0, which is recomputed on every call.
            hash = (id != null ? id.hashCode() : 0);
            hash = hash * 37 + (title != null ? title.hashCode() : 0);
            hash = hash * 37 + (comments != null ? comments.hashCode() : 0);
            hash = hash * 37 + (likes != null ? likes.hashCode() : 0);
            hash = hash * 37 + (url != null ? url.hashCode() : 0);
            hash = hash * 37 + (isLike != null ? isLike.hashCode() : 0);
            hash = hash * 37 + (createTime != null ? createTime.hashCode() : 0);
            hash = hash * 37 + (isFavorite != null ? isFavorite.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<MMagazineCatalog> {

        private static final long serialVersionUID = 1L;

        public String id;

        public String title;

        public Integer comments;

        public Integer likes;

        public String url;

        public Integer isLike;

        public String createTime;

        public Integer isFavorite;

        public Builder() {
        }

        /**
         * A null message returns after super(message), leaving all eight builder fields null.
         */
        public Builder(MMagazineCatalog message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.title = message.title;
            this.comments = message.comments;
            this.likes = message.likes;
            this.url = message.url;
            this.isLike = message.isLike;
            this.createTime = message.createTime;
            this.isFavorite = message.isFavorite;
        }

        @Override
        public MMagazineCatalog build() {
            return new MMagazineCatalog(this);
        }
    }


}
