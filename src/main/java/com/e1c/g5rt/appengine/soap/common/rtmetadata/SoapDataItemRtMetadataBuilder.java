/*
 * Mutable builder for a typed XML data item that, once built, is itself the
 * ISoapDataItemRtMetadata handed out. Values arrive through the fluent setters, through
 * setFieldByName keyed by accessor name, or by copying every field of another item with create.
 * build requires the runtime type, XML type and local part, then locks the object; from then on
 * every change throws RtMetadataLockedException. equals, hashCode and their NoContainer twins call
 * build first, so they freeze the object and throw if a required field is still missing.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class SoapDataItemRtMetadataBuilder
		implements ISoapDataItemRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private IG5Type g5Type;
	/**
	 * The four flags default to false unless a setter or setFieldByName sets them, and build does
	 * not require them.
	 */
	private boolean required;
	private boolean nillable;
	private boolean array;
	private XmlType xmlType;
	private boolean qualified;
	/**
	 * Default and fixed values are optional strings and may still be null after build.
	 */
	private String defaultValue;
	private String fixedValue;
	private String xmlLocalPart;
	private String xmlNamespaceURI;
	/**
	 * Turned on by the first successful build and never turned off.
	 */
	private boolean _locked = false;

	private SoapDataItemRtMetadataBuilder() {
	}

	/**
	 * Every setter checks the lock first, so a rejected call leaves the field unchanged.
	 */
	public SoapDataItemRtMetadataBuilder setG5Type(IG5Type g5Type) {
		checkNotLocked();
		this.g5Type = g5Type;
		return this;
	}

	@Override
	public IG5Type g5Type() {
		return g5Type;
	}

	public SoapDataItemRtMetadataBuilder setRequired(boolean required) {
		checkNotLocked();
		this.required = required;
		return this;
	}

	@Override
	public boolean isRequired() {
		return required;
	}

	public SoapDataItemRtMetadataBuilder setNillable(boolean nillable) {
		checkNotLocked();
		this.nillable = nillable;
		return this;
	}

	@Override
	public boolean isNillable() {
		return nillable;
	}

	public SoapDataItemRtMetadataBuilder setArray(boolean array) {
		checkNotLocked();
		this.array = array;
		return this;
	}

	@Override
	public boolean isArray() {
		return array;
	}

	public SoapDataItemRtMetadataBuilder setXmlType(XmlType xmlType) {
		checkNotLocked();
		this.xmlType = xmlType;
		return this;
	}

	@Override
	public XmlType xmlType() {
		return xmlType;
	}

	public SoapDataItemRtMetadataBuilder setQualified(boolean qualified) {
		checkNotLocked();
		this.qualified = qualified;
		return this;
	}

	@Override
	public boolean isQualified() {
		return qualified;
	}

	public SoapDataItemRtMetadataBuilder setDefaultValue(@Nullable String defaultValue) {
		checkNotLocked();
		this.defaultValue = defaultValue;
		return this;
	}

	@Override
	public String defaultValue() {
		return defaultValue;
	}

	public SoapDataItemRtMetadataBuilder setFixedValue(@Nullable String fixedValue) {
		checkNotLocked();
		this.fixedValue = fixedValue;
		return this;
	}

	@Override
	public String fixedValue() {
		return fixedValue;
	}

	public SoapDataItemRtMetadataBuilder setXmlLocalPart(String xmlLocalPart) {
		checkNotLocked();
		this.xmlLocalPart = xmlLocalPart;
		return this;
	}

	@Override
	public String xmlLocalPart() {
		return xmlLocalPart;
	}

	public SoapDataItemRtMetadataBuilder setXmlNamespaceURI(@Nullable String xmlNamespaceURI) {
		checkNotLocked();
		this.xmlNamespaceURI = xmlNamespaceURI;
		return this;
	}

	@Override
	public String xmlNamespaceURI() {
		return xmlNamespaceURI;
	}

	public static SoapDataItemRtMetadataBuilder create() {
		return new SoapDataItemRtMetadataBuilder();
	}

	/**
	 * Copies all ten values by plain assignment into a new, unlocked builder; the source is only
	 * read, and the copy may be changed and built on its own.
	 */
	public static SoapDataItemRtMetadataBuilder create(ISoapDataItemRtMetadata obj) {
		SoapDataItemRtMetadataBuilder newObj = create();
		newObj.g5Type = obj.g5Type();
		newObj.required = obj.isRequired();
		newObj.nillable = obj.isNillable();
		newObj.array = obj.isArray();
		newObj.xmlType = obj.xmlType();
		newObj.qualified = obj.isQualified();
		newObj.defaultValue = obj.defaultValue();
		newObj.fixedValue = obj.fixedValue();
		newObj.xmlLocalPart = obj.xmlLocalPart();
		newObj.xmlNamespaceURI = obj.xmlNamespaceURI();
		return newObj;
	}

	/**
	 * No-op, since no field holds a collection.
	 */
	public void rewrapCollections() {
	}

	@Override
	public ISoapDataItemRtMetadata build() {
		// A built object returns itself at once; no field is checked again.
		if (_locked) {
			return this;
		}
		// Checks run in this order, so when several required fields are missing the exception
		// names g5Type first, then xmlType, then xmlLocalPart.
		if (g5Type == null) {
			throw new RtMetadataFieldNotInitializedException("g5Type");
		}
		if (xmlType == null) {
			throw new RtMetadataFieldNotInitializedException("xmlType");
		}
		if (xmlLocalPart == null) {
			throw new RtMetadataFieldNotInitializedException("xmlLocalPart");
		}
		// Locking only after every check passes means a failed build leaves the builder editable.
		_locked = true;
		return this;
	}

	/**
	 * Выбрасывает {@link RtMetadataLockedException}, если объект уже построен.
	 *
	 * @throws RtMetadataLockedException если объект уже построен
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		// Field names follow the accessor names, so the flags are set as "isRequired",
		// "isNillable", "isArray" and "isQualified", not by their field names.
		if (name.equals("g5Type")) {
			g5Type = (IG5Type) obj;
			return;
		}
		if (name.equals("isRequired")) {
			// The flag value is unboxed from Boolean, so a null value throws NullPointerException
			// and a non-Boolean value throws ClassCastException.
			required = (Boolean) obj;
			return;
		}
		if (name.equals("isNillable")) {
			nillable = (Boolean) obj;
			return;
		}
		if (name.equals("isArray")) {
			array = (Boolean) obj;
			return;
		}
		if (name.equals("xmlType")) {
			xmlType = (XmlType) obj;
			return;
		}
		if (name.equals("isQualified")) {
			qualified = (Boolean) obj;
			return;
		}
		if (name.equals("defaultValue")) {
			defaultValue = (String) obj;
			return;
		}
		if (name.equals("fixedValue")) {
			fixedValue = (String) obj;
			return;
		}
		if (name.equals("xmlLocalPart")) {
			xmlLocalPart = (String) obj;
			return;
		}
		if (name.equals("xmlNamespaceURI")) {
			xmlNamespaceURI = (String) obj;
			return;
		}
		// Because the lock check runs first, a locked object throws RtMetadataLockedException even
		// for an unknown name.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality holds against any ISoapDataItemRtMetadata, not just this class, and compares
		// all ten values; object fields use equals, with two nulls counted as equal.
		build(); //блокируем дальнейшие изменения (см. build)
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof ISoapDataItemRtMetadata)) return false;
		ISoapDataItemRtMetadata o = (ISoapDataItemRtMetadata) obj;
		if (g5Type() == null) {
			if (o.g5Type() != null) return false;
		} else if (!this.g5Type.equals(o.g5Type())) return false;
		// Flags are compared directly, so two items that differ only in isArray are not equal.
		if (required != o.isRequired()) return false;
		if (nillable != o.isNillable()) return false;
		if (array != o.isArray()) return false;
		if (xmlType() == null) {
			if (o.xmlType() != null) return false;
		} else if (!this.xmlType.equals(o.xmlType())) return false;
		if (qualified != o.isQualified()) return false;
		if (defaultValue() == null) {
			if (o.defaultValue() != null) return false;
		} else if (!this.defaultValue.equals(o.defaultValue())) return false;
		if (fixedValue() == null) {
			if (o.fixedValue() != null) return false;
		} else if (!this.fixedValue.equals(o.fixedValue())) return false;
		if (xmlLocalPart() == null) {
			if (o.xmlLocalPart() != null) return false;
		} else if (!this.xmlLocalPart.equals(o.xmlLocalPart())) return false;
		if (xmlNamespaceURI() == null) {
			if (o.xmlNamespaceURI() != null) return false;
		} else if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) return false;
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// Applies the same ten comparisons as equals.
		build(); //блокируем дальнейшие изменения (см. build)
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof ISoapDataItemRtMetadata)) return false;
		ISoapDataItemRtMetadata o = (ISoapDataItemRtMetadata) obj;
		if (g5Type() == null) {
			if (o.g5Type() != null) return false;
		} else if (!this.g5Type.equals(o.g5Type())) return false;
		if (required != o.isRequired()) return false;
		if (nillable != o.isNillable()) return false;
		if (array != o.isArray()) return false;
		if (xmlType() == null) {
			if (o.xmlType() != null) return false;
		} else if (!this.xmlType.equals(o.xmlType())) return false;
		if (qualified != o.isQualified()) return false;
		if (defaultValue() == null) {
			if (o.defaultValue() != null) return false;
		} else if (!this.defaultValue.equals(o.defaultValue())) return false;
		if (fixedValue() == null) {
			if (o.fixedValue() != null) return false;
		} else if (!this.fixedValue.equals(o.fixedValue())) return false;
		if (xmlLocalPart() == null) {
			if (o.xmlLocalPart() != null) return false;
		} else if (!this.xmlLocalPart.equals(o.xmlLocalPart())) return false;
		if (xmlNamespaceURI() == null) {
			if (o.xmlNamespaceURI() != null) return false;
		} else if (!this.xmlNamespaceURI.equals(o.xmlNamespaceURI())) return false;
		return true;
	}

	@Override
	public int hashCode() {
		build(); //блокируем дальнейшие изменения (см. build)
		// Start value 58; each step is result = 31 * result + h. The four flags always add a step
		// with h of 1 or 0, while null object fields add no step.
		int result = 58;
		if (g5Type != null) result = 31 * result + g5Type.hashCode();
		result = 31 * result + (required ? 1 : 0);
		result = 31 * result + (nillable ? 1 : 0);
		result = 31 * result + (array ? 1 : 0);
		if (xmlType != null) result = 31 * result + xmlType.hashCode();
		result = 31 * result + (qualified ? 1 : 0);
		// Because null values are skipped, an item with defaultValue "x" and no fixedValue hashes
		// the same as one with no defaultValue and fixedValue "x", though equals tells them apart.
		if (defaultValue != null) result = 31 * result + defaultValue.hashCode();
		if (fixedValue != null) result = 31 * result + fixedValue.hashCode();
		if (xmlLocalPart != null) result = 31 * result + xmlLocalPart.hashCode();
		if (xmlNamespaceURI != null) result = 31 * result + xmlNamespaceURI.hashCode();
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Same formula as hashCode, so the two always agree.
		build(); //блокируем дальнейшие изменения (см. build)
		int result = 58;
		if (g5Type != null) result = 31 * result + g5Type.hashCode();
		result = 31 * result + (required ? 1 : 0);
		result = 31 * result + (nillable ? 1 : 0);
		result = 31 * result + (array ? 1 : 0);
		if (xmlType != null) result = 31 * result + xmlType.hashCode();
		result = 31 * result + (qualified ? 1 : 0);
		if (defaultValue != null) result = 31 * result + defaultValue.hashCode();
		if (fixedValue != null) result = 31 * result + fixedValue.hashCode();
		if (xmlLocalPart != null) result = 31 * result + xmlLocalPart.hashCode();
		if (xmlNamespaceURI != null) result = 31 * result + xmlNamespaceURI.hashCode();
		return result;
	}
}
