/*
 * Immutable settings for reading XML values. Builder fills in defaults and checks the required
 * values before it calls the constructor. If no bytes encoding is given, build uses Base64. It
 * rejects an encoding whose data kind is not BYTES, requires a predefined type info resolver, and
 * falls back to LangAlias.DEFAULT. The public constructor checks nothing, so values passed to it
 * directly skip all of these rules.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfoResolver;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.base.Preconditions;

public final class XmlDataReaderParameters {
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The arguments come in a different order from the builder setters. Only the namespace is
	 * annotated as nullable.
	 */
	public XmlDataReaderParameters(LangAlias langAlias,
			@Nullable String defaultNamespace, boolean useRootNameAsTypeName,
			ValueEncoding bytesEncoding,
			IPredefinedTypeInfoResolver predefinedTypeInfoResolver,
			boolean dateContainEmptyTime) {
		super();
		this.langAlias = langAlias;
		this.defaultNamespace = defaultNamespace;
		this.useRootNameAsTypeName = useRootNameAsTypeName;
		this.bytesEncoding = bytesEncoding;
		this.predefinedTypeInfoResolver = predefinedTypeInfoResolver;
		this.dateContainEmptyTime = dateContainEmptyTime;
	}

	@Nullable
	public String getDefaultNamespace() {
		return this.defaultNamespace;
	}

	public boolean useRootNameAsTypeName() {
		return this.useRootNameAsTypeName;
	}

	public ValueEncoding getBytesEncoding() {
		return this.bytesEncoding;
	}

	public IPredefinedTypeInfoResolver getPredefinedTypeInfoResolver() {
		return this.predefinedTypeInfoResolver;
	}

	public LangAlias getLangAlias() {
		return this.langAlias;
	}

	public boolean dateContainEmptyTime() {
		return this.dateContainEmptyTime;
	}

	private final LangAlias langAlias;
	private final String defaultNamespace;
	private final boolean useRootNameAsTypeName;
	private final ValueEncoding bytesEncoding;
	private final IPredefinedTypeInfoResolver predefinedTypeInfoResolver;
	private final boolean dateContainEmptyTime;

	/**
	 * Unset fields stay null or false until build applies the defaults. Each setter returns this
	 * same builder for chaining, and the two booleans default to false.
	 */
	public static final class Builder {
		public Builder useRootNameAsTypeName(boolean useRootNameAsTypeName) {
			this.useRootNameAsTypeName = useRootNameAsTypeName;
			return this;
		}

		public Builder bytesEncoding(@Nullable ValueEncoding bytesEncoding) {
			this.bytesEncoding = bytesEncoding;
			return this;
		}

		public Builder predefinedTypeInfoResolver(
				@Nullable IPredefinedTypeInfoResolver predefinedTypeInfoResolver) {
			this.predefinedTypeInfoResolver = predefinedTypeInfoResolver;
			return this;
		}

		public Builder defaultNamespace(@Nullable String defaultNamespace) {
			this.defaultNamespace = defaultNamespace;
			return this;
		}

		public Builder langAlias(LangAlias langAlias) {
			this.langAlias = langAlias;
			return this;
		}

		public Builder dateContainEmptyTime(boolean dateContainEmptyTime) {
			this.dateContainEmptyTime = dateContainEmptyTime;
			return this;
		}

		public XmlDataReaderParameters build() {
			ValueEncoding bytesEncoding = this.bytesEncoding;
			// A null value means unset, so Base64 becomes the default. A given encoding must
			// report DataKind.BYTES, or checkState throws IllegalStateException.
			if (bytesEncoding == null) {
				bytesEncoding = ValueEncoding.BYTES_BASE_64;
			} else {
				Preconditions
						.checkState(DataKind.BYTES == bytesEncoding.getDataKind());
			}
			// A missing resolver makes build throw NullPointerException. The namespace, by
			// contrast, may stay null.
			Preconditions.checkNotNull(this.predefinedTypeInfoResolver);
			return new XmlDataReaderParameters(
					this.langAlias != null ? this.langAlias
							: LangAlias.DEFAULT,
					this.defaultNamespace,
					this.useRootNameAsTypeName,
					bytesEncoding,
					this.predefinedTypeInfoResolver,
					this.dateContainEmptyTime);
		}

		@Nullable
		private String defaultNamespace;

		private LangAlias langAlias;

		private boolean useRootNameAsTypeName;

		@Nullable
		private ValueEncoding bytesEncoding;

		@Nullable
		private IPredefinedTypeInfoResolver predefinedTypeInfoResolver;

		private boolean dateContainEmptyTime;
	}
}
