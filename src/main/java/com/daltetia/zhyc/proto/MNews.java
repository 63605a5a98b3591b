/*
 * Carries one news item as a Wire message with six strings (tags 1 to 6) and six Integer counters
 * or flags (visits, likes, comments, isLike, isFavorite, isRead; tags 7 to 12). Both public
 * constructors start the six Integers at 0, and the twelve-argument one keeps 0 for any null
 * argument; strings are stored as given. Builder.build() feeds its twelve public fields through
 * the private constructor into the twelve-argument one and then calls setBuilder. equals requires
 * all twelve fields to match. hashCode folds them in tag order with multiplier 37 and caches the
 * result.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MNews extends Message {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_ID = "";

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_SUBTITLE = "";

    public static final String DEFAULT_CREATETIME = "";

    public static final String DEFAULT_IMG = "";

    public static final String DEFAULT_URL = "";

    /**
     * These six Integer fields are declared before the string fields, but their tags 7 to 12 fix
     * their wire positions after the strings.
     */
    @ProtoField(tag = 7, type = Message.Datatype.INT32)
    public Integer visits;

    @ProtoField(tag = 8, type = Message.Datatype.INT32)
    public Integer likes;

    @ProtoField(tag = 9, type = Message.Datatype.INT32)
    public Integer comments;

    @ProtoField(tag = 10, type = Message.Datatype.INT32)
    public Integer isLike;

    @ProtoField(tag = 11, type = Message.Datatype.INT32)
    public Integer isFavorite;

    @ProtoField(tag = 12, type = Message.Datatype.INT32)
    public Integer isRead;

    public static final Integer DEFAULT_VISITS = Integer.valueOf(0);

    public static final Integer DEFAULT_LIKES = Integer.valueOf(0);

    public static final Integer DEFAULT_COMMENTS = Integer.valueOf(0);

    public static final Integer DEFAULT_ISLIKE = Integer.valueOf(0);

    public static final Integer DEFAULT_ISFAVORITE = Integer.valueOf(0);

    public static final Integer DEFAULT_ISREAD = Integer.valueOf(0);

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String title;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String subtitle;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String createTime;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String img;

    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public String url;

    /**
     * Only the six Integers get 0; the six strings stay null.
     */
    public MNews() {
        this.visits = DEFAULT_VISITS;
        this.likes = DEFAULT_LIKES;
        this.comments = DEFAULT_COMMENTS;
        this.isLike = DEFAULT_ISLIKE;
        this.isFavorite = DEFAULT_ISFAVORITE;
        this.isRead = DEFAULT_ISREAD;
    }

    /**
     * The defaults are assigned first so the null checks below can fall back to them. For example,
     * likes 4 with isLike null gives likes 4 and isLike 0.
     */
    public MNews(String id, String title, String subtitle, String createTime, String img, String url,
            Integer visits, Integer likes, Integer comments, Integer isLike, Integer isFavorite, Integer isRead) {
        this.visits = DEFAULT_VISITS;
        this.likes = DEFAULT_LIKES;
        this.comments = DEFAULT_COMMENTS;
        this.isLike = DEFAULT_ISLIKE;
        this.isFavorite = DEFAULT_ISFAVORITE;
        this.isRead = DEFAULT_ISREAD;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.createTime = createTime;
        this.img = img;
        this.url = url;
        this.visits = visits == null ? this.visits : visits;
        this.likes = likes == null ? this.likes : likes;
        this.comments = comments == null ? this.comments : comments;
        this.isLike = isLike == null ? this.isLike : isLike;
        this.isFavorite = isFavorite == null ? this.isFavorite : isFavorite;
        this.isRead = isRead == null ? this.isRead : isRead;
    }

    /**
     * this(...) must come first in Java, so all twelve fields are settled before setBuilder passes
     * the builder to the base class.
     */
    private MNews(Builder builder) {
        this(builder.id, builder.title, builder.subtitle, builder.createTime, builder.img, builder.url, builder.visits,
                builder.likes, builder.comments, builder.isLike, builder.isFavorite, builder.isRead);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean same = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MNews)) {
            return false;
        }
        MNews o = (MNews) obj;
        // A single differing field, counter or flag, makes two items unequal. Because null
        // Integers become 0, an item built with a null visits equals one built with visits 0.
        if (!(equals(this.id, o.id) && equals(this.title, o.title) && equals(this.subtitle, o.subtitle)
                && equals(this.createTime, o.createTime) && equals(this.img, o.img) && equals(this.url, o.url)
                && equals(this.visits, o.visits) && equals(this.likes, o.likes) && equals(this.comments, o.comments)
                && equals(this.isLike, o.isLike) && equals(this.isFavorite, o.isFavorite) && equals(this.isRead,
                o.isRead))) {
            same = false;
        }
        return same;
    }

    public int hashCode() {
        int hashA;
        // A cached 0 means not yet computed. A field changed after the first call is not
        // reflected, and an item whose fields hash to 0 is recomputed every time.
        int result = this.hashCode;
        if (result == 0) {
            int hashB;
            // The six strings are folded first in tag order, each adding its hash (0 for null)
            // before multiplying by 37. The steps below then alternate between hashA and hashB for
            // the six Integers.
            int hashCode = (((((((((this.id != null ? this.id.hashCode() : 0) * 37) + (this.title != null ? this.title
                    .hashCode() : 0)) * 37) + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 37) + (this.createTime != null ? this.createTime
                    .hashCode() : 0)) * 37) + (this.img != null ? this.img.hashCode() : 0)) * 37;
            if (this.url != null) {
                hashA = this.url.hashCode();
            } else {
                hashA = 0;
            }
            hashA = (hashCode + hashA) * 37;
            if (this.visits != null) {
                hashB = this.visits.hashCode();
            } else {
                hashB = 0;
            }
            hashB = (hashA + hashB) * 37;
            if (this.likes != null) {
                hashA = this.likes.hashCode();
            } else {
                hashA = 0;
            }
            hashA = (hashB + hashA) * 37;
            if (this.comments != null) {
                hashB = this.comments.hashCode();
            } else {
                hashB = 0;
            }
            hashB = (hashA + hashB) * 37;
            if (this.isLike != null) {
                hashA = this.isLike.hashCode();
            } else {
                hashA = 0;
            }
            hashA = (hashB + hashA) * 37;
            if (this.isFavorite != null) {
                hashB = this.isFavorite.hashCode();
            } else {
                hashB = 0;
            }
            hashB = (hashA + hashB) * 37;
            // Example: all strings null and all Integers 0 except likes 2 and isRead 1. likes
            // gives 2*37 = 74, then comments, isLike and isFavorite each multiply by 37 to reach
            // 3748322, and isRead adds 1 for 3748323.
            if (this.isRead != null) {
                hashA = this.isRead.hashCode();
            } else {
                hashA = 0;
            }
            result = hashB + hashA;
            this.hashCode = result;
        }
        return result;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MNews> {
        private static final long serialVersionUID = 1;

        public Integer comments;

        public String createTime;

        public String id;

        public String img;

        public Integer isFavorite;

        public Integer isLike;

        public Integer isRead;

        public Integer likes;

        public String subtitle;

        public String title;

        public String url;

        public Integer visits;

        public Builder() {
        }

        /**
         * A null message leaves every builder field null, and build() then turns the six null
         * Integers into 0.
         */
        public Builder(MNews message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.title = message.title;
                this.subtitle = message.subtitle;
                this.createTime = message.createTime;
                this.img = message.img;
                this.url = message.url;
                this.visits = message.visits;
                this.likes = message.likes;
                this.comments = message.comments;
                this.isLike = message.isLike;
                this.isFavorite = message.isFavorite;
                this.isRead = message.isRead;
            }
        }

        /**
         * Each call builds a new MNews from the builder's current fields, so the same builder can
         * produce several messages.
         */
        public MNews build() {
            return new MNews(this);
        }
    }
}
