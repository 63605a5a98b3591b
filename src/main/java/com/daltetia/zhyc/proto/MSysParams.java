/*
 * Carries ten positional string parameters, tags 1 to 10, as a Wire protobuf message. Instances
 * come from the all-argument constructor, the empty constructor or the nested Builder. The
 * Builder's build() sends its ten fields through that same constructor and then hands the builder
 * to setBuilder. equals compares all ten fields in order, and hashCode folds them into a 37-based
 * hash that it caches in the inherited hashCode field.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MSysParams extends Message {
    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_PARAM1 = "";
    public static final String DEFAULT_PARAM10 = "";
    public static final String DEFAULT_PARAM2 = "";
    public static final String DEFAULT_PARAM3 = "";
    public static final String DEFAULT_PARAM4 = "";
    public static final String DEFAULT_PARAM5 = "";
    public static final String DEFAULT_PARAM6 = "";
    public static final String DEFAULT_PARAM7 = "";
    public static final String DEFAULT_PARAM8 = "";
    public static final String DEFAULT_PARAM9 = "";

    /**
     * Wire encodes and decodes fields by these tag numbers, so changing a tag makes data written
     * under the old number land in a different field.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public String param1;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public String param2;

    @ProtoField(tag = 3, type = Datatype.STRING)
    public String param3;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public String param4;

    @ProtoField(tag = 5, type = Datatype.STRING)
    public String param5;

    @ProtoField(tag = 6, type = Datatype.STRING)
    public String param6;

    @ProtoField(tag = 7, type = Datatype.STRING)
    public String param7;

    @ProtoField(tag = 8, type = Datatype.STRING)
    public String param8;

    @ProtoField(tag = 9, type = Datatype.STRING)
    public String param9;

    @ProtoField(tag = 10, type = Datatype.STRING)
    public String param10;

    /**
     * A null argument leaves the field at its current value. No param field has an initializer, so
     * that value is null, not the empty-string DEFAULT_ constant.
     */
    public MSysParams(final String param1, final String param2, final String param3, final String param4,
            final String param5, final String param6, final String param7, final String param8, final String param9,
            final String param10) {
        this.param1 = param1 == null ? this.param1 : param1;
        this.param2 = param2 == null ? this.param2 : param2;
        this.param3 = param3 == null ? this.param3 : param3;
        this.param4 = param4 == null ? this.param4 : param4;
        this.param5 = param5 == null ? this.param5 : param5;
        this.param6 = param6 == null ? this.param6 : param6;
        this.param7 = param7 == null ? this.param7 : param7;
        this.param8 = param8 == null ? this.param8 : param8;
        this.param9 = param9 == null ? this.param9 : param9;
        this.param10 = param10 == null ? this.param10 : param10;
    }

    /**
     * The this(...) call must come first in a Java constructor, so setBuilder runs only after all
     * ten fields are assigned.
     */
    private MSysParams(final Builder builder) {
        this(builder.param1, builder.param2, builder.param3, builder.param4, builder.param5, builder.param6,
                builder.param7, builder.param8, builder.param9, builder.param10);
        setBuilder(builder);
    }

    /**
     * Leaves every param field null.
     */
    public MSysParams() {
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MSysParams)) {
            return false;
        }
        final MSysParams o = (MSysParams) other;
        // Fields are compared with the inherited two-argument equals helper in tag order, stopping
        // at the first mismatch.
        return equals(param1, o.param1) && equals(param2, o.param2) && equals(param3, o.param3)
                && equals(param4, o.param4) && equals(param5, o.param5) && equals(param6, o.param6)
                && equals(param7, o.param7) && equals(param8, o.param8) && equals(param9, o.param9)
                && equals(param10, o.param10);
    }

    @Override
    public int hashCode() {
        // Zero marks the cache as empty. A message whose fields really hash to 0, such as one with
        // every field null, is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            // Example: with only param10 set to "a", every earlier step stays 0 and the last gives
            // 0 * 37 + 97 = 97. In larger sums, int overflow wraps silently.
            result = param1 != null ? param1.hashCode() : 0;
            result = result * 37 + (param2 != null ? param2.hashCode() : 0);
            result = result * 37 + (param3 != null ? param3.hashCode() : 0);
            result = result * 37 + (param4 != null ? param4.hashCode() : 0);
            result = result * 37 + (param5 != null ? param5.hashCode() : 0);
            result = result * 37 + (param6 != null ? param6.hashCode() : 0);
            result = result * 37 + (param7 != null ? param7.hashCode() : 0);
            result = result * 37 + (param8 != null ? param8.hashCode() : 0);
            result = result * 37 + (param9 != null ? param9.hashCode() : 0);
            result = result * 37 + (param10 != null ? param10.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Mutable staging area whose public fields callers set directly before calling build().
     */
    public static final class Builder extends Message.Builder<MSysParams> {
        private static final long serialVersionUID = 1L;

        public String param1;

        public String param2;

        public String param3;

        public String param4;

        public String param5;

        public String param6;

        public String param7;

        public String param8;

        public String param9;

        public String param10;

        public Builder() {
        }

        /**
         * Takes a snapshot of an existing message's ten fields; a null message yields an empty
         * builder after the super call.
         */
        public Builder(final MSysParams message) {
            super(message);
            if (message == null) {
                return;
            }
            param1 = message.param1;
            param2 = message.param2;
            param3 = message.param3;
            param4 = message.param4;
            param5 = message.param5;
            param6 = message.param6;
            param7 = message.param7;
            param8 = message.param8;
            param9 = message.param9;
            param10 = message.param10;
        }

        @Override
        public MSysParams build() {
            return new MSysParams(this);
        }
    }
}
