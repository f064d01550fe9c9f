/*
 * Builds regular attribute metadata in a single mutable object that is also the finished result.
 * Setters and facet adders change fields until build() checks the required id, nameTerm and
 * typeSet, passes the facet lists through MdCollectionsBuilder.copyList and sets a lock flag. From
 * then on every mutator throws RtMetadataLockedException through checkNotLocked. equals,
 * equalsNoContainer, hashCode and hashCodeNoContainer each call build() first, so comparing or
 * hashing an unfinished builder locks it, or throws if a required field is missing. An empty facet
 * list is kept as null, and the facet accessors turn that null into MdList.empty() for readers.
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
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

/**
 * Implements RegularAttributeMetadata directly, so the object that build() returns is this same
 * instance rather than a separate immutable copy.
 */
@IgnoreInDumpHash
public final class RegularAttributeMetadataBuilder implements RegularAttributeMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	// Fields and accessors
	//
	
	private UUID id;	
	@Override
	public UUID getId() { return id; }	
	/**
	 * Like the other mutators, this fails once build() has run and returns this for chaining. Null
	 * is accepted here, but build() then rejects it with
	 * RtMetadataFieldNotInitializedException("id").
	 */
	public RegularAttributeMetadataBuilder setId(UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}
	
	private Term nameTerm;	
	@Override
	public Term getNameTerm() { return nameTerm; }	
	public RegularAttributeMetadataBuilder setNameTerm(Term nameTerm) {
		checkNotLocked();
		this.nameTerm = nameTerm;
		return this;
	}
	
	private G5TypeSet typeSet;	
	@Override
	public G5TypeSet getTypeSet() { return typeSet; }	
	public RegularAttributeMetadataBuilder setTypeSet(G5TypeSet typeSet) {
		checkNotLocked();
		this.typeSet = typeSet;
		return this;
	}
	
	/**
	 * The boolean fields default to false and are not checked by build(), so leaving them unset is
	 * valid.
	 */
	private boolean readonly;	
	@Override
	public boolean isReadonly() { return readonly; }	
	public RegularAttributeMetadataBuilder setReadonly(boolean readonly) {
		checkNotLocked();
		this.readonly = readonly;
		return this;
	}
	
	private boolean override;	
	@Override
	public boolean isOverride() { return override; }	
	public RegularAttributeMetadataBuilder setOverride(boolean override) {
		checkNotLocked();
		this.override = override;
		return this;
	}
	
	private boolean collection;	
	@Override
	public boolean isCollection() { return collection; }	
	public RegularAttributeMetadataBuilder setCollection(boolean collection) {
		checkNotLocked();
		this.collection = collection;
		return this;
	}
	
	/**
	 * Null means no facets have been set. The adders create an ArrayList-backed mutable list on
	 * first use.
	 */
	private MdList<IValueFacetRtMetadata> primaryFacets;	
	public RegularAttributeMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
		checkNotLocked();
		if (this.primaryFacets == null) { this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
		this.primaryFacets.add(primaryFacets);
		return this;
	}
	/**
	 * Calls MdCollectionsBuilder.assertCollectionIsLinked before the lock check, then appends the
	 * items one at a time in iteration order.
	 */
	public RegularAttributeMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets) {
		MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
		checkNotLocked();
		if (this.primaryFacets == null) { this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
		for (IValueFacetRtMetadata primaryFacets_1: primaryFacets) this.primaryFacets.add(primaryFacets_1);
		return this;
	}
	/**
	 * Java overload resolution picks this version for any argument whose static type is a
	 * Collection. The assertCollectionIsLinked step is then skipped and the items are appended in
	 * one addAll call.
	 */
	public RegularAttributeMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		if (this.primaryFacets == null) { this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
		this.primaryFacets.addAll(primaryFacets);
		return this;
	}
	/**
	 * Leaves an empty list that is not null. setPrimaryFacets with an empty list stores null
	 * instead, and both read back as empty through primaryFacets().
	 */
	public RegularAttributeMetadataBuilder clearPrimaryFacets() {
		checkNotLocked();
		if (primaryFacets == null) { primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
		primaryFacets.clear();
		return this;
	}
	/**
	 * Keeps the passed list itself until build(), not a copy. An empty argument is stored as null,
	 * and a null argument fails on isEmpty with NullPointerException.
	 */
	public RegularAttributeMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		if (primaryFacets.isEmpty()) { this.primaryFacets = null; return this; }
		this.primaryFacets = primaryFacets;
		return this;
	}
	/**
	 * Never returns null, so equals, hashCode and outside callers can iterate the result without a
	 * null check.
	 */
	@Override
	public MdList<IValueFacetRtMetadata> primaryFacets() { if (primaryFacets == null) { return MdList.empty(); } return primaryFacets; }
	
	/**
	 * Follows the same null-or-list rules and the same mutators as primaryFacets.
	 */
	private MdList<IValueFacetRtMetadata> secondaryFacets;	
	public RegularAttributeMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) { this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
		this.secondaryFacets.add(secondaryFacets);
		return this;
	}
	public RegularAttributeMetadataBuilder addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets) {
		MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
		checkNotLocked();
		if (this.secondaryFacets == null) { this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
		for (IValueFacetRtMetadata secondaryFacets_1: secondaryFacets) this.secondaryFacets.add(secondaryFacets_1);
		return this;
	}
	public RegularAttributeMetadataBuilder addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) { this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
		this.secondaryFacets.addAll(secondaryFacets);
		return this;
	}
	public RegularAttributeMetadataBuilder clearSecondaryFacets() {
		checkNotLocked();
		if (secondaryFacets == null) { secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>()); }
		secondaryFacets.clear();
		return this;
	}
	public RegularAttributeMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		if (secondaryFacets.isEmpty()) { this.secondaryFacets = null; return this; }
		this.secondaryFacets = secondaryFacets;
		return this;
	}
	@Override
	public MdList<IValueFacetRtMetadata> secondaryFacets() { if (secondaryFacets == null) { return MdList.empty(); } return secondaryFacets; }
	
	private boolean fillOnCopy;	
	@Override
	public boolean isFillOnCopy() { return fillOnCopy; }	
	public RegularAttributeMetadataBuilder setFillOnCopy(boolean fillOnCopy) {
		checkNotLocked();
		this.fillOnCopy = fillOnCopy;
		return this;
	}
	
	/**
	 * Instances come only from the two create methods, which always start unlocked.
	 */
	private RegularAttributeMetadataBuilder() { }
		
	public static RegularAttributeMetadataBuilder create() {
		return new RegularAttributeMetadataBuilder();
	}
	
	/**
	 * Fields are assigned directly, without lock checks or validation. The facet fields receive
	 * mutable copies of what obj's accessors return, empty when obj has none. So unlike
	 * setPrimaryFacets, they are never null here.
	 */
	public static RegularAttributeMetadataBuilder create(RegularAttributeMetadata obj) {
		RegularAttributeMetadataBuilder newObj = create();
		// The new builder is unlocked even when obj is a built instance, so a copy can be edited
		// and built again without touching obj.
		newObj.id = obj.getId();
		newObj.nameTerm = obj.getNameTerm();
		newObj.typeSet = obj.getTypeSet();
		newObj.readonly = obj.isReadonly();
		newObj.override = obj.isOverride();
		newObj.collection = obj.isCollection();
		newObj.primaryFacets = mutableCopy(obj.primaryFacets());
		newObj.secondaryFacets = mutableCopy(obj.secondaryFacets());
		newObj.fillOnCopy = obj.isFillOnCopy();
		return newObj;
	}
	
	/**
	 * Copies the elements in iteration order into a fresh ArrayList-backed list. The element
	 * objects are shared, not cloned.
	 */
	private static MdList<IValueFacetRtMetadata> mutableCopy(MdList<IValueFacetRtMetadata> source) {
		MdList<IValueFacetRtMetadata> copy = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		for (Iterator<IValueFacetRtMetadata> it = source.iterator(); it.hasNext();) { copy.add(it.next()); }
		return copy;
	}
	
	public void rewrapCollections() {}
	
	/**
	 * Starts false and becomes true only after a successful build(). No method shown here sets it
	 * back to false.
	 */
	private boolean _locked = false;
	
	@Override
	public RegularAttributeMetadata build() {
		// A second build() returns at once and skips validation and the list copy, so building is
		// idempotent.
		if (_locked) { return this; }
		// Checks run in the order id, nameTerm, typeSet, and the first missing field names the
		// exception. Because the lock is set last, a failed build leaves the builder editable.
		if (this.id == null) { throw new RtMetadataFieldNotInitializedException("id"); }
		if (this.nameTerm == null) { throw new RtMetadataFieldNotInitializedException("nameTerm"); }
		if (this.typeSet == null) { throw new RtMetadataFieldNotInitializedException("typeSet"); }
		// The facet lists are replaced before locking, because once _locked is true no mutator may
		// assign these fields.
		if (this.primaryFacets != null) { this.primaryFacets = MdCollectionsBuilder.copyList(this.primaryFacets); }
		if (this.secondaryFacets != null) { this.secondaryFacets = MdCollectionsBuilder.copyList(this.secondaryFacets); }
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) { throw new RtMetadataLockedException(); }
	}
	
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("getId")) { this.id = (UUID)obj; return; }
		if (name.equals("getNameTerm")) { this.nameTerm = (Term)obj; return; }
		if (name.equals("getTypeSet")) { this.typeSet = (G5TypeSet)obj; return; }
		if (name.equals("isReadonly")) { this.readonly = (boolean)((Boolean) obj); return; }
		if (name.equals("isOverride")) { this.override = (boolean)((Boolean) obj); return; }
		if (name.equals("isCollection")) { this.collection = (boolean)((Boolean) obj); return; }
		if (name.equals("primaryFacets")) { 
			// An empty facet list is stored as null, as in setPrimaryFacets. The generic cast
			// below does not check element types.
			if (((MdList<?>)obj).isEmpty()) { this.primaryFacets = null; return; }
			this.primaryFacets = (MdList<IValueFacetRtMetadata>)obj; return;
		}
		if (name.equals("secondaryFacets")) { 
			if (((MdList<?>)obj).isEmpty()) { this.secondaryFacets = null; return; }
			this.secondaryFacets = (MdList<IValueFacetRtMetadata>)obj; return;
		}
		if (name.equals("isFillOnCopy")) { this.fillOnCopy = (boolean)((Boolean) obj); return; }
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		build();
		if (obj == this) { return true; }
		if (obj == null) { return false; }
		if (!(obj instanceof RegularAttributeMetadata)) { return false; }
		
		RegularAttributeMetadata o = (RegularAttributeMetadata)obj;
		if (this.getId() == null) {
			if (o.getId() != null) { return false; }
		} else {
			if (!this.id.equals(o.getId())) { return false; }
		}
		
		if (this.getNameTerm() == null) {
			if (o.getNameTerm() != null) { return false; }
		} else {
			if (!this.nameTerm.equals(o.getNameTerm())) { return false; }
		}
		
		if (this.getTypeSet() == null) {
			if (o.getTypeSet() != null) { return false; }
		} else {
			if (!this.typeSet.equals(o.getTypeSet())) { return false; }
		}
		
		if (this.readonly != o.isReadonly()) { return false; }
		
		if (this.override != o.isOverride()) { return false; }
		
		if (this.collection != o.isCollection()) { return false; }
		
		// Compares the lists element by element and in order. For example, this [a,b] against
		// other [a] matches a, then finds i2 exhausted on the second step and returns false.
		if (this.primaryFacets() == null) {
			if (o.primaryFacets() != null) { return false; }
		} else {
			if (o.primaryFacets() == null) { return false; }
			
			Iterator<?> i1 = this.primaryFacets().iterator();
			Iterator<?> i2 = o.primaryFacets().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) { return false; }
				if (!java.util.Objects.equals(i1.next(), i2.next())) { return false; }
			}
			if (i2.hasNext()) { return false; }
		}
		
		if (this.secondaryFacets() == null) {
			if (o.secondaryFacets() != null) { return false; }
		} else {
			if (o.secondaryFacets() == null) { return false; }
			
			Iterator<?> i1 = this.secondaryFacets().iterator();
			Iterator<?> i2 = o.secondaryFacets().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) { return false; }
				if (!java.util.Objects.equals(i1.next(), i2.next())) { return false; }
			}
			if (i2.hasNext()) { return false; }
		}
		
		if (this.fillOnCopy != o.isFillOnCopy()) { return false; }
		
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(Object obj) {
		build();
		if (obj == this) { return true; }
		if (obj == null) { return false; }
		if (!(obj instanceof RegularAttributeMetadata)) { return false; }
		
		RegularAttributeMetadata o = (RegularAttributeMetadata)obj;
		if (this.getId() == null) {
			if (o.getId() != null) { return false; }
		} else {
			if (!this.id.equals(o.getId())) { return false; }
		}
		
		if (this.getNameTerm() == null) {
			if (o.getNameTerm() != null) { return false; }
		} else {
			if (!this.nameTerm.equals(o.getNameTerm())) { return false; }
		}
		
		if (this.getTypeSet() == null) {
			if (o.getTypeSet() != null) { return false; }
		} else {
			if (!this.typeSet.equals(o.getTypeSet())) { return false; }
		}
		
		if (this.readonly != o.isReadonly()) { return false; }
		
		if (this.override != o.isOverride()) { return false; }
		
		if (this.collection != o.isCollection()) { return false; }
		
		if (this.primaryFacets() == null) {
			if (o.primaryFacets() != null) { return false; }
		} else {
			if (o.primaryFacets() == null) { return false; }
			
			Iterator<?> i1 = this.primaryFacets().iterator();
			Iterator<?> i2 = o.primaryFacets().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) { return false; }
				if (!java.util.Objects.equals(i1.next(), i2.next())) { return false; }
			}
			if (i2.hasNext()) { return false; }
		}
		
		if (this.secondaryFacets() == null) {
			if (o.secondaryFacets() != null) { return false; }
		} else {
			if (o.secondaryFacets() == null) { return false; }
			
			Iterator<?> i1 = this.secondaryFacets().iterator();
			Iterator<?> i2 = o.secondaryFacets().iterator();
			while (i1.hasNext()) {
				if (!i2.hasNext()) { return false; }
				if (!java.util.Objects.equals(i1.next(), i2.next())) { return false; }
			}
			if (i2.hasNext()) { return false; }
		}
		
		if (this.fillOnCopy != o.isFillOnCopy()) { return false; }
		
		return true;
	}
	
	@Override
	public int hashCode() {
		build();
		int result = 58;
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}	
		if (this.nameTerm != null) {
			result = 31 * result + this.nameTerm.hashCode();
		}	
		if (this.typeSet != null) {
			result = 31 * result + this.typeSet.hashCode();
		}	
		result = 31 * result + (this.readonly ? 1 : 0);
		
		result = 31 * result + (this.override ? 1 : 0);
		
		result = 31 * result + (this.collection ? 1 : 0);
		
		if (this.primaryFacets() != null) {
			Iterator<?> i1 = this.primaryFacets().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		
		if (this.secondaryFacets() != null) {
			Iterator<?> i1 = this.secondaryFacets().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		
		result = 31 * result + (this.fillOnCopy ? 1 : 0);
		
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		build();
		int result = 58;
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}	
		if (this.nameTerm != null) {
			result = 31 * result + this.nameTerm.hashCode();
		}	
		if (this.typeSet != null) {
			result = 31 * result + this.typeSet.hashCode();
		}	
		result = 31 * result + (this.readonly ? 1 : 0);
		
		result = 31 * result + (this.override ? 1 : 0);
		
		result = 31 * result + (this.collection ? 1 : 0);
		
		if (this.primaryFacets() != null) {
			Iterator<?> i1 = this.primaryFacets().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		
		if (this.secondaryFacets() != null) {
			Iterator<?> i1 = this.secondaryFacets().iterator();
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		
		result = 31 * result + (this.fillOnCopy ? 1 : 0);
		
		return result;
	}
}
