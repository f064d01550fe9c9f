/*
 * Holds the runtime metadata of a code attribute in one object that is both its mutable builder
 * and its read-only view. Setters and add methods fill the fields and return this for chaining.
 * build() checks that type is set, copies the facet lists and sets the lock flag; after that every
 * setter throws RtMetadataLockedException and build() returns this unchanged. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer call build() first, so comparing or hashing
 * an unlocked builder locks it. Facet lists stay null while empty and read back as an empty
 * MdList.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class CodeAttributeMetadataBuilder implements CodeAttributeMetadata,
		IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException naming "type" while this is
	 * null. equals and hashCode call build() first, so they throw it too.
	 */
	private IG5Type type;

	private boolean readonly;

	private boolean override;

	/**
	 * Null stands for no facets, and primaryFacets() then returns MdList.empty(). The add and
	 * clear methods create a list on first use, while setPrimaryFacets and setFieldByName store
	 * null for an empty list.
	 */
	private MdList<IValueFacetRtMetadata> primaryFacets;

	private MdList<IValueFacetRtMetadata> secondaryFacets;

	/**
	 * Defaults to 0; no range is checked anywhere in this class.
	 */
	private int length;

	/**
	 * May hold the builder returned by buildAutoNumberingMetadata. equals and hashCode cast it to
	 * IRtMetadataBuilt, so any value set here must implement that interface by the time it is
	 * compared or hashed.
	 */
	private AutoNumberingMetadata autoNumberingMetadata;

	private boolean ownerMatters;

	private boolean unique;

	/**
	 * Set only by build() and never cleared, so locking works one way only.
	 */
	private boolean _locked = false;

	private CodeAttributeMetadataBuilder() {
	}

	public CodeAttributeMetadataBuilder setType(
			IG5Type type) {
		checkNotLocked();
		this.type = type;
		return this;
	}

	@Override
	public IG5Type type() {
		return this.type;
	}

	public CodeAttributeMetadataBuilder setReadonly(boolean readonly) {
		checkNotLocked();
		this.readonly = readonly;
		return this;
	}

	@Override
	public boolean isReadonly() {
		return this.readonly;
	}

	public CodeAttributeMetadataBuilder setOverride(boolean override) {
		checkNotLocked();
		this.override = override;
		return this;
	}

	@Override
	public boolean isOverride() {
		return this.override;
	}

	/**
	 * Appends one facet; null is not rejected here. The list is created lazily, so the first call
	 * turns a null field into a one-item list.
	 */
	public CodeAttributeMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
		}
		this.primaryFacets.add(primaryFacets);
		return this;
	}

	/**
	 * Chosen for arguments typed only as Iterable; a Collection argument binds to the overload
	 * below, which skips the linked-collection assertion. The assertion runs before the lock
	 * check, so its failure comes before RtMetadataLockedException.
	 */
	public CodeAttributeMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets) {
		MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
		}
		for (IValueFacetRtMetadata facet : primaryFacets) {
			this.primaryFacets.add(facet);
		}
		return this;
	}

	public CodeAttributeMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
		}
		this.primaryFacets.addAll(primaryFacets);
		return this;
	}

	/**
	 * Leaves an empty non-null list, unlike setPrimaryFacets with an empty list, which stores
	 * null. equals still treats the two as equal, because it compares facets item by item and both
	 * yield zero items.
	 */
	public CodeAttributeMetadataBuilder clearPrimaryFacets() {
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
		}
		this.primaryFacets.clear();
		return this;
	}

	/**
	 * Keeps the caller's list itself until build() replaces it, and an empty list becomes null. A
	 * null argument throws NullPointerException at isEmpty.
	 */
	public CodeAttributeMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		if (primaryFacets.isEmpty()) {
			this.primaryFacets = null;
			return this;
		}
		this.primaryFacets = primaryFacets;
		return this;
	}

	@Override
	public MdList<IValueFacetRtMetadata> primaryFacets() {
		if (this.primaryFacets == null) {
			return MdList.empty();
		}
		return this.primaryFacets;
	}

	/**
	 * Secondary facets follow the same lazy-list and null-for-empty rules as the primary ones.
	 */
	public CodeAttributeMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
		}
		this.secondaryFacets.add(secondaryFacets);
		return this;
	}

	public CodeAttributeMetadataBuilder addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets) {
		MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
		}
		for (IValueFacetRtMetadata facet : secondaryFacets) {
			this.secondaryFacets.add(facet);
		}
		return this;
	}

	public CodeAttributeMetadataBuilder addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
		}
		this.secondaryFacets.addAll(secondaryFacets);
		return this;
	}

	public CodeAttributeMetadataBuilder clearSecondaryFacets() {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<IValueFacetRtMetadata>());
		}
		this.secondaryFacets.clear();
		return this;
	}

	public CodeAttributeMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		if (secondaryFacets.isEmpty()) {
			this.secondaryFacets = null;
			return this;
		}
		this.secondaryFacets = secondaryFacets;
		return this;
	}

	@Override
	public MdList<IValueFacetRtMetadata> secondaryFacets() {
		if (this.secondaryFacets == null) {
			return MdList.empty();
		}
		return this.secondaryFacets;
	}

	public CodeAttributeMetadataBuilder setLength(int length) {
		checkNotLocked();
		this.length = length;
		return this;
	}

	@Override
	public int getLength() {
		return this.length;
	}

	/**
	 * Creates a fresh nested builder, replaces any earlier value with it and returns it for the
	 * caller to fill. build() in this class does not build or lock the nested builder.
	 */
	public AutoNumberingMetadataBuilder buildAutoNumberingMetadata() {
		checkNotLocked();
		AutoNumberingMetadataBuilder builder = AutoNumberingMetadataBuilder.create();
		this.autoNumberingMetadata = builder;
		return builder;
	}

	/**
	 * Null clears auto-numbering; equals then matches only another attribute whose
	 * getAutoNumberingMetadata() is also null.
	 */
	public CodeAttributeMetadataBuilder setAutoNumberingMetadata(@Nullable AutoNumberingMetadata autoNumberingMetadata) {
		checkNotLocked();
		this.autoNumberingMetadata = autoNumberingMetadata;
		return this;
	}

	@Override
	public AutoNumberingMetadata getAutoNumberingMetadata() {
		return this.autoNumberingMetadata;
	}

	public CodeAttributeMetadataBuilder setOwnerMatters(boolean ownerMatters) {
		checkNotLocked();
		this.ownerMatters = ownerMatters;
		return this;
	}

	@Override
	public boolean ownerMatters() {
		return this.ownerMatters;
	}

	public CodeAttributeMetadataBuilder setUnique(boolean unique) {
		checkNotLocked();
		this.unique = unique;
		return this;
	}

	@Override
	public boolean isUnique() {
		return this.unique;
	}

	/**
	 * Starts unlocked with every field at its default and type null, so type must be set before
	 * build().
	 */
	public static CodeAttributeMetadataBuilder create() {
		return new CodeAttributeMetadataBuilder();
	}

	/**
	 * The copy is unlocked. Its facets are copied item by item into lists of its own, so an empty
	 * source list is stored as null, as in the setters.
	 */
	public static CodeAttributeMetadataBuilder create(CodeAttributeMetadata obj) {
		final CodeAttributeMetadataBuilder newObj = create();
		newObj.type = obj.type();
		newObj.readonly = obj.isReadonly();
		newObj.override = obj.isOverride();
		for (IValueFacetRtMetadata item : obj.primaryFacets()) {
			newObj.addPrimaryFacets(item);
		}
		for (IValueFacetRtMetadata item : obj.secondaryFacets()) {
			newObj.addSecondaryFacets(item);
		}
		newObj.length = obj.getLength();
		newObj.autoNumberingMetadata = obj.getAutoNumberingMetadata();
		newObj.ownerMatters = obj.ownerMatters();
		newObj.unique = obj.isUnique();
		return newObj;
	}

	public void rewrapCollections() {
	}

	@Override
	public CodeAttributeMetadata build() {
		// A second call does nothing, so the lists are copied once and the type check runs once.
		if (this._locked) {
			return this;
		}
		if (this.type == null) {
			throw new RtMetadataFieldNotInitializedException("type");
		}

		// The lists are copied so that later changes to a list passed into a setter cannot reach
		// the locked value.
		if (this.primaryFacets != null) {
			this.primaryFacets = MdCollectionsBuilder.copyList(this.primaryFacets);
		}
		if (this.secondaryFacets != null) {
			this.secondaryFacets = MdCollectionsBuilder.copyList(this.secondaryFacets);
		}
		// Set last, so a missing type throws before anything is locked and the builder stays
		// editable.
		this._locked = true;
		return this;
	}

	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Sets a field by its accessor name, so "isReadonly", "getLength" and
	 * "getAutoNumberingMetadata" are accepted, not the field names. Values are cast unchecked: a
	 * wrong type throws ClassCastException, and null for a boolean or int field throws
	 * NullPointerException on unboxing. Unknown names throw IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("type")) {
			this.type = (IG5Type) obj;
			return;
		}
		if (name.equals("isReadonly")) {
			this.readonly = (Boolean) obj;
			return;
		}
		if (name.equals("isOverride")) {
			this.override = (Boolean) obj;
			return;
		}
		if (name.equals("primaryFacets")) {
			// Empty lists become null here, as in setPrimaryFacets, and a non-empty list is stored
			// without a copy.
			if (((MdList<?>) obj).isEmpty()) {
				this.primaryFacets = null;
				return;
			}
			this.primaryFacets = (MdList<IValueFacetRtMetadata>) obj;
			return;
		}
		if (name.equals("secondaryFacets")) {
			if (((MdList<?>) obj).isEmpty()) {
				this.secondaryFacets = null;
				return;
			}
			this.secondaryFacets = (MdList<IValueFacetRtMetadata>) obj;
			return;
		}
		if (name.equals("getLength")) {
			this.length = (Integer) obj;
			return;
		}
		if (name.equals("getAutoNumberingMetadata")) {
			this.autoNumberingMetadata = (AutoNumberingMetadata) obj;
			return;
		}
		if (name.equals("ownerMatters")) {
			this.ownerMatters = (Boolean) obj;
			return;
		}
		if (name.equals("isUnique")) {
			this.unique = (Boolean) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Only this side is built; other is read through its accessors whether or not it is
		// locked.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any CodeAttributeMetadata implementation can compare equal, not only this class.
		if (!(obj instanceof CodeAttributeMetadata)) {
			return false;
		}
		final CodeAttributeMetadata other = (CodeAttributeMetadata) obj;
		if (type() == null) {
			if (other.type() != null) {
				return false;
			}
		} else if (!this.type.equals(other.type())) {
			return false;
		}

		if (this.readonly != other.isReadonly()) {
			return false;
		}
		if (this.override != other.isOverride()) {
			return false;
		}

		if (primaryFacets() == null) {
			if (other.primaryFacets() != null) {
				return false;
			}
		} else {
			if (other.primaryFacets() == null) {
				return false;
			}
			// Facets are matched by position, so lists [a, b] and [b, a] differ. A longer list on
			// either side fails through the hasNext checks.
			Iterator<?> thisIterator = primaryFacets().iterator();
			Iterator<?> otherIterator = other.primaryFacets().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}

		if (secondaryFacets() == null) {
			if (other.secondaryFacets() != null) {
				return false;
			}
		} else {
			if (other.secondaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIterator = secondaryFacets().iterator();
			Iterator<?> otherIterator = other.secondaryFacets().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}

		if (this.length != other.getLength()) {
			return false;
		}
		if (getAutoNumberingMetadata() == null) {
			if (other.getAutoNumberingMetadata() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.autoNumberingMetadata).equalsNoContainer(other.getAutoNumberingMetadata())) {
			return false;
		}
		if (this.ownerMatters != other.ownerMatters()) {
			return false;
		}
		if (this.unique != other.isUnique()) {
			return false;
		}
		return true;
	}

	/**
	 * Checks the same fields in the same order as equals; no field is treated differently here.
	 */
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof CodeAttributeMetadata)) {
			return false;
		}
		final CodeAttributeMetadata other = (CodeAttributeMetadata) obj;
		if (type() == null) {
			if (other.type() != null) {
				return false;
			}
		} else if (!this.type.equals(other.type())) {
			return false;
		}

		if (this.readonly != other.isReadonly()) {
			return false;
		}
		if (this.override != other.isOverride()) {
			return false;
		}

		if (primaryFacets() == null) {
			if (other.primaryFacets() != null) {
				return false;
			}
		} else {
			if (other.primaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIterator = primaryFacets().iterator();
			Iterator<?> otherIterator = other.primaryFacets().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}

		if (secondaryFacets() == null) {
			if (other.secondaryFacets() != null) {
				return false;
			}
		} else {
			if (other.secondaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIterator = secondaryFacets().iterator();
			Iterator<?> otherIterator = other.secondaryFacets().iterator();
			while (thisIterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
				return false;
			}
		}

		if (this.length != other.getLength()) {
			return false;
		}
		if (getAutoNumberingMetadata() == null) {
			if (other.getAutoNumberingMetadata() != null) {
				return false;
			}
		} else if (!((IRtMetadataBuilt) this.autoNumberingMetadata).equalsNoContainer(other.getAutoNumberingMetadata())) {
			return false;
		}
		if (this.ownerMatters != other.ownerMatters()) {
			return false;
		}
		if (this.unique != other.isUnique()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Starts at 58 and folds each field as result = 31 * result + value, with booleans as 1 or
		// 0. Example: with type hash h and every other field false, zero, null or empty, the
		// result is (1798 + h) multiplied by 31 five times, for readonly, override, length,
		// ownerMatters and unique, wrapping on int overflow.
		int result = 58;
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		result = 31 * result + (this.readonly ? 1 : 0);
		result = 31 * result + (this.override ? 1 : 0);
		// Both facet lists are folded one after the other with no separator. So primary [a] with
		// secondary [] hashes the same as primary [] with secondary [a], while equals still tells
		// them apart.
		if (primaryFacets() != null) {
			Iterator<?> thisIterator = primaryFacets().iterator();
			while (thisIterator.hasNext()) {
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		if (secondaryFacets() != null) {
			Iterator<?> thisIterator = secondaryFacets().iterator();
			while (thisIterator.hasNext()) {
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		result = 31 * result + this.length;
		if (this.autoNumberingMetadata != null) {
			// Uses the nested value's hashCodeNoContainer, matching the equalsNoContainer call in
			// equals.
			result = 31 * result + ((IRtMetadataBuilt) this.autoNumberingMetadata).hashCodeNoContainer();
		}
		result = 31 * result + (this.ownerMatters ? 1 : 0);
		result = 31 * result + (this.unique ? 1 : 0);
		return result;
	}

	/**
	 * Same formula as hashCode, so objects equal under equalsNoContainer get the same value here.
	 */
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		result = 31 * result + (this.readonly ? 1 : 0);
		result = 31 * result + (this.override ? 1 : 0);
		if (primaryFacets() != null) {
			Iterator<?> thisIterator = primaryFacets().iterator();
			while (thisIterator.hasNext()) {
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		if (secondaryFacets() != null) {
			Iterator<?> thisIterator = secondaryFacets().iterator();
			while (thisIterator.hasNext()) {
				result = result * 31 + Objects.hashCode(thisIterator.next());
			}
		}
		result = 31 * result + this.length;
		if (this.autoNumberingMetadata != null) {
			result = 31 * result + ((IRtMetadataBuilt) this.autoNumberingMetadata).hashCodeNoContainer();
		}
		result = 31 * result + (this.ownerMatters ? 1 : 0);
		result = 31 * result + (this.unique ? 1 : 0);
		return result;
	}
}
