/*
 * Wraps a repeated list of MInterview messages under tag 1, together with an int32 code under tag
 * 2 that defaults to 0. Builder.build forwards both through the private constructor to the
 * two-argument one and then calls setBuilder. equals and hashCode cover the list first and then
 * the code.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MInterviewList extends Message {
    public static final List<MInterview> DEFAULT_LIST = Message.immutableCopyOf(null);
    public static final Integer DEFAULT_CODE = Integer.valueOf(0);

    private static final long serialVersionUID = 1;

    @ProtoField(label = Message.Label.REPEATED, messageType = MInterview.class, tag = 1)
    public List<MInterview> list;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public Integer code = DEFAULT_CODE;

    public MInterviewList() {
        this.list = immutableCopyOf(null);
    }

    public MInterviewList(List<MInterview> list, Integer code) {
        this.list = immutableCopyOf(list);
        // A null code keeps the field's initial DEFAULT_CODE, so building without setting code
        // yields 0.
        this.code = code == null ? this.code : code;
    }

    private MInterviewList(Builder builder) {
        this(builder.list, builder.code);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this ? true : !(obj instanceof MInterviewList) ? false : !equals(this.list, ((MInterviewList) obj).list) ? false : equals(this.code, ((MInterviewList) obj).code);
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i == 0) {
            i = this.list != null ? this.list.hashCode() : 1;
            // Example: a null or empty list gives 1, and code 3 then gives 1*37 + 3 = 40.
            i = (i * 37) + (this.code != null ? this.code.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MInterviewList> {
        private static final long serialVersionUID = 1;
        public Integer code;
        public List<MInterview> list;

        public Builder(MInterviewList message) {
            super(message);
            if (message != null) {
                // Only the list is passed through copyOf. code is an immutable Integer and is
                // shared with the message.
                this.list = copyOf(message.list);
                this.code = message.code;
            }
        }

        public Builder() {
            super();
        }

        public MInterviewList build() {
            return new MInterviewList(this);
        }
    }

}
