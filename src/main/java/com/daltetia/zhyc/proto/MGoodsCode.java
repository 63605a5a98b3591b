/*
 * Holds one goods code record as a Wire message: string id, serial and secret, plus an int32 state
 * that defaults to 0. Values reach the message either through the four-argument constructor or
 * through Builder.build, which forwards the builder fields to that constructor and then attaches
 * the builder with setBuilder. equals and hashCode cover all four fields.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MGoodsCode extends Message {
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_SERIAL = "";
    public static final String DEFAULT_SECRET = "";
    public static final Integer DEFAULT_STATE = Integer.valueOf(0);

    private static final long serialVersionUID = 1;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String serial;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public String secret;

    @ProtoField(tag = 4, type = Message.Datatype.INT32)
    public Integer state = DEFAULT_STATE;

    public MGoodsCode() {
    }

    public MGoodsCode(String id, String serial, String secret, Integer state) {
        this.id = id == null ? this.id : id;
        this.serial = serial == null ? this.serial : serial;
        this.secret = secret == null ? this.secret : secret;
        // Example: new MGoodsCode("a", null, null, null) ends with serial and secret null but
        // state 0, because only state has an initializer.
        this.state = state == null ? this.state : state;
    }

    private MGoodsCode(Builder builder) {
        this(builder.id, builder.serial, builder.secret, builder.state);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this ? true : !(obj instanceof MGoodsCode) ? false : !equals(this.id, ((MGoodsCode) obj).id) ? false : !equals(this.serial, ((MGoodsCode) obj).serial) ? false : !equals(this.secret, ((MGoodsCode) obj).secret) ? false : equals(this.state, ((MGoodsCode) obj).state);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With every string null and state 0, each step yields 0. The cache field then stays
            // 0, and the sum is recomputed on every call.
            result = this.id != null ? this.id.hashCode() : 0;
            result = result * 37 + (this.serial != null ? this.serial.hashCode() : 0);
            result = result * 37 + (this.secret != null ? this.secret.hashCode() : 0);
            result = result * 37 + (this.state != null ? this.state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MGoodsCode> {
        private static final long serialVersionUID = 1;
        public String id;
        public String serial;
        public String secret;
        public Integer state;

        public Builder(MGoodsCode message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.serial = message.serial;
                this.secret = message.secret;
                this.state = message.state;
            }
        }

        public Builder() {
            super();
        }

        public MGoodsCode build() {
            return new MGoodsCode(this);
        }
    }

}
