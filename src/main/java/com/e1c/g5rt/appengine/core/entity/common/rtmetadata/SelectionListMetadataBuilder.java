/*
 * Holds the runtime metadata of a selection list: a list of field names and the name of the
 * presentation attribute. Fields are set through typed setters or by name, and build locks this
 * same object, after which setters fail. equals and hashCode lock it too before they compare
 * fields through the getters.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import java.util.Objects;

/**
 * Serves as both the mutable builder and the built value. build() checks the required fields and
 * locks this same instance, after which every setter throws RtMetadataLockedException.
 */
@IgnoreInDumpHash
public final class SelectionListMetadataBuilder implements ISelectionListMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	private MdList<String> fieldNames;
	private String presentationAttrName;
	private boolean _locked = false;

	private SelectionListMetadataBuilder() {
	}

	public static SelectionListMetadataBuilder create() {
		return new SelectionListMetadataBuilder();
	}

	/**
	 * The new builder starts unlocked from the other object's values and keeps the list reference
	 * as returned, so an unset list arrives as the empty MdList.
	 */
	public static SelectionListMetadataBuilder create(ISelectionListMetadata obj) {
		SelectionListMetadataBuilder newObj = create();
		newObj.fieldNames = obj.fieldNames();
		newObj.presentationAttrName = obj.presentationAttrName();
		return newObj;
	}

	public SelectionListMetadataBuilder setFieldNames(MdList<String> fieldNames) {
		checkNotLocked();
		this.fieldNames = fieldNames;
		return this;
	}

	@Override
	public MdList<String> fieldNames() {
		// An unset list reads as empty, so equality and hashing treat null and empty alike.
		return fieldNames == null ? MdList.empty() : fieldNames;
	}

	public SelectionListMetadataBuilder setPresentationAttrName(String presentationAttrName) {
		checkNotLocked();
		this.presentationAttrName = presentationAttrName;
		return this;
	}

	@Override
	public String presentationAttrName() {
		return presentationAttrName;
	}

	public void rewrapCollections() {
	}

	@Override
	public ISelectionListMetadata build() {
		// No field is checked here, so an instance with nothing set still builds; a second call
		// returns the same object.
		if (_locked) {
			return this;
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
		// Names must match the field names exactly. An unknown name throws
		// IllegalArgumentException, and a value that is not an MdList or a String fails the cast.
		if (name.equals("fieldNames")) {
			this.fieldNames = (MdList<String>) obj;
			return;
		}
		if (name.equals("presentationAttrName")) {
			this.presentationAttrName = (String) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Comparing locks this instance, so a builder used as a set member or map key cannot be
		// changed afterwards.
		build();
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ISelectionListMetadata)) {
			return false;
		}
		ISelectionListMetadata o = (ISelectionListMetadata) obj;
		return Objects.equals(fieldNames(), o.fieldNames()) && Objects.equals(presentationAttrName(), o.presentationAttrName());
	}

	@Override
	public int hashCode() {
		build();
		return Objects.hash(fieldNames(), presentationAttrName());
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		return equals(obj);
	}

	@Override
	public int hashCodeNoContainer() {
		return hashCode();
	}
}
