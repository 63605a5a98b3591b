/*
 * Carries one file's bytes as an okio ByteString under tag 1, marked REQUIRED, together with a
 * file-name string under tag 2. Builder.build() runs checkRequiredFields() before constructing,
 * while the public two-argument and no-argument constructors skip that check. Equality and the
 * cached hash combine the byte content with the name, in tag order.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 文件对象
 */
public final class MFile extends Message {

	private static final long serialVersionUID = 1L;

	public static final ByteString DEFAULT_FILE = ByteString.EMPTY;
	public static final String DEFAULT_FILENAME = "";

	/**
	 * 文件
	 */
	@ProtoField(label = REQUIRED, tag = 1, type = BYTES)
	public ByteString file;

	/**
	 * 文件名称
	 */
	@ProtoField(tag = 2, type = STRING)
	public String fileName;

	public MFile(final ByteString file, final String fileName) {
		// A null argument leaves the field null. DEFAULT_FILE is not used as an initializer, so an
		// absent file is null here, not ByteString.EMPTY.
		this.file = file == null ? this.file : file;
		this.fileName = fileName == null ? this.fileName : fileName;
	}

	private MFile(final Builder builder) {
		this(builder.file, builder.fileName);
		setBuilder(builder);
	}

	public MFile() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MFile))
			return false;
		MFile o2 = (MFile) o;
		return equals(file, o2.file) && equals(fileName, o2.fileName);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			hashCode = (file != null ? file.hashCode() : 0) * 37
					+ (fileName != null ? fileName.hashCode() : 0);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MFile> {

		private static final long serialVersionUID = 1L;

		public ByteString file;

		public String fileName;

		public Builder() {
		}

		public Builder(final MFile message) {
			super(message);
			if (message == null)
				return;
			this.file = message.file;
			this.fileName = message.fileName;
		}

		@Override
		public MFile build() {
			// Runs the base class's REQUIRED-field check, which covers file, before any MFile is
			// created from this builder.
			checkRequiredFields();
			return new MFile(this);
		}
	}

}
