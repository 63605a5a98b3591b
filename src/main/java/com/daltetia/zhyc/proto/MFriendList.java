/*
 * Wraps a repeated list of MFriend messages under tag 1 as one Wire message. Instances come from
 * either public constructor or from Builder.build, which routes through the private constructor so
 * that setBuilder can attach the builder's state. equals and hashCode look only at the list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MFriendList extends Message {
    public static final List<MFriend> DEFAULT_LIST = Message.immutableCopyOf(null);

    private static final long serialVersionUID = 1;

    @ProtoField(label = Message.Label.REPEATED, messageType = MFriend.class, tag = 1)
    public List<MFriend> list;

    public MFriendList() {
        // This is the same call that produces DEFAULT_LIST, so a no-arg instance holds that
        // default rather than null.
        this.list = immutableCopyOf(null);
    }

    public MFriendList(List<MFriend> list) {
        this.list = immutableCopyOf(list);
    }

    private MFriendList(Builder builder) {
        this(builder.list);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this ? true : (obj instanceof MFriendList) ? equals(this.list, ((MFriendList) obj).list) : false;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            // A null list adds 1, which is the value the java.util.List contract gives an empty
            // list, so null and empty hash alike.
            i = this.list != null ? this.list.hashCode() : 1;
            this.hashCode = i;
        }
        return i;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MFriendList> {
        private static final long serialVersionUID = 1;
        public List<MFriend> list;

        public Builder(MFriendList message) {
            super(message);
            if (message != null) {
                list = copyOf(message.list);
            }
        }

        public Builder() {
            super();
        }

        public MFriendList build() {
            return new MFriendList(this);
        }
    }

}
