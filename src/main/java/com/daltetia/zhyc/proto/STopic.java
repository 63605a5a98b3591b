/*
 * Holds one topic record as a protobuf message with twenty-one tagged fields, tags 1 through 21.
 * The fields are text values, an author SUser, counters and flags stored as INT32, and repeated
 * lists of SUser and SReply. Values are either passed straight to the public constructor or
 * gathered in the nested Builder, whose build hands every builder field to that same constructor,
 * so the null-to-default rules live in one place. equals and hashCode both walk all twenty-one
 * fields, and hashCode caches its result in the inherited hashCode field. A new field therefore
 * has to be added to the annotations, both constructors, the Builder copy, equals and hashCode
 * together.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

public final class STopic extends Message
{
    private static final long serialVersionUID = 1L;

    /**
     * No constructor here assigns these string constants, so an unset string field, like lz, stays
     * null rather than taking one of these values.
     */
    public static final String DEFAULT_ID          = "";
    public static final String DEFAULT_TITLE       = "";
    public static final String DEFAULT_CONTENT     = "";
    public static final String DEFAULT_IMGS        = "";
    public static final String DEFAULT_ADDRESS     = "";
    public static final String DEFAULT_TIME        = "";
    public static final String DEFAULT_CREATETIME  = "";
    public static final String DEFAULT_LABEL       = "";
    public static final String DEFAULT_LABELID     = "";
    public static final String DEFAULT_CATECODE    = "";

    /**
     * Each counter or flag default is a boxed zero; the constructors use it whenever the matching
     * argument or builder field is null.
     */
    public static final Integer DEFAULT_PRAISECNT   = Integer.valueOf(0);
    public static final Integer DEFAULT_COMMENTCNT  = Integer.valueOf(0);
    public static final Integer DEFAULT_ISPRAISED   = Integer.valueOf(0);

    /**
     * The list defaults are whatever immutableCopyOf returns for null, and the no-arg constructor
     * assigns these shared instances directly to every new topic.
     */
    public static final List<SUser> DEFAULT_PRAISELIST = immutableCopyOf(null);
    public static final List<SReply> DEFAULT_REPLYS   = immutableCopyOf(null);

    public static final Integer DEFAULT_REPLYCNT    = Integer.valueOf(0);
    public static final Integer DEFAULT_FLOOR       = Integer.valueOf(0);
    public static final Integer DEFAULT_ISHOT       = Integer.valueOf(0);
    public static final Integer DEFAULT_ISTOP       = Integer.valueOf(0);
    public static final Integer DEFAULT_ISFAVORITE   = Integer.valueOf(0);

    /**
     * Tags identify fields on the wire, and each number from 1 to 21 is used once in this class;
     * renumbering or reusing one changes how previously encoded topics are read back.
     */
    @ProtoField(tag=1, type=Datatype.STRING)
    public String          id;
    @ProtoField(tag=2, type=Datatype.STRING)
    public String          title;
    @ProtoField(tag=3, type=Datatype.STRING)
    public String          content;
    @ProtoField(tag=4, type=Datatype.STRING)
    public String          imgs;
    @ProtoField(tag=5, type=Datatype.STRING)
    public String          address;
    @ProtoField(tag=6, type=Datatype.STRING)
    public String          time;
    @ProtoField(tag=7)
    public SUser           lz;

    @ProtoField(tag=8, type=Datatype.INT32)
    public Integer         praiseCnt;
    @ProtoField(tag=9, type=Datatype.INT32)
    public Integer         commentCnt;
    @ProtoField(tag=10, type=Datatype.INT32)
    public Integer         isPraised;
    /**
     * Repeated fields give their element class through messageType, since the List<SUser> field
     * type loses its element type to erasure at run time.
     */
    @ProtoField(tag=11, label=Label.REPEATED, messageType=SUser.class)
    public List<SUser>     praiseList;
    @ProtoField(tag=12, label=Label.REPEATED, messageType=SReply.class)
    public List<SReply>    replys;
    @ProtoField(tag=13, type=Datatype.INT32)
    public Integer         replyCnt;
    @ProtoField(tag=14, type=Datatype.INT32)
    public Integer         floor;

    @ProtoField(tag=15, type=Datatype.STRING)
    public String          createTime;
    @ProtoField(tag=16, type=Datatype.STRING)
    public String          label;

    @ProtoField(tag=17, type=Datatype.INT32)
    public Integer         isHot;
    @ProtoField(tag=18, type=Datatype.INT32)
    public Integer         isTop;
    @ProtoField(tag=19, type=Datatype.STRING)
    public String          labelId;
    @ProtoField(tag=20, type=Datatype.STRING)
    public String          cateCode;
    @ProtoField(tag=21, type=Datatype.INT32)
    public Integer         isFavorite;

    /**
     * Only the INT32 fields and the two lists receive defaults here; id, the other strings and lz
     * remain null.
     */
    public STopic()
    {
        this.praiseCnt = DEFAULT_PRAISECNT;
        this.commentCnt = DEFAULT_COMMENTCNT;
        this.isPraised = DEFAULT_ISPRAISED;
        this.praiseList = DEFAULT_PRAISELIST;
        this.replys = DEFAULT_REPLYS;
        this.replyCnt = DEFAULT_REPLYCNT;
        this.floor = DEFAULT_FLOOR;

        this.isHot = DEFAULT_ISHOT;
        this.isTop = DEFAULT_ISTOP;
        isFavorite=DEFAULT_ISFAVORITE;
    }

    // Null integer arguments fall back to their defaults.
    public STopic(String id, String title, String content, String imgs, String address, String time, SUser lz,
            Integer praiseCnt, Integer commentCnt, Integer isPraised, List<SUser> praiseList, List<SReply> replys,
            Integer replyCnt, Integer floor, String createTime, String label
            , Integer isHot, Integer isTop, String labelId, String cateCode,Integer isFavorite)
    {
        // Strings and lz are stored exactly as passed, null included.
        this.id = id;
        this.title = title;
        this.content = content;
        this.imgs = imgs;
        this.address = address;
        this.time = time;
        this.lz = lz;
        this.praiseCnt = praiseCnt == null ? DEFAULT_PRAISECNT : praiseCnt;
        this.commentCnt = commentCnt == null ? DEFAULT_COMMENTCNT : commentCnt;
        this.isPraised = isPraised == null ? DEFAULT_ISPRAISED : isPraised;
        // Unlike the scalars, the lists go through immutableCopyOf, so a null list ends up as what
        // immutableCopyOf yields for null, as the list defaults do, rather than null.
        this.praiseList = immutableCopyOf(praiseList);
        this.replys = immutableCopyOf(replys);
        this.replyCnt = replyCnt == null ? DEFAULT_REPLYCNT : replyCnt;
        this.floor = floor == null ? DEFAULT_FLOOR : floor;
        this.createTime = createTime;
        this.label = label;

        this.isHot=isHot == null ? DEFAULT_ISHOT : isHot;
        this.isTop=isTop == null ? DEFAULT_ISTOP : isTop;
        this.labelId=labelId;
        this.cateCode=cateCode;
        this.isFavorite=isFavorite == null ? DEFAULT_ISFAVORITE : isFavorite;
    }

    /**
     * Only Builder.build calls this; Java requires the chained this(...) to come first, so
     * setBuilder runs after every field has already been set.
     */
    private STopic(Builder builder)
    {
        this(builder.id, builder.title, builder.content, builder.imgs, builder.address, builder.time, builder.lz,
                builder.praiseCnt, builder.commentCnt, builder.isPraised, builder.praiseList, builder.replys,
                builder.replyCnt, builder.floor, builder.createTime, builder.label
                , builder.isHot, builder.isTop, builder.labelId, builder.cateCode,builder.isFavorite);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof STopic))
            return false;
        STopic o = (STopic) other;
        // The comparison stops at the first differing field, so two topics with the same id but
        // different praiseCnt are unequal.
        return equals(this.id, o.id) && equals(this.title, o.title) && equals(this.content, o.content)
                && equals(this.imgs, o.imgs) && equals(this.address, o.address)
                && equals(this.time, o.time) && equals(this.lz, o.lz)
                && equals(this.praiseCnt, o.praiseCnt) && equals(this.commentCnt, o.commentCnt)
                && equals(this.isPraised, o.isPraised) && equals(this.praiseList, o.praiseList)
                && equals(this.replys, o.replys) && equals(this.replyCnt, o.replyCnt)
                && equals(this.floor, o.floor) && equals(this.createTime, o.createTime) && equals(this.label, o.label)
                && equals(this.isHot, o.isHot) && equals(this.isTop, o.isTop) && equals(this.labelId, o.labelId)
                && equals(this.cateCode, o.cateCode)&& equals(this.isFavorite,o.isFavorite);
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
     * topic whose fields happen to hash to exactly 0 is recomputed on every call.
     */
    @Override
    public int hashCode()
    {
        int hash = hashCode;
        if (hash == 0)
        {
            // Each step multiplies the running value by 37 and adds the next field's hash, so
            // field order matters; for example, an id hash of 2 and a title hash of 5 give 2*37+5
            // = 79 before content is added. Null scalars add 0, while null lists add 1.
            hash = (id != null ? id.hashCode() : 0);
            hash = hash * 37 + (title != null ? title.hashCode() : 0);
            hash = hash * 37 + (content != null ? content.hashCode() : 0);
            hash = hash * 37 + (imgs != null ? imgs.hashCode() : 0);
            hash = hash * 37 + (address != null ? address.hashCode() : 0);
            hash = hash * 37 + (time != null ? time.hashCode() : 0);
            hash = hash * 37 + (lz != null ? lz.hashCode() : 0);
            hash = hash * 37 + (praiseCnt != null ? praiseCnt.hashCode() : 0);
            hash = hash * 37 + (commentCnt != null ? commentCnt.hashCode() : 0);
            hash = hash * 37 + (isPraised != null ? isPraised.hashCode() : 0);
            hash = hash * 37 + (praiseList != null ? praiseList.hashCode() : 1);
            hash = hash * 37 + (replys != null ? replys.hashCode() : 1);
            hash = hash * 37 + (replyCnt != null ? replyCnt.hashCode() : 0);
            hash = hash * 37 + (floor != null ? floor.hashCode() : 0);
            hash = hash * 37 + (createTime != null ? createTime.hashCode() : 0);
            hash = hash * 37 + (label != null ? label.hashCode() : 0);
            hash = hash * 37 + (isHot != null ? isHot.hashCode() : 0);
            hash = hash * 37 + (isTop != null ? isTop.hashCode() : 0);
            hash = hash * 37 + (labelId != null ? labelId.hashCode() : 0);
            hash = hash * 37 + (cateCode != null ? cateCode.hashCode() : 0);
            hash = hash * 37 + (isFavorite != null ? isFavorite.hashCode() : 0);
            // The fields are public and this cache is never cleared, so values changed after the
            // first call are not reflected in the stored hash.
            hashCode = hash;
        }
        return hash;
    }

    /**
     * A mutable staging area whose fields all start null; build hands them to the constructor, so
     * an unset praiseCnt, for example, becomes DEFAULT_PRAISECNT, that is 0, on the built topic.
     */
    public static final class Builder extends Message.Builder<STopic>
    {
        private static final long serialVersionUID = 1L;

        public String            id;
        public String            title;
        public String            content;
        public String            imgs;
        public String            address;
        public String            time;
        public SUser             lz;
        public Integer           praiseCnt;
        public Integer           commentCnt;
        public Integer           isPraised;
        public List<SUser>       praiseList;
        public List<SReply>      replys;
        public Integer           replyCnt;
        public Integer           floor;
        public String            createTime;
        public String            label;

        public Integer           isHot;
        public Integer           isTop;
        public String            labelId;
        public String            cateCode;
        public Integer           isFavorite;

        public Builder()
        {
        }

        /**
         * Seeds the builder from an existing topic; with a null message, every field stays null
         * after the super call.
         */
        public Builder(STopic message)
        {
            super(message);
            if (message == null)
                return;
            this.id = message.id;
            this.title = message.title;
            this.content = message.content;
            this.imgs = message.imgs;
            this.address = message.address;
            this.time = message.time;
            this.lz = message.lz;
            this.praiseCnt = message.praiseCnt;
            this.commentCnt = message.commentCnt;
            this.isPraised = message.isPraised;
            // The lists pass through copyOf, while lz and the scalar values are taken as the same
            // references the message holds.
            this.praiseList = copyOf(message.praiseList);
            this.replys = copyOf(message.replys);
            this.replyCnt = message.replyCnt;
            this.floor = message.floor;
            this.createTime = message.createTime;
            this.label = message.label;

            this.isHot=message.isHot;
            this.isTop=message.isTop;
            this.labelId=message.labelId;
            this.cateCode=message.cateCode;
            this.isFavorite=message.isFavorite;
        }

        @Override
        public STopic build()
        {
            // Each call creates a new STopic from the builder's current fields, so the builder can
            // be changed and built again.
            return new STopic(this);
        }
    }
}
