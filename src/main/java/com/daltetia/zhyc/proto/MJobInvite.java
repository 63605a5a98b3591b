/*
 * Records one invitation as a four-field message: id and creation date strings plus a nested
 * MCompany and a nested MResume. The Builder holds these four values, and build() sends them
 * through the public constructor, so both paths share its null handling. equals and hashCode cover
 * all four fields and rely on the nested messages' own equals and hashCode for company and resume.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class MJobInvite extends Message {

	private static final long serialVersionUID = 1l;

	public static final String DEFAULT_ID = "";
	public static final String DEFAULT_CREATEDATE = "";

	@ProtoField(tag = 1, type = STRING)
	public String id;

	@ProtoField(tag = 2, type = STRING)
	public String createDate;

	@ProtoField(tag = 3)
	public MCompany company;

	@ProtoField(tag = 4)
	public MResume resume;

	/**
	 * Every field stays null when its argument is null, since none has an initializer and the
	 * string defaults are not applied.
	 */
	public MJobInvite(String id, String createDate, MCompany company, MResume resume) {
		this.id = (id == null ? this.id : id);
		this.createDate = (createDate == null ? this.createDate : createDate);
		this.company = (company == null ? this.company : company);
		this.resume = (resume == null ? this.resume : resume);
	}

	public MJobInvite() {
	}

	private MJobInvite(Builder builder) {
		this(builder.id, builder.createDate, builder.company, builder.resume);
		setBuilder(builder);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MJobInvite)) {
			return false;
		}
		MJobInvite o = (MJobInvite) obj;
		// Comparing company and resume calls their own equals, so equality here is only as deep as
		// those classes define it.
		return equals(id, o.id) && equals(createDate, o.createDate) && equals(company, o.company) && equals(resume, o.resume);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		if (result == 0) {
			result = (id != null ? id.hashCode() : 0);
			result = result * 37 + (createDate != null ? createDate.hashCode() : 0);
			result = result * 37 + (company != null ? company.hashCode() : 0);
			result = result * 37 + (resume != null ? resume.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	public static final class Builder extends Message.Builder<MJobInvite> {

		private static final long serialVersionUID = 1l;

		public String id;

		public String createDate;

		public MCompany company;

		public MResume resume;

		public Builder() {
			super();
		}

		/**
		 * The nested company and resume references are copied as they are, so the builder and the
		 * message refer to the same nested objects.
		 */
		public Builder(MJobInvite message) {
			super(message);
			if (message == null) {
				return;
			}
			this.id = message.id;
			this.createDate = message.createDate;
			this.company = message.company;
			this.resume = message.resume;
		}

		@Override
		public MJobInvite build() {
			return new MJobInvite(this);
		}
	}

}
