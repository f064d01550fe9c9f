/*
 * Describes one owner attribute as a type set, three flags and two ordered facet lists. One object
 * is both the builder and the finished result. Callers get an instance from create() or
 * create(obj), fill it through the chained setters, the add/clear methods or the name-keyed
 * setFieldByName, and then call build(). build() requires typeSet, replaces both facet lists with
 * MdCollectionsBuilder.copyList results and sets _locked, after which every mutator throws
 * RtMetadataLockedException while the getters keep working. equals, hashCode and their NoContainer
 * variants call build() first, so comparing or hashing an instance also locks it.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class OwnerAttributeMetadataBuilder
		implements OwnerAttributeMetadata, IRtMetadataBuilder,
		IRtMetadataBuilt {
	private G5TypeSet typeSet;
	private boolean readonly;
	private boolean override;
	private boolean fillOnCopy;
	/**
	 * A null list means "no facets": the accessors turn null into MdList.empty(), and an empty
	 * list passed to a setter is stored as null.
	 */
	private MdList<IValueFacetRtMetadata> primaryFacets;
	private MdList<IValueFacetRtMetadata> secondaryFacets;
	/**
	 * Set only by build() and never cleared, so locking is one-way for the life of the object.
	 */
	private boolean _locked = false;
	
	private OwnerAttributeMetadataBuilder() {
	}
	
	public OwnerAttributeMetadataBuilder
		setTypeSet(G5TypeSet typeSet) {
		// Every mutator except create(obj) starts with this check, so once build() has run, any
		// change throws RtMetadataLockedException instead of altering the result.
		checkNotLocked();
		this.typeSet = typeSet;
		return this;
	}
	
	@Override
	public G5TypeSet getTypeSet() {
		return typeSet;
	}
	
	public OwnerAttributeMetadataBuilder
		setReadonly(boolean readonly) {
		checkNotLocked();
		this.readonly = readonly;
		return this;
	}
	
	@Override
	public boolean isReadonly() {
		return readonly;
	}
	
	public OwnerAttributeMetadataBuilder
		setOverride(boolean override) {
		checkNotLocked();
		this.override = override;
		return this;
	}
	
	@Override
	public boolean isOverride() {
		return override;
	}
	
	public OwnerAttributeMetadataBuilder
		setFillOnCopy(boolean fillOnCopy) {
		checkNotLocked();
		this.fillOnCopy = fillOnCopy;
		return this;
	}
	
	@Override
	public boolean isFillOnCopy() {
		return fillOnCopy;
	}
	
	public OwnerAttributeMetadataBuilder
		addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
		checkNotLocked();
		// The list is created on the first add, so an instance that never receives facets keeps
		// null here.
		if (this.primaryFacets == null) {
			this.primaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.add(primaryFacets);
		return this;
	}
	
	public OwnerAttributeMetadataBuilder
		addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets) {
		// Unlike the Collection overload below, this overload passes the argument to
		// MdCollectionsBuilder.assertCollectionIsLinked, and it does so before the lock check,
		// then adds the elements one at a time.
		MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata facet : primaryFacets) {
			this.primaryFacets.add(facet);
		}
		return this;
	}
	
	/**
	 * Java picks this overload instead of the Iterable one whenever the argument's static type is
	 * a Collection, so such calls skip assertCollectionIsLinked.
	 */
	public OwnerAttributeMetadataBuilder
		addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.addAll(primaryFacets);
		return this;
	}
	
	public OwnerAttributeMetadataBuilder clearPrimaryFacets() {
		checkNotLocked();
		// After a clear the field holds a non-null empty list, whereas setPrimaryFacets with an
		// empty list leaves null; primaryFacets() returns an empty list in both cases.
		if (primaryFacets == null) {
			primaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		primaryFacets.clear();
		return this;
	}
	
	public OwnerAttributeMetadataBuilder
		setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		// The argument must not be null, since isEmpty is called on it. A non-empty list is stored
		// as given, so later add calls go into that same list object until build() replaces it.
		if (primaryFacets.isEmpty()) {
			this.primaryFacets = null;
			return this;
		}
		this.primaryFacets = primaryFacets;
		return this;
	}
	
	@Override
	public MdList<IValueFacetRtMetadata> primaryFacets() {
		// Callers never see null: with no facets recorded this returns MdList.empty().
		if (primaryFacets == null) {
			return MdList.empty();
		}
		return primaryFacets;
	}
	
	/**
	 * The secondary-facet methods follow the primary-facet rules exactly: a list created on first
	 * add, an assertion only in the Iterable overload, and empty stored as null by the setter.
	 */
	public OwnerAttributeMetadataBuilder
		addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.add(secondaryFacets);
		return this;
	}
	
	public OwnerAttributeMetadataBuilder
		addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets) {
		MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata facet : secondaryFacets) {
			this.secondaryFacets.add(facet);
		}
		return this;
	}
	
	public OwnerAttributeMetadataBuilder
		addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.addAll(secondaryFacets);
		return this;
	}
	
	public OwnerAttributeMetadataBuilder clearSecondaryFacets() {
		checkNotLocked();
		if (secondaryFacets == null) {
			secondaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		secondaryFacets.clear();
		return this;
	}
	
	public OwnerAttributeMetadataBuilder
		setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets) {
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
		if (secondaryFacets == null) {
			return MdList.empty();
		}
		return secondaryFacets;
	}
	
	/**
	 * Starts with typeSet null and all flags false, so build() throws until setTypeSet or
	 * setFieldByName("getTypeSet", ...) has been called.
	 */
	public static OwnerAttributeMetadataBuilder create() {
		return new OwnerAttributeMetadataBuilder();
	}
	
	/**
	 * Fields are assigned directly, skipping checkNotLocked and the empty-to-null rule, and the
	 * source's lists are copied into new mutable lists.
	 */
	public static
		OwnerAttributeMetadataBuilder create(OwnerAttributeMetadata obj) {
		OwnerAttributeMetadataBuilder newObj = create();
		newObj.typeSet = obj.getTypeSet();
		newObj.readonly = obj.isReadonly();
		newObj.override = obj.isOverride();
		newObj.fillOnCopy = obj.isFillOnCopy();
		if (obj.primaryFacets() != null) {
			newObj.primaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			for (IValueFacetRtMetadata facet : obj.primaryFacets()) {
				newObj.primaryFacets.add(facet);
			}
		}
		if (obj.secondaryFacets() != null) {
			newObj.secondaryFacets =
					MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			for (IValueFacetRtMetadata facet : obj.secondaryFacets()) {
				newObj.secondaryFacets.add(facet);
			}
		}
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public OwnerAttributeMetadata build() {
		if (_locked) {
			return this;
		}
		// typeSet is the only required field; the flags default to false and missing facet lists
		// mean empty.
		if (typeSet == null) {
			throw new RtMetadataFieldNotInitializedException("typeSet");
		}
		if (primaryFacets != null) {
			primaryFacets =
					MdCollectionsBuilder.copyList(primaryFacets);
		}
		if (secondaryFacets != null) {
			secondaryFacets =
					MdCollectionsBuilder.copyList(secondaryFacets);
		}
		// The lock is set last, so if the typeSet check throws, the instance stays unlocked and
		// can still be fixed and built again.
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
		if (name.equals("getTypeSet")) {
			typeSet = (G5TypeSet) obj;
			return;
		}
		if (name.equals("isReadonly")) {
			readonly = (Boolean) obj;
			return;
		}
		if (name.equals("isOverride")) {
			override = (Boolean) obj;
			return;
		}
		if (name.equals("isFillOnCopy")) {
			fillOnCopy = (Boolean) obj;
			return;
		}
		if (name.equals("primaryFacets")) {
			if (((MdList<?>) obj).isEmpty()) {
				primaryFacets = null;
				return;
			}
			primaryFacets = (MdList<IValueFacetRtMetadata>) obj;
			return;
		}
		if (name.equals("secondaryFacets")) {
			if (((MdList<?>) obj).isEmpty()) {
				secondaryFacets = null;
				return;
			}
			secondaryFacets = (MdList<IValueFacetRtMetadata>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Because build() runs first, comparing an instance whose typeSet is still null throws
		// RtMetadataFieldNotInitializedException instead of returning false.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof OwnerAttributeMetadata)) {
			return false;
		}
		OwnerAttributeMetadata o = (OwnerAttributeMetadata) obj;
		if (this.getTypeSet() == null) {
			if (o.getTypeSet() != null) {
				return false;
			}
		} else if (!typeSet.equals(o.getTypeSet())) {
			return false;
		}
		if (readonly != o.isReadonly()) {
			return false;
		}
		if (override != o.isOverride()) {
			return false;
		}
		if (fillOnCopy != o.isFillOnCopy()) {
			return false;
		}
		if (this.primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		} else {
			if (o.primaryFacets() == null) {
				return false;
			}
			// The lists are compared pairwise in order with Objects.equals and must also have the
			// same length. Because the accessor turns null into an empty list, an instance with no
			// facets equals one holding an explicit empty list.
			Iterator<?> thisIt = primaryFacets().iterator();
			Iterator<?> otherIt = o.primaryFacets().iterator();
			while (thisIt.hasNext()) {
				if (!otherIt.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if (otherIt.hasNext()) {
				return false;
			}
		}
		if (this.secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		} else {
			if (o.secondaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIt = secondaryFacets().iterator();
			Iterator<?> otherIt = o.secondaryFacets().iterator();
			while (thisIt.hasNext()) {
				if (!otherIt.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if (otherIt.hasNext()) {
				return false;
			}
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
		if (!(obj instanceof OwnerAttributeMetadata)) {
			return false;
		}
		OwnerAttributeMetadata o = (OwnerAttributeMetadata) obj;
		if (this.getTypeSet() == null) {
			if (o.getTypeSet() != null) {
				return false;
			}
		} else if (!typeSet.equals(o.getTypeSet())) {
			return false;
		}
		if (readonly != o.isReadonly()) {
			return false;
		}
		if (override != o.isOverride()) {
			return false;
		}
		if (fillOnCopy != o.isFillOnCopy()) {
			return false;
		}
		if (this.primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		} else {
			if (o.primaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIt = primaryFacets().iterator();
			Iterator<?> otherIt = o.primaryFacets().iterator();
			while (thisIt.hasNext()) {
				if (!otherIt.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if (otherIt.hasNext()) {
				return false;
			}
		}
		if (this.secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		} else {
			if (o.secondaryFacets() == null) {
				return false;
			}
			Iterator<?> thisIt = secondaryFacets().iterator();
			Iterator<?> otherIt = o.secondaryFacets().iterator();
			while (thisIt.hasNext()) {
				if (!otherIt.hasNext()) {
					return false;
				}
				if (!Objects.equals(thisIt.next(), otherIt.next())) {
					return false;
				}
			}
			if (otherIt.hasNext()) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		build();
		// Example: with typeSet hash 0, readonly true and the other flags false, the value goes 58
		// → 1798 → 55739 → 1727909 → 53565179 before any facets are added.
		int result = 58;
		if (typeSet != null) {
			result = 31 * result + typeSet.hashCode();
		}
		result = 31 * result + (readonly ? 1 : 0);
		result = 31 * result + (override ? 1 : 0);
		result = 31 * result + (fillOnCopy ? 1 : 0);
		// The primary and secondary elements are folded into one running value in turn, so moving
		// the last primary facet to the front of the secondary list leaves the hash unchanged,
		// though equals then differs.
		if (this.primaryFacets() != null) {
			for (Object element : primaryFacets()) {
				result = result * 31 + Objects.hashCode(element);
			}
		}
		if (this.secondaryFacets() != null) {
			for (Object element : secondaryFacets()) {
				result = result * 31 + Objects.hashCode(element);
			}
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (typeSet != null) {
			result = 31 * result + typeSet.hashCode();
		}
		result = 31 * result + (readonly ? 1 : 0);
		result = 31 * result + (override ? 1 : 0);
		result = 31 * result + (fillOnCopy ? 1 : 0);
		if (this.primaryFacets() != null) {
			for (Object element : primaryFacets()) {
				result = result * 31 + Objects.hashCode(element);
			}
		}
		if (this.secondaryFacets() != null) {
			for (Object element : secondaryFacets()) {
				result = result * 31 + Objects.hashCode(element);
			}
		}
		return result;
	}
	
}
