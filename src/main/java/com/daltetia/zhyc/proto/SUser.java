/*
 * Represents one user profile as a protobuf message with twelve tagged fields, eleven strings plus
 * an INT32 sex. STopic reuses it for the author and the praise list, and SUserList reuses it for
 * its users. The public constructor is the single place that stores field values; the Builder
 * collects values and hands them over in build. equals and hashCode both cover all twelve fields
 * in declaration order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class SUser extends Message
{
    private static final long serialVersionUID = 1L;

    /**
     * Neither constructor applies these string defaults, so unset strings are null; only sex gets
     * a default.
     */
    public static final String  DEFAULT_ID       = "";
    public static final String  DEFAULT_NICKNAME = "";
    public static final String  DEFAULT_HEADIMG  = "";
    public static final String  DEFAULT_AGE      = "";
    public static final String  DEFAULT_PHONE    = "";
    public static final String  DEFAULT_SIGN     = "";
    public static final String  DEFAULT_SCOPE    = "";
    public static final String  DEFAULT_JOB      = "";
    public static final String  DEFAULT_AREA     = "";
    public static final String  DEFAULT_IMGS     = "";
    public static final String  DEFAULT_REMARKNAME   = "";

    public static final Integer DEFAULT_SEX      = Integer.valueOf(0);

    @ProtoField(tag=1, type=Datatype.STRING)
    public String         id;
    @ProtoField(tag=2, type=Datatype.STRING)
    public String         nickName;
    @ProtoField(tag=3, type=Datatype.STRING)
    public String         headImg;
    @ProtoField(tag=4, type=Datatype.INT32)
    public Integer        sex;
    /**
     * age is carried as a STRING on the wire, not INT32, so senders and readers must agree on its
     * text form.
     */
    @ProtoField(tag=5, type=Datatype.STRING)
    public String         age;
    @ProtoField(tag=6, type=Datatype.STRING)
    public String         phone;
    @ProtoField(tag=7, type=Datatype.STRING)
    public String         sign;
    @ProtoField(tag=8, type=Datatype.STRING)
    public String         scope;
    @ProtoField(tag=9, type=Datatype.STRING)
    public String         job;
    @ProtoField(tag=10, type=Datatype.STRING)
    public String         area;

    @ProtoField(tag=11, type=Datatype.STRING)
    public String         imgs;
    @ProtoField(tag=12, type=Datatype.STRING)
    public String         remarkName;

    /**
     * Leaves every field except sex null.
     */
    public SUser()
    {
        this.sex = DEFAULT_SEX;
    }

    public SUser(String id, String nickName, String headImg, Integer sex, String age, String phone, String sign,
            String scope, String job, String area, String imgs, String remarkName)
    {
        this.id = id;
        this.nickName = nickName;
        this.headImg = headImg;
        // A null sex falls back to DEFAULT_SEX, 0, which is also what an unset Builder field
        // yields after build.
        this.sex = sex == null ? DEFAULT_SEX : sex;
        this.age = age;
        this.phone = phone;
        this.sign = sign;
        this.scope = scope;
        this.job = job;
        this.area = area;
        this.imgs = imgs;
        this.remarkName= remarkName;
    }

    /**
     * Only Builder.build calls this. The argument order must match the twelve-parameter
     * constructor, because adjacent String parameters would be swapped without any compile error
     * if misordered.
     */
    private SUser(Builder builder)
    {
        this(builder.id, builder.nickName, builder.headImg, builder.sex, builder.age, builder.phone, builder.sign,
                builder.scope, builder.job, builder.area, builder.imgs,builder.remarkName);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof SUser))
            return false;
        SUser o = (SUser) other;
        // Every field is compared, so two users with the same id but different nickName are
        // unequal.
        return equals(this.id, o.id) && equals(this.nickName, o.nickName) && equals(this.headImg, o.headImg)
                && equals(this.sex, o.sex) && equals(this.age, o.age) && equals(this.phone, o.phone)
                && equals(this.sign, o.sign) && equals(this.scope, o.scope) && equals(this.job, o.job)
                && equals(this.area, o.area)&& equals(this.imgs, o.imgs)&& equals(this.remarkName, o.remarkName);
    }

    @Override
    public int hashCode()
    {
        // The cached value is reused unless it is 0; since the fields are public, changes made
        // after the first call leave the stored hash stale.
        int hash = hashCode;
        if (hash == 0)
        {
            // Hashing starts from id and folds in each later field as hash*37 plus that field's
            // hash, with null adding 0; a user whose fields are all null except sex 0 hashes to 0
            // and so is recomputed on every call.
            hash = (id != null ? id.hashCode() : 0);
            hash = hash * 37 + (nickName != null ? nickName.hashCode() : 0);
            hash = hash * 37 + (headImg != null ? headImg.hashCode() : 0);
            hash = hash * 37 + (sex != null ? sex.hashCode() : 0);
            hash = hash * 37 + (age != null ? age.hashCode() : 0);
            hash = hash * 37 + (phone != null ? phone.hashCode() : 0);
            hash = hash * 37 + (sign != null ? sign.hashCode() : 0);
            hash = hash * 37 + (scope != null ? scope.hashCode() : 0);
            hash = hash * 37 + (job != null ? job.hashCode() : 0);
            hash = hash * 37 + (area != null ? area.hashCode() : 0);
            hash = hash * 37 + (imgs != null ? imgs.hashCode() : 0);
            hash = hash * 37 + (remarkName != null ? remarkName.hashCode() : 0);
            hashCode = hash;
        }
        return hash;
    }

    public static final class Builder extends Message.Builder<SUser>
    {
        private static final long serialVersionUID = 1L;

        public String  id;
        public String  nickName;
        public String  headImg;
        public Integer sex;
        public String  age;
        public String  phone;
        public String  sign;
        public String  scope;
        public String  job;
        public String  area;
        public String imgs;
        public String remarkName;

        public Builder()
        {
        }

        /**
         * Takes every field reference from message; passing null yields a builder with all fields
         * null.
         */
        public Builder(SUser message)
        {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.nickName = message.nickName;
            this.headImg = message.headImg;
            this.sex = message.sex;
            this.age = message.age;
            this.phone = message.phone;
            this.sign = message.sign;
            this.scope = message.scope;
            this.job = message.job;
            this.area = message.area;
            this.imgs = message.imgs;
            this.remarkName = message.remarkName;
        }

        @Override
        public SUser build()
        {
            return new SUser(this);
        }
    }
}
