/*
 * Wraps a batch of STopic messages together with an INT32 total as a two-field protobuf message.
 * It can be built directly or through its Builder, whose build feeds the same public constructor.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class STopicList extends Message
{
    private static final long serialVersionUID = 1L;

    public static final List<STopic> DEFAULT_LIST  = immutableCopyOf(null);
    /**
     * total is a separate field and need not equal list.size(); nothing in this class ties the two
     * together.
     */
    public static final Integer      DEFAULT_TOTAL = Integer.valueOf(0);

    @ProtoField(tag=1, label=Label.REPEATED, messageType=STopic.class)
    public List<STopic>        list;
    @ProtoField(tag=2, type=Datatype.INT32)
    public Integer             total;

    public STopicList()
    {
        this.list = DEFAULT_LIST;
        this.total = DEFAULT_TOTAL;
    }

    public STopicList(List<STopic> list, Integer total)
    {
        this.list = immutableCopyOf(list);
        // A null total becomes 0, and the list goes through immutableCopyOf, as in STopic.
        this.total = total == null ? DEFAULT_TOTAL : total;
    }

    private STopicList(Builder builder)
    {
        this(builder.list, builder.total);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof STopicList))
            return false;
        STopicList o = (STopicList) other;
        return equals(this.list, o.list) && equals(this.total, o.total);
    }

    @Override
    public int hashCode()
    {
        int hash = hashCode;
        if (hash == 0)
        {
            // A null list seeds the hash with 1; with list hash h and total 7, the result is
            // h*37+7.
            hash = (list != null ? list.hashCode() : 1);
            hash = hash * 37 + (total != null ? total.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<STopicList>
    {
        private static final long serialVersionUID = 1L;

        public List<STopic> list;
        public Integer      total;

        public Builder()
        {
        }

        public Builder(STopicList message)
        {
            super(message);
            if (message == null)
                return;
            // The list passes through copyOf, while total is the same Integer the message holds.
            this.list = copyOf(message.list);
            this.total = message.total;
        }

        @Override
        public STopicList build()
        {
            return new STopicList(this);
        }
    }
}
