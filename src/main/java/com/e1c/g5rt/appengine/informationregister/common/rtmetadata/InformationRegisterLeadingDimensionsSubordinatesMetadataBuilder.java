/*
 * Collects leading dimension names into a mutable list and then fixes them: build copies the list
 * and sets a lock flag that every mutator checks. Instances come only from create(), either empty
 * or filled from another metadata object through addSubordinates. setFieldByName lets generic code
 * fill the single field by its getter name. equals and hashCode both call build first, so
 * comparing or hashing a builder also locks it, and afterwards addSubordinates, setSubordinates
 * and setFieldByName throw.
 */
package com.e1c.g5rt.appengine.informationregister.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Implements {@link InformationRegisterLeadingDimensionsSubordinatesMetadata} interface as fluent
 * reference type. Once {@code build} has run, the state is fixed and every setter throws
 * {@link RtMetadataLockedException}.
 *
 * @see InformationRegisterLeadingDimensionsSubordinatesMetadata
 */
@IgnoreInDumpHash
public final class InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder
	implements InformationRegisterLeadingDimensionsSubordinatesMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * Null stands for no names. addSubordinates creates the list on demand.
	 */
	private MdList<String> subordinates;

	private boolean _locked = false;

	private InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder() {
	}

	public InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder addSubordinates(String subordinate) {
		checkNotLocked();
		if (this.subordinates == null) {
			this.subordinates = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.subordinates.add(subordinate);
		return this;
	}

	/**
	 * An empty list is stored as null; the getter answers MdList.empty() for both.
	 */
	public InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder setSubordinates(MdList<String> subordinates) {
		checkNotLocked();
		if (subordinates.isEmpty()) {
			this.subordinates = null;
			return this;
		}
		this.subordinates = subordinates;
		return this;
	}

	@Override
	public MdList<String> getSubordinates() {
		if (this.subordinates == null) {
			return MdList.empty();
		}
		return this.subordinates;
	}

	public static InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder create() {
		return new InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder();
	}

	public static InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder create(
			InformationRegisterLeadingDimensionsSubordinatesMetadata obj) {
		InformationRegisterLeadingDimensionsSubordinatesMetadataBuilder newObj = create();
		// Each name goes through addSubordinates, so an empty source leaves the new builder's list
		// null. The copy stays unlocked until build runs.
		for (String subordinate : obj.getSubordinates()) {
			newObj.addSubordinates(subordinate);
		}
		return newObj;
	}

	/**
	 * <i>For internal use only.</i> Does nothing: the list holds plain strings.
	 */
	public void rewrapCollections() {
	}

	/**
	 * Copies the list and locks the builder; later calls return it unchanged.
	 */
	@Override
	public InformationRegisterLeadingDimensionsSubordinatesMetadata build() {
		// A repeated build returns at once, so the list is copied only on the first call.
		if (_locked) {
			return this;
		}
		if (this.subordinates != null) {
			this.subordinates = MdCollectionsBuilder.copyList(this.subordinates);
		}
		_locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		// The field is identified by its getter name. An object that is not an MdList throws
		// ClassCastException here, while wrong element types go unnoticed until the list is read.
		if (name.equals("getSubordinates")) {
			this.subordinates = (MdList<String>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof InformationRegisterLeadingDimensionsSubordinatesMetadata)) {
			return false;
		}
		final InformationRegisterLeadingDimensionsSubordinatesMetadata o = (InformationRegisterLeadingDimensionsSubordinatesMetadata) obj;
		// Names are compared pairwise in order through both getters. The same names in a different
		// order are therefore unequal, and a null list equals an empty one.
		final Iterator<?> thisIterator = this.getSubordinates().iterator();
		final Iterator<?> otherIterator = o.getSubordinates().iterator();
		while (thisIterator.hasNext()) {
			if (!otherIterator.hasNext() || !Objects.equals(thisIterator.next(), otherIterator.next())) {
				return false;
			}
		}
		// The objects are equal only if the other list is exhausted too, so a longer other list
		// fails here.
		return !otherIterator.hasNext();
	}

	@Override
	public boolean equalsNoContainer(Object obj) {
		// The only fields are the name list and the lock flag, so the comparison without a
		// container is the full comparison.
		return equals(obj);
	}

	@Override
	public int hashCode() {
		this.build();
		// An ordered hash with multiplier 31 starting from 58: no names gives 58, and the single
		// name "a" gives 58 * 31 + 97 = 1895.
		int result = 58;
		for (String subordinate : this.getSubordinates()) {
			result = (result * 31) + Objects.hashCode(subordinate);
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		return hashCode();
	}
}
