/*
 * Describes a goods address as Wire message fields: a string id, a name, longitude and latitude as
 * text, and a repeated list of nearby addresses of the same type, so instances can nest. Builder
 * collects values field by field, and build passes them through the private constructor to the
 * five-argument one, then attaches the builder with setBuilder. equals and hashCode walk all five
 * fields and recurse into nested addresses through nears.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class MGoodsAddress extends Message {
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_LNG = "";
    public static final String DEFAULT_LAT = "";
    public static final List<MGoodsAddress> DEFAULT_NEARS = Message.immutableCopyOf(null);

    private static final long serialVersionUID = 1;

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public String id;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public String name;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public String lng;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public String lat;

    @ProtoField(label = Message.Label.REPEATED, messageType = MGoodsAddress.class, tag = 6)
    public List<MGoodsAddress> nears;

    public MGoodsAddress() {
        this.nears = immutableCopyOf(null);
    }

    public MGoodsAddress(String id, String name, String lng, String lat, List<MGoodsAddress> nears) {
        // A null argument keeps the field's current value. The string fields have no initializer,
        // so null stays null, and the empty DEFAULT_* strings are never assigned here.
        this.id = id == null ? this.id : id;
        this.name = name == null ? this.name : name;
        this.lng = lng == null ? this.lng : lng;
        this.lat = lat == null ? this.lat : lat;
        this.nears = immutableCopyOf(nears);
    }

    private MGoodsAddress(Builder builder) {
        this(builder.id, builder.name, builder.lng, builder.lat, builder.nears);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        // Compares the fields in declaration order and stops at the first difference. Nested
        // addresses in nears are compared through their own equals.
        return obj == this ? true : !(obj instanceof MGoodsAddress) ? false : !equals(this.id, ((MGoodsAddress) obj).id) ? false : !equals(this.name, ((MGoodsAddress) obj).name) ? false : !equals(this.lng, ((MGoodsAddress) obj).lng) ? false : !equals(this.lat, ((MGoodsAddress) obj).lat) ? false : equals(this.nears, ((MGoodsAddress) obj).nears);
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A computed value of 0 looks the same as the not-yet-cached state, so it is
            // recomputed on every call. For example, all strings null with an empty nears list
            // give 0 through the string steps, then 0*37+1 = 1 at the last step, and 1 is cached.
            result = this.id != null ? this.id.hashCode() : 0;
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            result = result * 37 + (this.lng != null ? this.lng.hashCode() : 0);
            result = result * 37 + (this.lat != null ? this.lat.hashCode() : 0);
            result = result * 37 + (this.nears != null ? this.nears.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<MGoodsAddress> {
        private static final long serialVersionUID = 1;
        public String id;
        public String name;
        public String lng;
        public String lat;
        public List<MGoodsAddress> nears;

        public Builder(MGoodsAddress message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.name = message.name;
                this.lng = message.lng;
                this.lat = message.lat;
                // Only the list is passed through copyOf. The strings are immutable and are shared
                // by reference with the message.
                this.nears = copyOf(message.nears);
            }
        }

        public Builder() {
            super();
        }

        public MGoodsAddress build() {
            return new MGoodsAddress(this);
        }
    }

}
