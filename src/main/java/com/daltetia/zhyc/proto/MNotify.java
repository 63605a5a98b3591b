/*
 * A notification record as a Wire message with eight fields: id, title, content, a read flag, send
 * time, a redirect type with its redirect content, and a message type. The three integer fields
 * start at 0 from their initializers, and the all-fields constructor keeps those values whenever
 * it is given null. The string fields stay null in that case. The Builder copies fields out of a
 * message or collects new ones, and build sends them through the private constructor, which also
 * attaches unknown fields. equals and hashCode both cover all eight fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class MNotify extends Message {

    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_CONTENT = "";
    /**
     * These Integer constants are the starting values of isRead, redirectType and type through
     * their field initializers. The String constants are never assigned.
     */
    public static final Integer DEFAULT_ISREAD = 0;
    public static final String DEFAULT_CREATETIME = "";
    public static final Integer DEFAULT_REDIRECTTYPE = 0;
    public static final String DEFAULT_REDIRECTCONTENT = "";
    public static final Integer DEFAULT_TYPE = 0;

    /**
     * 消息编号
     */
    @ProtoField(tag = 1, type = STRING)
    public String id;

    /**
     * 消息标题
     */
    @ProtoField(tag = 2, type = STRING)
    public String title;

    /**
     * 消息内容
     */
    @ProtoField(tag = 3, type = STRING)
    public String content;

    /**
     * 是否已读
     */
    @ProtoField(tag = 4, type = INT32)
    public Integer isRead = DEFAULT_ISREAD;

    /**
     * 发送时间
     */
    @ProtoField(tag = 5, type = STRING)
    public String createTime;

    /**
     * 跳转类型
     */
    @ProtoField(tag = 6, type = INT32)
    public Integer redirectType = DEFAULT_REDIRECTTYPE;

    /**
     * 跳转内容
     */
    @ProtoField(tag = 7, type = STRING)
    public String redirectContent;

    /**
     * 消息类型
     */
    @ProtoField(tag = 8, type = INT32)
    public Integer type = DEFAULT_TYPE;

    public MNotify() {
    }

    public MNotify(final String id, final String title, final String content, final Integer isRead,
                   final String createTime, final Integer redirectType, final String redirectContent, final Integer type) {
        // Each field falls back independently when its argument is null. Example: "a" followed by
        // seven nulls gives id "a", title null, isRead 0, redirectType 0 and type 0.
        this.id = id == null ? this.id : id;
        this.title = title == null ? this.title : title;
        this.content = content == null ? this.content : content;
        this.isRead = isRead == null ? this.isRead : isRead;
        this.createTime = createTime == null ? this.createTime : createTime;
        this.redirectType = redirectType == null ? this.redirectType : redirectType;
        this.redirectContent = redirectContent == null ? this.redirectContent : redirectContent;
        this.type = type == null ? this.type : type;
    }

    private MNotify(final Builder builder) {
        this(builder.id, builder.title, builder.content, builder.isRead, builder.createTime, builder.redirectType,
                builder.redirectContent, builder.type);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MNotify)) {
            return false;
        } else {
            final MNotify o = (MNotify) other;
            // All eight fields are compared. Any single difference, such as isRead 0 against 1,
            // makes the notifications unequal.
            return equals(id, o.id) && equals(title, o.title) && equals(content, o.content)
                    && equals(isRead, o.isRead) && equals(createTime, o.createTime)
                    && equals(redirectType, o.redirectType) && equals(redirectContent, o.redirectContent)
                    && equals(type, o.type);
        }
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is built with multiplier 37 over all eight fields, with nulls counting as 0,
        // and cached. A notification holding only defaults hashes to 0, because null strings and
        // Integer 0 both contribute 0. Such a notification is therefore recomputed on every call.
        return result == 0 ? (hashCode = (((((((id != null ? id.hashCode() : 0) * 37 + (title != null ? title
                .hashCode() : 0)) * 37 + (content != null ? content.hashCode() : 0)) * 37 + (isRead != null ? isRead
                .hashCode() : 0)) * 37 + (createTime != null ? createTime.hashCode() : 0)) * 37 + (redirectType != null ? redirectType
                .hashCode() : 0)) * 37 + (redirectContent != null ? redirectContent.hashCode() : 0)) * 37 + (type != null ? type
                .hashCode() : 0)) : result;
    }

    public static final class Builder extends Message.Builder<MNotify> {
        private static final long serialVersionUID = 1L;
        public String id;
        public String title;
        public String content;
        public Integer isRead;
        public String createTime;
        public Integer redirectType;
        public String redirectContent;
        public Integer type;

        public Builder() {
        }

        /**
         * Copies all eight fields as they are. A null message leaves them null, and building from
         * that builder yields the defaults.
         */
        public Builder(final MNotify message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.title = message.title;
                this.content = message.content;
                this.isRead = message.isRead;
                this.createTime = message.createTime;
                this.redirectType = message.redirectType;
                this.redirectContent = message.redirectContent;
                this.type = message.type;
            }
        }

        @Override
        public MNotify build() {
            return new MNotify(this);
        }
    }
}
