/*
 * Wraps a list of notifications under tag 1 as one Wire message. It is built from a list directly
 * or through its Builder, whose build goes through the private constructor and attaches unknown
 * fields. equals and hashCode depend only on that list.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MNotifyList extends Message {

    private static final long serialVersionUID = 1L;
    /**
     * This empty list is the declared default for the repeated notify field.
     */
    public static final List<MNotify> DEFAULT_NOTIFY = immutableCopyOf(null);
    /**
     * 消息列表
     */
    @ProtoField(tag = 1, label = REPEATED, messageType = MNotify.class)
    public List<MNotify> notify = immutableCopyOf(null);

    public MNotifyList() {
    }

    public MNotifyList(final List<MNotify> notify) {
        // A null input becomes an empty list, so notify is not null after construction.
        this.notify = immutableCopyOf(notify);
    }

    private MNotifyList(final Builder builder) {
        this(builder.notify);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MNotifyList)) {
            return false;
        } else {
            return equals(notify, ((MNotifyList) other).notify);
        }
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash of the list is cached after the first call. An empty list gives 1, the same
        // value used for null.
        return result == 0 ? (hashCode = notify != null ? notify.hashCode() : 1) : result;
    }

    public static final class Builder extends Message.Builder<MNotifyList> {
        private static final long serialVersionUID = 1L;
        public List<MNotify> notify;

        public Builder() {
        }

        public Builder(final MNotifyList message) {
            super(message);
            if (message != null) {
                // copyOf hands the builder its own list to edit. With a null message the builder's
                // list stays null, and build turns it into an empty list.
                this.notify = copyOf(message.notify);
            }
        }

        @Override
        public MNotifyList build() {
            return new MNotifyList(this);
        }
    }
}
