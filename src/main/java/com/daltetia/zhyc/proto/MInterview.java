/*
 * Records one interview entry as a Wire message that links an MUser and an MCompany, with a string
 * id, a creation-date string and an int32 type that defaults to 0. Builder collects the five
 * values, and build passes them through the private constructor to the five-argument one before
 * attaching the builder with setBuilder. The nested user and company take part in equals and
 * hashCode through their own implementations.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MInterview extends Message {
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_CREATEDATE = "";
    public static final Integer DEFAULT_TYPE = Integer.valueOf(0);

    private static final long serialVersionUID = 1;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String createDate;

    @ProtoField(tag = 3)
    public MUser user;

    @ProtoField(tag = 4)
    public MCompany company;

    /**
     * Because this initializer runs first, a null type passed to the constructor leaves 0 rather
     * than null.
     */
    @ProtoField(tag = 5, type = Message.Datatype.INT32)
    public Integer type = DEFAULT_TYPE;

    public MInterview() {
    }

    public MInterview(String id, String createDate, MUser user, MCompany company, Integer type) {
        this.id = id == null ? this.id : id;
        this.createDate = createDate == null ? this.createDate : createDate;
        // Nested messages are stored by reference, so the interview and the caller hold the same
        // MUser and MCompany objects.
        this.user = user == null ? this.user : user;
        this.company = company == null ? this.company : company;
        this.type = type == null ? this.type : type;
    }

    private MInterview(Builder builder) {
        this(builder.id, builder.createDate, builder.user, builder.company, builder.type);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this ? true : !(obj instanceof MInterview) ? false : !equals(this.id, ((MInterview) obj).id) ? false : !equals(this.createDate, ((MInterview) obj).createDate) ? false : !equals(this.user, ((MInterview) obj).user) ? false : !equals(this.company, ((MInterview) obj).company) ? false : equals(this.type, ((MInterview) obj).type);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: with only type set to 2 and everything else null, each step gives 0 until
            // the last, which gives 0*37 + 2 = 2, and 2 is cached. If type is also 0, the result
            // stays 0 and is recomputed on each call.
            result = this.id != null ? this.id.hashCode() : 0;
            result = result * 37 + (this.createDate != null ? this.createDate.hashCode() : 0);
            result = result * 37 + (this.user != null ? this.user.hashCode() : 0);
            result = result * 37 + (this.company != null ? this.company.hashCode() : 0);
            result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MInterview> {
        private static final long serialVersionUID = 1;
        public MCompany company;
        public String createDate;
        public String id;
        public Integer type;
        public MUser user;

        public Builder(MInterview message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.createDate = message.createDate;
                this.user = message.user;
                this.company = message.company;
                this.type = message.type;
            }
        }

        public Builder() {
            super();
        }

        public MInterview build() {
            return new MInterview(this);
        }
    }

}
