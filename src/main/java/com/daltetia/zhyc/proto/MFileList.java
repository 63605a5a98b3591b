/*
 * Wraps a repeated list of MFile messages under tag 1. The list passes through immutableCopyOf on
 * construction and through copyOf when a Builder copies a message. build() itself runs no
 * required-field check on the elements.
 */
package com.daltetia.zhyc.proto;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class MFileList extends Message {

	private static final long serialVersionUID = 1L;

	public static final List<MFile> DEFAULT_FILE = immutableCopyOf(null);

	@ProtoField(label = REPEATED, tag = 1, messageType = MFile.class)
	public List<MFile> file = immutableCopyOf(null);

	public MFileList(final List<MFile> file) {
		this.file = immutableCopyOf(file);
	}

	private MFileList(final Builder builder) {
		this(builder.file);
		setBuilder(builder);
	}

	public MFileList() {
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof MFileList))
			return false;
		MFileList o2 = (MFileList) o;
		return equals(file, o2.file);
	}

	@Override
	public int hashCode() {
		int hashCode = this.hashCode;
		if (hashCode == 0) {
			// A null list adds 1; otherwise this is the list's hash, which under the List contract
			// folds in each MFile's hashCode in order.
			hashCode = (file != null ? file.hashCode() : 1);
			this.hashCode = hashCode;
		}
		return hashCode;
	}

	public static final class Builder extends Message.Builder<MFileList> {

		private static final long serialVersionUID = 1L;

		public List<MFile> file;

		public Builder() {
		}

		public Builder(final MFileList message) {
			super(message);
			if (message == null)
				return;
			this.file = copyOf(message.file);
		}

		@Override
		public MFileList build() {
			return new MFileList(this);
		}
	}

}
