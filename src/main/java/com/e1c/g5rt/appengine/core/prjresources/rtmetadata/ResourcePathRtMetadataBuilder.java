/*
 * Builder that doubles as the finished IResourcePathRtMetadata, holding a binary object reference,
 * a namespace and a local link. Values are filled through the fluent setters, setFieldByName or
 * the copying create(obj); build() then requires all three fields and locks the same instance,
 * after which any setter throws RtMetadataLockedException. Equality and hashing call build()
 * first, so they lock the builder or throw RtMetadataFieldNotInitializedException, and they
 * compare all three fields.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ResourcePathRtMetadataBuilder
		implements IResourcePathRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * All three fields are required by build().
	 */
	private G5BinaryObjectRef reference;
	private Namespace namespace;
	private String localLink;

	/**
	 * Flipped to true only by build(); nothing unlocks it.
	 */
	private boolean _locked = false;

	private ResourcePathRtMetadataBuilder() {
	}

	public ResourcePathRtMetadataBuilder setReference(G5BinaryObjectRef reference) {
		checkNotLocked();
		this.reference = reference;
		return this;
	}

	@Override
	public G5BinaryObjectRef reference() {
		return reference;
	}

	public ResourcePathRtMetadataBuilder setNamespace(Namespace namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	@Override
	public Namespace namespace() {
		return namespace;
	}

	public ResourcePathRtMetadataBuilder setLocalLink(String localLink) {
		checkNotLocked();
		this.localLink = localLink;
		return this;
	}

	@Override
	public String localLink() {
		return localLink;
	}

	public static ResourcePathRtMetadataBuilder create() {
		return new ResourcePathRtMetadataBuilder();
	}

	/**
	 * Direct field copy skips checkNotLocked, so the new builder is unlocked even when obj was
	 * built.
	 */
	public static ResourcePathRtMetadataBuilder create(IResourcePathRtMetadata obj) {
		ResourcePathRtMetadataBuilder newObj = create();

		newObj.reference = obj.reference();
		newObj.namespace = obj.namespace();
		newObj.localLink = obj.localLink();

		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public IResourcePathRtMetadata build() {
		// Returns early so repeated build() calls do not recheck fields.
		if (_locked) {
			return this;
		}

		// Checks run in the order reference, namespace, localLink, and the first missing one is
		// named in the exception.
		if (reference == null) {
			throw new RtMetadataFieldNotInitializedException("reference");
		}
		if (namespace == null) {
			throw new RtMetadataFieldNotInitializedException("namespace");
		}
		if (localLink == null) {
			throw new RtMetadataFieldNotInitializedException("localLink");
		}

		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("reference")) {
			this.reference = (G5BinaryObjectRef) obj;
			return;
		}
		if (name.equals("namespace")) {
			this.namespace = (Namespace) obj;
			return;
		}
		if (name.equals("localLink")) {
			this.localLink = (String) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof IResourcePathRtMetadata)) {
			return false;
		}
		IResourcePathRtMetadata o = (IResourcePathRtMetadata) obj;

		if (reference() == null) {
			if (o.reference() != null) {
				return false;
			}
		} else if (!reference.equals(o.reference())) {
			return false;
		}

		if (namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else if (!namespace.equals(o.namespace())) {
			return false;
		}

		if (localLink() == null) {
			if (o.localLink() != null) {
				return false;
			}
		} else if (!localLink.equals(o.localLink())) {
			return false;
		}

		return true;
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof IResourcePathRtMetadata)) {
			return false;
		}
		IResourcePathRtMetadata o = (IResourcePathRtMetadata) obj;

		if (reference() == null) {
			if (o.reference() != null) {
				return false;
			}
		} else if (!reference.equals(o.reference())) {
			return false;
		}

		if (namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else if (!namespace.equals(o.namespace())) {
			return false;
		}

		if (localLink() == null) {
			if (o.localLink() != null) {
				return false;
			}
		} else if (!localLink.equals(o.localLink())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		build();
		int result = 58;

		if (reference != null) {
			result = 31 * result + reference.hashCode();
		}
		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}
		if (localLink != null) {
			result = 31 * result + localLink.hashCode();
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;

		if (reference != null) {
			result = 31 * result + reference.hashCode();
		}
		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}
		if (localLink != null) {
			result = 31 * result + localLink.hashCode();
		}

		return result;
	}
}
