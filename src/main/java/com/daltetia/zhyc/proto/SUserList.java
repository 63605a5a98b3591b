/*
 * Carries a repeated list of SUser as a one-field protobuf message. It is created directly or
 * through its Builder, whose build passes the list into the public constructor.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class SUserList extends Message
{
    private static final long serialVersionUID = 1L;

    public static final List<SUser> DEFAULT_USERS = immutableCopyOf(null);

    @ProtoField(tag=1, label=Label.REPEATED, messageType=SUser.class)
    public List<SUser>        users;

    public SUserList()
    {
        this.users = DEFAULT_USERS;
    }

    public SUserList(List<SUser> users)
    {
        // A null argument is not stored as null; it becomes what immutableCopyOf returns, as in
        // the no-arg constructor.
        this.users = immutableCopyOf(users);
    }

    private SUserList(Builder builder)
    {
        this(builder.users);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof SUserList))
            return false;
        return equals(users, ((SUserList) other).users);
    }

    @Override
    public int hashCode()
    {
        int hash = hashCode;
        if (hash == 0)
        {
            // A null users list hashes to 1 rather than 0, so the result is not mistaken for the
            // not-yet-computed marker.
            hash = (users != null ? users.hashCode() : 1);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<SUserList>
    {
        private static final long serialVersionUID = 1L;

        public List<SUser> users;

        public Builder()
        {
        }

        public Builder(SUserList message)
        {
            super(message);
            if (message == null)
                return;
            // The users list passes through copyOf before the builder holds it.
            this.users = copyOf(message.users);
        }

        @Override
        public SUserList build()
        {
            return new SUserList(this);
        }
    }
}
