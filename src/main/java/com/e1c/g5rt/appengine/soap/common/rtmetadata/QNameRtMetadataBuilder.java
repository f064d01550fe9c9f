/*
 * Mutable builder for an XML qualified name that also serves as the finished IQNameRtMetadata:
 * build checks the local part, locks the object and returns the same instance. Values come in
 * through the fluent setters, through setFieldByName keyed by accessor name, or by copying another
 * IQNameRtMetadata with create. equals and hashCode call build first, so comparing or hashing an
 * object freezes it and throws if the local part is still missing.
 */
package com.e1c.g5rt.appengine.soap.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class QNameRtMetadataBuilder
		implements IQNameRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private String xmlLocalPart;
	private String xmlNamespaceURI;
	/**
	 * Set by the first successful build and never cleared; checkNotLocked reads it before every
	 * change.
	 */
	private boolean _locked = false;

	private QNameRtMetadataBuilder() {
	}

	public QNameRtMetadataBuilder setXmlLocalPart(String xmlLocalPart) {
		checkNotLocked();
		this.xmlLocalPart = xmlLocalPart;
		return this;
	}

	@Override
	public String xmlLocalPart() {
		return xmlLocalPart;
	}

	public QNameRtMetadataBuilder setXmlNamespaceURI(@Nullable String xmlNamespaceURI) {
		checkNotLocked();
		this.xmlNamespaceURI = xmlNamespaceURI;
		return this;
	}

	@Override
	public String xmlNamespaceURI() {
		return xmlNamespaceURI;
	}

	public static QNameRtMetadataBuilder create() {
		return new QNameRtMetadataBuilder();
	}

	/**
	 * Copies both values into a new, unlocked builder, so the copy can be edited even when the
	 * source is already built.
	 */
	public static QNameRtMetadataBuilder create(IQNameRtMetadata obj) {
		QNameRtMetadataBuilder newObj = create();
		newObj.xmlLocalPart = obj.xmlLocalPart();
		newObj.xmlNamespaceURI = obj.xmlNamespaceURI();
		return newObj;
	}

	/**
	 * No-op: the builder holds no collection fields.
	 */
	public void rewrapCollections() {
	}

	@Override
	public IQNameRtMetadata build() {
		// Calling build again after a success just returns this without checking anything.
		if (_locked) {
			return this;
		}
		// The namespace may stay null, but a missing local part throws and leaves the object
		// unlocked.
		if (xmlLocalPart == null) {
			throw new RtMetadataFieldNotInitializedException("xmlLocalPart");
		}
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

	/**
	 * Names are the accessor names. A value of the wrong type fails with ClassCastException at the
	 * cast, and any other name throws IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("xmlLocalPart")) {
			xmlLocalPart = (String) obj;
			return;
		}
		if (name.equals("xmlNamespaceURI")) {
			xmlNamespaceURI = (String) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Any IQNameRtMetadata with the same local part and namespace counts as equal, whatever
		// its concrete class; two null namespaces match.
		build(); //блокируем дальнейшие изменения (см. build)
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof IQNameRtMetadata)) return false;
		IQNameRtMetadata o = (IQNameRtMetadata) obj;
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
		build(); //блокируем дальнейшие изменения (см. build)
		if (obj == this) return true;
		if (obj == null) return false;
		if (!(obj instanceof IQNameRtMetadata)) return false;
		IQNameRtMetadata o = (IQNameRtMetadata) obj;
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
		// A null field is skipped rather than mixed in; for local part "a" and no namespace the
		// result is 31 * 58 + 97 = 1895.
		int result = 58;
		if (xmlLocalPart != null) result = 31 * result + xmlLocalPart.hashCode();
		if (xmlNamespaceURI != null) result = 31 * result + xmlNamespaceURI.hashCode();
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Same formula as hashCode, so the two agree for any object.
		build(); //блокируем дальнейшие изменения (см. build)
		int result = 58;
		if (xmlLocalPart != null) result = 31 * result + xmlLocalPart.hashCode();
		if (xmlNamespaceURI != null) result = 31 * result + xmlNamespaceURI.hashCode();
		return result;
	}
}
