/*
 * Immutable settings for writing XML values: namespaces, prefix lookup, the bytes encoding,
 * default element names, per-namespace data-part mode, and the date flag. Builder gathers the
 * values. Its build substitutes Base64 for a missing bytes encoding and requires it to be a BYTES
 * kind. It also requires a type info resolver and fills in "Item" and "Value" as element names
 * when none are set. The constructor computes two flags from the root namespace set once, so later
 * queries read booleans instead of searching the set.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.XML_DEFAULT_ROOT_ELEMENT_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.XML_DEFAULT_SEQUENCE_ITEM_ELEMENT_NAME;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.XML_SCHEMA_INSTANCE_NAMESPACE;
import static com.e1c.g5rt.appengine.dataschema.runtime.stream.xml.XmlConstants.XML_SCHEMA_NAMESPACE;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.IPredefinedTypeInfoResolver;
import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

public final class XmlDataWriterParameters {
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * No defaults or checks are applied here. Null is allowed for the default namespace, the root
	 * namespaces, the prefix map and the data-part set.
	 */
	public XmlDataWriterParameters(@Nullable String defaultNamespace,
			boolean writeDefaultNamespace,
			@Nullable Set<String> rootNamespaces, ValueEncoding bytesEncoding,
			String defaultSequenceItemElementName,
			String defaultRootElementName,
			IPredefinedTypeInfoResolver predefinedTypeInfoResolver,
			@Nullable Map<String, String> namespaceToPrefix,
			@Nullable Set<String> writeDataPartModeNamespaces,
			boolean dateContainEmptyTime) {
		super();
		this.defaultNamespace = defaultNamespace;
		this.writeDefaultNamespace = writeDefaultNamespace;
		this.rootNamespaces = rootNamespaces;
		this.bytesEncoding = bytesEncoding;
		this.defaultSequenceItemElementName = defaultSequenceItemElementName;
		this.defaultRootElementName = defaultRootElementName;
		this.predefinedTypeInfoResolver = predefinedTypeInfoResolver;
		this.namespaceToPrefix = namespaceToPrefix;
		this.writeDataPartModeNamespaces = writeDataPartModeNamespaces;
		this.dateContainEmptyTime = dateContainEmptyTime;
		// Without a root namespace set, neither schema namespace counts as declared at the root,
		// so both flags are false.
		if (rootNamespaces == null) {
			this.rootNamespacesContainXmlSchemaInstance = false;
			this.rootNamespacesContainXmlSchema = false;
		} else {
			// These are exact string matches against the two schema namespace constants. For
			// example, a set holding only the XML Schema namespace gives false for schema-instance
			// and true for schema.
			this.rootNamespacesContainXmlSchemaInstance = rootNamespaces
					.contains(XML_SCHEMA_INSTANCE_NAMESPACE);
			this.rootNamespacesContainXmlSchema = rootNamespaces
					.contains(XML_SCHEMA_NAMESPACE);
		}
	}

	@Nullable
	public Set<String> getRootNamespaces() {
		return this.rootNamespaces;
	}

	public boolean isRootNamespacesContainXmlSchemaInstance() {
		return this.rootNamespacesContainXmlSchemaInstance;
	}

	public boolean isRootNamespacesContainXmlSchema() {
		return this.rootNamespacesContainXmlSchema;
	}

	/**
	 * Returns null in two cases: no map was configured, or the map has no entry for the namespace.
	 * With the V8 map from XmlUtils, only its single data namespace resolves, so even the XML
	 * Schema namespace yields null.
	 */
	@Nullable
	public String findPrefixByNamespace(String namespace) {
		if (this.namespaceToPrefix == null) {
			return null;
		}
		return this.namespaceToPrefix.get(namespace);
	}

	/**
	 * This is the strict form of findPrefixByNamespace. It throws NullPointerException when no
	 * prefix is known, so call it only for namespaces known to be in the map.
	 */
	public String getPrefixByNamespace(String namespace) {
		return Preconditions.checkNotNull(findPrefixByNamespace(namespace));
	}

	@Nullable
	public String getDefaultNamespace() {
		return this.defaultNamespace;
	}

	public boolean isWriteDefaultNamespace() {
		return this.writeDefaultNamespace;
	}

	public ValueEncoding getBytesEncoding() {
		return this.bytesEncoding;
	}

	public IPredefinedTypeInfoResolver getPredefinedTypeInfoResolver() {
		return this.predefinedTypeInfoResolver;
	}

	public String getDefaultSequenceItemElementName() {
		return this.defaultSequenceItemElementName;
	}

	public String getDefaultRootElementName() {
		return this.defaultRootElementName;
	}

	/**
	 * A null set turns data-part mode off for every namespace. Otherwise, mode is on only for
	 * namespaces that are members of the set.
	 */
	public boolean isWriteDataPartMode(String namespace) {
		if (this.writeDataPartModeNamespaces == null) {
			return false;
		} else {
			return this.writeDataPartModeNamespaces.contains(namespace);
		}
	}

	public boolean dateContainEmptyTime() {
		return this.dateContainEmptyTime;
	}

	private final @Nullable String defaultNamespace;

	private final boolean writeDefaultNamespace;

	private final @Nullable Set<String> rootNamespaces;

	private final boolean rootNamespacesContainXmlSchemaInstance;

	private final boolean rootNamespacesContainXmlSchema;

	private final ValueEncoding bytesEncoding;

	private final String defaultSequenceItemElementName;

	private final String defaultRootElementName;

	private final IPredefinedTypeInfoResolver predefinedTypeInfoResolver;

	private final @Nullable Map<String, String> namespaceToPrefix;

	private final @Nullable Set<String> writeDataPartModeNamespaces;

	private final boolean dateContainEmptyTime;

	/**
	 * Every setter stores its argument as given and returns this builder. Nothing is validated
	 * until build.
	 */
	public static final class Builder {
		public Builder defaultNamespace(@Nullable String defaultNamespace) {
			this.defaultNamespace = defaultNamespace;
			return this;
		}

		public Builder rootNamespaces(
				@Nullable Set<String> rootNamespaces) {
			this.rootNamespaces = rootNamespaces;
			return this;
		}

		public Builder namespaceToPrefix(
				@Nullable Map<String, String> namespaceToPrefix) {
			this.namespaceToPrefix = namespaceToPrefix;
			return this;
		}

		public Builder writeDefaultNamespace(boolean writeDefaultNamespace) {
			this.writeDefaultNamespace = writeDefaultNamespace;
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

		public Builder defaultSequenceItemElementName(
				@Nullable String defaultSequenceItemElementName) {
			this.defaultSequenceItemElementName = defaultSequenceItemElementName;
			return this;
		}

		public Builder defaultRootElementName(
				@Nullable String defaultRootElementName) {
			this.defaultRootElementName = defaultRootElementName;
			return this;
		}

		/**
		 * The setter name differs from its field: it takes the set of namespaces whose values are
		 * written in data-part mode.
		 */
		public Builder writeDataPartMode(
				@Nullable Set<String> writeDataPartModeNamespaces) {
			this.writeDataPartModeNamespaces = writeDataPartModeNamespaces;
			return this;
		}

		public Builder dateContainEmptyTime(boolean dateContainEmptyTime) {
			this.dateContainEmptyTime = dateContainEmptyTime;
			return this;
		}

		public XmlDataWriterParameters build() {
			ValueEncoding bytesEncoding = this.bytesEncoding;
			// A null value means unset and becomes Base64. Any encoding whose getDataKind() is not
			// BYTES makes checkState throw IllegalStateException.
			if (bytesEncoding == null) {
				bytesEncoding = ValueEncoding.BYTES_BASE_64;
			} else {
				Preconditions
						.checkState(DataKind.BYTES == bytesEncoding.getDataKind());
			}
			// A writer cannot be built without a type info resolver. The check throws
			// NullPointerException.
			Preconditions.checkNotNull(this.predefinedTypeInfoResolver);
			return new XmlDataWriterParameters(
					this.defaultNamespace,
					this.writeDefaultNamespace,
					this.rootNamespaces,
					bytesEncoding,
					this.defaultSequenceItemElementName != null
							? this.defaultSequenceItemElementName
							: XML_DEFAULT_SEQUENCE_ITEM_ELEMENT_NAME,
					this.defaultRootElementName != null
							? this.defaultRootElementName
							: XML_DEFAULT_ROOT_ELEMENT_NAME,
					this.predefinedTypeInfoResolver,
					this.namespaceToPrefix,
					this.writeDataPartModeNamespaces,
					this.dateContainEmptyTime);
		}

		@Nullable
		private String defaultNamespace;

		private boolean writeDefaultNamespace;

		@Nullable
		private Set<String> rootNamespaces;

		@Nullable
		private Map<String, String> namespaceToPrefix;

		@Nullable
		private ValueEncoding bytesEncoding;

		@Nullable
		private String defaultSequenceItemElementName;

		@Nullable
		private String defaultRootElementName;

		@Nullable
		private IPredefinedTypeInfoResolver predefinedTypeInfoResolver;

		private @Nullable Set<String> writeDataPartModeNamespaces;

		private boolean dateContainEmptyTime;
	}
}
