/*
 * Mutable builder that also serves as the finished IProjectResourceValueRtMetadata: setters fill
 * namespace, local link and binary flag, and build() checks the required fields and then locks the
 * same instance. After locking, every setter and setFieldByName throw RtMetadataLockedException,
 * so a built value cannot change. equals, equalsNoContainer, hashCode and hashCodeNoContainer each
 * call build() first, so comparing or hashing an unfinished builder either locks it or throws if a
 * required field is missing.
 */
package com.e1c.g5rt.appengine.core.prjresources.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

@IgnoreInDumpHash
public final class ProjectResourceValueRtMetadataBuilder
		implements IProjectResourceValueRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Required by build(); asBinaryData is optional and defaults to false.
	 */
	private Namespace namespace;
	private String localLink;
	private boolean asBinaryData;

	/**
	 * Set only by build() and never cleared.
	 */
	private boolean _locked = false;

	private ProjectResourceValueRtMetadataBuilder() {
	}

	public ProjectResourceValueRtMetadataBuilder setNamespace(Namespace namespace) {
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	@Override
	public Namespace namespace() {
		return namespace;
	}

	public ProjectResourceValueRtMetadataBuilder setLocalLink(String localLink) {
		checkNotLocked();
		this.localLink = localLink;
		return this;
	}

	@Override
	public String localLink() {
		return localLink;
	}

	public ProjectResourceValueRtMetadataBuilder setAsBinaryData(boolean asBinaryData) {
		checkNotLocked();
		this.asBinaryData = asBinaryData;
		return this;
	}

	@Override
	public boolean asBinaryData() {
		return asBinaryData;
	}

	public static ProjectResourceValueRtMetadataBuilder create() {
		return new ProjectResourceValueRtMetadataBuilder();
	}

	/**
	 * Copies fields directly, bypassing the setters, so the copy starts unlocked and can be edited
	 * before its own build().
	 */
	public static ProjectResourceValueRtMetadataBuilder create(IProjectResourceValueRtMetadata obj) {
		ProjectResourceValueRtMetadataBuilder newObj = create();

		newObj.namespace = obj.namespace();
		newObj.localLink = obj.localLink();
		newObj.asBinaryData = obj.asBinaryData();

		return newObj;
	}

	/**
	 * There are no collection fields, so there is nothing to rewrap.
	 */
	public void rewrapCollections() {
	}

	@Override
	public IProjectResourceValueRtMetadata build() {
		// Repeated calls return the same instance without rechecking fields.
		if (_locked) {
			return this;
		}

		// namespace is checked before localLink, so when both are missing the exception names
		// namespace.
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
		if (name.equals("namespace")) {
			this.namespace = (Namespace) obj;
			return;
		}
		if (name.equals("localLink")) {
			this.localLink = (String) obj;
			return;
		}
		if (name.equals("asBinaryData")) {
			this.asBinaryData = (Boolean) obj;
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

		if (!(obj instanceof IProjectResourceValueRtMetadata)) {
			return false;
		}
		IProjectResourceValueRtMetadata o = (IProjectResourceValueRtMetadata) obj;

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

		if (asBinaryData != o.asBinaryData()) {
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
		if (!(obj instanceof IProjectResourceValueRtMetadata)) {
			return false;
		}
		IProjectResourceValueRtMetadata o = (IProjectResourceValueRtMetadata) obj;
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
		if (asBinaryData != o.asBinaryData()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		int result = 58;

		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}
		if (localLink != null) {
			result = 31 * result + localLink.hashCode();
		}
		result = 31 * result + (asBinaryData ? 1 : 0);

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;

		if (namespace != null) {
			result = 31 * result + namespace.hashCode();
		}
		if (localLink != null) {
			result = 31 * result + localLink.hashCode();
		}
		result = 31 * result + (asBinaryData ? 1 : 0);

		return result;
	}
}
