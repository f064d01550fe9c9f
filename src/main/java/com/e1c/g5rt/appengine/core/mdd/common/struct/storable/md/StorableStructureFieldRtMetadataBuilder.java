/*
 * Holds the runtime metadata of one storable structure field and serves both as its mutable
 * builder and, once build() has run, as the frozen read-only view. Callers get an instance from
 * create() or create(obj), fill it through the chained setters, add/clear/remove methods or
 * setFieldByName, and then call build(). build() checks that id, names and types are set, copies
 * the three collections and sets the lock flag. From then on every mutator except
 * rewrapCollections() throws RtMetadataLockedException. equals, hashCode and their NoContainer
 * variants call build() first, so comparing or hashing an unfinished builder locks it or throws.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md;

import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The class is both the builder and the built result, so build() returns this instance itself
 * rather than a separate immutable object.
 */
@IgnoreInDumpHash
public final class StorableStructureFieldRtMetadataBuilder
		implements IStorableStructureFieldRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException while this, names or types
	 * is still null.
	 */
	private java.util.UUID id;

	private Term names;

	private G5TypeSet types;

	/**
	 * The three flags default to false and build() does not check them.
	 */
	private boolean readOnly;

	private boolean override;

	private boolean hasInitialValue;

	/**
	 * Stays null until something is added; setAnnotations and setFieldByName turn an empty set
	 * into null, and annotations() reports null as an empty set.
	 */
	private MdSet<G5Annotation> annotations;

	/**
	 * Same null-until-used and empty-to-null rules as annotations, but kept as lists, so order
	 * matters in equals and hashCode.
	 */
	private MdList<IValueFacetRtMetadata> primaryFacets;

	private MdList<IValueFacetRtMetadata> secondaryFacets;

	/**
	 * Set only by build() and never cleared, so a built instance cannot be unlocked.
	 */
	private boolean _locked = false;

	/**
	 * Instances come only from the two static create methods.
	 */
	private StorableStructureFieldRtMetadataBuilder() {
	}

	/**
	 * Each setter and collection mutator checks the lock first and returns this, so calls can be
	 * chained until build().
	 */
	public StorableStructureFieldRtMetadataBuilder setId(java.util.UUID id) {
		checkNotLocked();
		this.id = id;
		return this;
	}

	@Override
	public java.util.UUID id() {
		return id;
	}

	public StorableStructureFieldRtMetadataBuilder setNames(Term names) {
		checkNotLocked();
		this.names = names;
		return this;
	}

	@Override
	public Term names() {
		return names;
	}

	public StorableStructureFieldRtMetadataBuilder setTypes(G5TypeSet types) {
		checkNotLocked();
		this.types = types;
		return this;
	}

	@Override
	public G5TypeSet types() {
		return types;
	}

	public StorableStructureFieldRtMetadataBuilder setReadOnly(boolean readOnly) {
		checkNotLocked();
		this.readOnly = readOnly;
		return this;
	}

	@Override
	public boolean isReadOnly() {
		return readOnly;
	}

	public StorableStructureFieldRtMetadataBuilder setOverride(boolean override) {
		checkNotLocked();
		this.override = override;
		return this;
	}

	@Override
	public boolean isOverride() {
		return override;
	}

	public StorableStructureFieldRtMetadataBuilder setHasInitialValue(boolean hasInitialValue) {
		checkNotLocked();
		this.hasInitialValue = hasInitialValue;
		return this;
	}

	@Override
	public boolean hasInitialValue() {
		return hasInitialValue;
	}

	/**
	 * Creates the set on first use, backed by a CompactLinkedHashSet, so the order in which
	 * annotations are first added is kept.
	 */
	public StorableStructureFieldRtMetadataBuilder addAnnotations(G5Annotation annotations) {
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.add(annotations);
		return this;
	}

	/**
	 * This Iterable overload passes the argument to assertCollectionIsLinked before the lock
	 * check, then adds the elements one at a time.
	 */
	public StorableStructureFieldRtMetadataBuilder addAllAnnotations(Iterable<G5Annotation> annotations) {
		MdCollectionsBuilder.assertCollectionIsLinked(annotations);
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		for (G5Annotation annotation : annotations) {
			this.annotations.add(annotation);
		}
		return this;
	}

	/**
	 * The Collection overload does no linked-collection assertion and hands the whole collection
	 * to addAll.
	 */
	public StorableStructureFieldRtMetadataBuilder addAllAnnotations(Collection<G5Annotation> annotations) {
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.addAll(annotations);
		return this;
	}

	/**
	 * Unlike setAnnotations with an empty set, clearing leaves an empty non-null set behind;
	 * annotations() and the hash treat both states alike.
	 */
	public StorableStructureFieldRtMetadataBuilder clearAnnotations() {
		checkNotLocked();
		if (annotations == null) {
			annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		annotations.clear();
		return this;
	}

	/**
	 * If no set was ever created there is nothing to remove, so the call changes nothing.
	 */
	public StorableStructureFieldRtMetadataBuilder removeAnnotations(G5Annotation annotations) {
		checkNotLocked();
		if (this.annotations == null) {
			return this;
		}
		this.annotations.remove(annotations);
		return this;
	}

	/**
	 * Stores the caller's set itself, not a copy, so later changes to it show up here until
	 * build() replaces it with a copy; a null argument throws NullPointerException on isEmpty().
	 */
	public StorableStructureFieldRtMetadataBuilder setAnnotations(MdSet<G5Annotation> annotations) {
		checkNotLocked();
		if (annotations.isEmpty()) {
			this.annotations = null;
			return this;
		}
		this.annotations = annotations;
		return this;
	}

	@Override
	public MdSet<G5Annotation> annotations() {
		if (annotations == null) {
			return MdSet.empty();
		}
		return annotations;
	}

	/**
	 * The list is created on first use, backed by an ArrayList, so facets keep the order in which
	 * they were added.
	 */
	public StorableStructureFieldRtMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.add(primaryFacets);
		return this;
	}

	public StorableStructureFieldRtMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets) {
		MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata primaryFacet : primaryFacets) {
			this.primaryFacets.add(primaryFacet);
		}
		return this;
	}

	public StorableStructureFieldRtMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.addAll(primaryFacets);
		return this;
	}

	/**
	 * As with annotations, clearing keeps an empty list while setPrimaryFacets with an empty list
	 * stores null.
	 */
	public StorableStructureFieldRtMetadataBuilder clearPrimaryFacets() {
		checkNotLocked();
		if (primaryFacets == null) {
			primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		primaryFacets.clear();
		return this;
	}

	/**
	 * Keeps the caller's list by reference until build() copies it; an empty list becomes null.
	 */
	public StorableStructureFieldRtMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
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
		if (primaryFacets == null) {
			return MdList.empty();
		}
		return primaryFacets;
	}

	/**
	 * The secondary facet methods mirror the primary ones exactly, with the same lazy creation,
	 * the same empty-to-null rule and the same ordering.
	 */
	public StorableStructureFieldRtMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.add(secondaryFacets);
		return this;
	}

	public StorableStructureFieldRtMetadataBuilder
			addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets) {
		MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata secondaryFacet : secondaryFacets) {
			this.secondaryFacets.add(secondaryFacet);
		}
		return this;
	}

	public StorableStructureFieldRtMetadataBuilder
			addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.addAll(secondaryFacets);
		return this;
	}

	public StorableStructureFieldRtMetadataBuilder clearSecondaryFacets() {
		checkNotLocked();
		if (secondaryFacets == null) {
			secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		secondaryFacets.clear();
		return this;
	}

	public StorableStructureFieldRtMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets) {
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
	 * Returns an empty, unlocked builder; build() will fail until id, names and types are set.
	 */
	public static StorableStructureFieldRtMetadataBuilder create() {
		return new StorableStructureFieldRtMetadataBuilder();
	}

	/**
	 * Copies values through the getters, not the setters, so an empty collection from obj is
	 * stored as is instead of being normalized to null. The returned builder is unlocked, and the
	 * collections are copied by rewrapCollections() so that edits do not reach those of obj.
	 */
	public static StorableStructureFieldRtMetadataBuilder create(IStorableStructureFieldRtMetadata obj) {
		StorableStructureFieldRtMetadataBuilder newObj = create();

		newObj.id = obj.id();

		newObj.names = obj.names();

		newObj.types = obj.types();

		newObj.readOnly = obj.isReadOnly();

		newObj.override = obj.isOverride();

		newObj.hasInitialValue = obj.hasInitialValue();

		newObj.annotations = obj.annotations();

		newObj.primaryFacets = obj.primaryFacets();

		newObj.secondaryFacets = obj.secondaryFacets();

		newObj.rewrapCollections();
		return newObj;
	}

	/**
	 * Set new compacted collections to fields.
	 */
	public void rewrapCollections() {

		// Copies the facet lists and rebuilds the annotations set, keeping their order. This method
		// has no lock check, so it also replaces them on an instance that build() has already locked.
		if (primaryFacets != null) {
			// A fresh ArrayList is built from the current contents, so the field no longer shares
			// storage with whatever list it held before.
			primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(primaryFacets));
		}
		if (secondaryFacets != null) {
			secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(secondaryFacets));
		}
		if (annotations == null) {
			return;
		}

		// The new set is filled in the old set's iteration order, so the annotation order survives
		// the copy.
		CompactLinkedHashSet copiedAnnotations = new CompactLinkedHashSet<>();
		Iterables.addAll(copiedAnnotations, annotations);
		annotations = MdCollectionsBuilder.wrapMutableSet(copiedAnnotations);

	}

	@Override
	public IStorableStructureFieldRtMetadata build() {
		// A second call returns at once, so build() can run many times; equals and hashCode depend
		// on this.
		if (_locked) {
			return this;
		}

		// Required fields are checked in the order id, names, types, and only the first missing
		// one is named in the exception.
		if (id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}

		if (names == null) {
			throw new RtMetadataFieldNotInitializedException("names");
		}

		if (types == null) {
			throw new RtMetadataFieldNotInitializedException("types");
		}

		// Collections are replaced with copies before locking, so a set or list passed in earlier
		// through a setter no longer affects this instance.
		if (annotations != null) {
			annotations = MdCollectionsBuilder.copySet(annotations);
		}

		if (primaryFacets != null) {
			primaryFacets = MdCollectionsBuilder.copyList(primaryFacets);
		}

		if (secondaryFacets != null) {
			secondaryFacets = MdCollectionsBuilder.copyList(secondaryFacets);
		}

		// Once this flag is set, every checkNotLocked() call throws.
		_locked = true;

		return this;
	}

	/**
	 * Shared guard called by all setters and mutators; rewrapCollections() does not call it.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("id")) {
			id = (java.util.UUID) obj;
			return;
		}
		if (name.equals("names")) {
			names = (Term) obj;
			return;
		}
		if (name.equals("types")) {
			types = (G5TypeSet) obj;
			return;
		}
		// The boolean keys are the getter names (isReadOnly, isOverride), not the field names; a
		// null value fails when unboxed and a value of the wrong type fails in the cast.
		if (name.equals("isReadOnly")) {
			readOnly = (boolean) obj;
			return;
		}
		if (name.equals("isOverride")) {
			override = (boolean) obj;
			return;
		}
		if (name.equals("hasInitialValue")) {
			hasInitialValue = (boolean) obj;
			return;
		}
		if (name.equals("annotations")) {
			// Same empty-to-null rule as setAnnotations, so a loader and the chained setters leave
			// identical state.
			if (((MdSet<G5Annotation>) obj).isEmpty()) {
				annotations = null;
				return;
			}
			annotations = (MdSet<G5Annotation>) obj;
			return;
		}

		if (name.equals("primaryFacets")) {
			if (((MdList<IValueFacetRtMetadata>) obj).isEmpty()) {
				primaryFacets = null;
				return;
			}
			primaryFacets = (MdList<IValueFacetRtMetadata>) obj;
			return;
		}

		if (name.equals("secondaryFacets")) {
			if (((MdList<IValueFacetRtMetadata>) obj).isEmpty()) {
				secondaryFacets = null;
				return;
			}
			secondaryFacets = (MdList<IValueFacetRtMetadata>) obj;
			return;
		}
		// Any key not matched above, including a field name such as readOnly, ends in
		// IllegalArgumentException.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj) {
		// Locks this instance first; if id, names or types is missing, equals throws instead of
		// returning false.
		build();

		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IStorableStructureFieldRtMetadata)) {
			return false;
		}

		IStorableStructureFieldRtMetadata o = (IStorableStructureFieldRtMetadata) obj;

		if (id() == null) {
			if (o.id() != null) {
				return false;
			}
		} else if (!id.equals(o.id())) {
			return false;
		}

		if (names() == null) {
			if (o.names() != null) {
				return false;
			}
		} else if (!names.equals(o.names())) {
			return false;
		}

		if (types() == null) {
			if (o.types() != null) {
				return false;
			}
		} else if (!types.equals(o.types())) {
			return false;
		}

		if (readOnly != o.isReadOnly()) {
			return false;
		}

		if (override != o.isOverride()) {
			return false;
		}

		if (hasInitialValue != o.hasInitialValue()) {
			return false;
		}

		// Annotations compare as sets: sizes must match and each element must be in the other set,
		// so {a, b} equals {b, a}.
		if (annotations() == null) {
			if (o.annotations() != null) {
				return false;
			}
		} else {
			if (o.annotations() == null) {
				return false;
			}

			if (annotations().size() != o.annotations().size()) {
				return false;
			}

			for (java.util.Iterator<?> iterator = annotations().iterator(); iterator.hasNext();) {
				if (!o.annotations().contains((G5Annotation) iterator.next())) {
					return false;
				}
			}
		}

		if (primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		} else {
			if (o.primaryFacets() == null) {
				return false;
			}

			// Facets compare in order using two iterators: [x, y] differs from [y, x], and extra
			// elements on either side make the result false.
			java.util.Iterator<?> iterator = primaryFacets().iterator();
			java.util.Iterator<?> otherIterator = o.primaryFacets().iterator();
			while (iterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}

				if (!java.util.Objects.equals(iterator.next(), otherIterator.next())) {
					return false;
				}
			}

			if (otherIterator.hasNext()) {
				return false;
			}
		}

		if (secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		} else {
			if (o.secondaryFacets() == null) {
				return false;
			}

			java.util.Iterator<?> iterator = secondaryFacets().iterator();
			java.util.Iterator<?> otherIterator = o.secondaryFacets().iterator();
			while (iterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}

				if (!java.util.Objects.equals(iterator.next(), otherIterator.next())) {
					return false;
				}
			}

			if (otherIterator.hasNext()) {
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
		if (!(obj instanceof IStorableStructureFieldRtMetadata)) {
			return false;
		}

		IStorableStructureFieldRtMetadata o = (IStorableStructureFieldRtMetadata) obj;

		if (id() == null) {
			if (o.id() != null) {
				return false;
			}
		} else if (!id.equals(o.id())) {
			return false;
		}

		if (names() == null) {
			if (o.names() != null) {
				return false;
			}
		} else if (!names.equals(o.names())) {
			return false;
		}

		if (types() == null) {
			if (o.types() != null) {
				return false;
			}
		} else if (!types.equals(o.types())) {
			return false;
		}

		if (readOnly != o.isReadOnly()) {
			return false;
		}

		if (override != o.isOverride()) {
			return false;
		}

		if (hasInitialValue != o.hasInitialValue()) {
			return false;
		}

		if (annotations() == null) {
			if (o.annotations() != null) {
				return false;
			}
		} else {
			if (o.annotations() == null) {
				return false;
			}

			if (annotations().size() != o.annotations().size()) {
				return false;
			}

			for (java.util.Iterator<?> iterator = annotations().iterator(); iterator.hasNext();) {
				if (!o.annotations().contains((G5Annotation) iterator.next())) {
					return false;
				}
			}
		}

		if (primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		} else {
			if (o.primaryFacets() == null) {
				return false;
			}

			java.util.Iterator<?> iterator = primaryFacets().iterator();
			java.util.Iterator<?> otherIterator = o.primaryFacets().iterator();
			while (iterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}

				if (!java.util.Objects.equals(iterator.next(), otherIterator.next())) {
					return false;
				}
			}

			if (otherIterator.hasNext()) {
				return false;
			}
		}

		if (secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		} else {
			if (o.secondaryFacets() == null) {
				return false;
			}

			java.util.Iterator<?> iterator = secondaryFacets().iterator();
			java.util.Iterator<?> otherIterator = o.secondaryFacets().iterator();
			while (iterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}

				if (!java.util.Objects.equals(iterator.next(), otherIterator.next())) {
					return false;
				}
			}

			if (otherIterator.hasNext()) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		build();

		// The hash starts at 58, and each present value is folded in as 31 * result + hash; with
		// id hash h the first step gives 1798 + h.
		int result = 58;

		if (id != null) {
			result = 31 * result + id.hashCode();
		}

		if (names != null) {
			result = 31 * result + names.hashCode();
		}

		if (types != null) {
			result = 31 * result + types.hashCode();
		}

		// Each flag adds 1 or 0, so readOnly true and the rest false gives 31 * r + 1, then 31 *
		// (31 * r + 1), and so on.
		result = 31 * result + (readOnly ? 1 : 0);

		result = 31 * result + (override ? 1 : 0);

		result = 31 * result + (hasInitialValue ? 1 : 0);

		// Annotation hashes are summed, so the order does not matter, which matches the set
		// comparison in equals: hashes 3 and 5 give 8 in either order. A null or empty set adds
		// nothing.
		if (annotations != null && !annotations.isEmpty()) {
			int annotationsHash = 0;
			for (java.util.Iterator<?> iterator = annotations().iterator(); iterator.hasNext();) {
				annotationsHash += java.util.Objects.hashCode(iterator.next());
			}
			result = result * 31 + annotationsHash;
		}

		// Facet hashes are chained, so order changes the result, which matches the ordered list
		// comparison in equals; an empty list leaves the result unchanged, just as null would.
		if (primaryFacets() != null) {
			for (java.util.Iterator<?> iterator = primaryFacets().iterator(); iterator.hasNext();) {
				result = result * 31 + java.util.Objects.hashCode(iterator.next());
			}
		}

		if (secondaryFacets() != null) {
			for (java.util.Iterator<?> iterator = secondaryFacets().iterator(); iterator.hasNext();) {
				result = result * 31 + java.util.Objects.hashCode(iterator.next());
			}
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		build();

		int result = 58;

		if (id != null) {
			result = 31 * result + id.hashCode();
		}

		if (names != null) {
			result = 31 * result + names.hashCode();
		}

		if (types != null) {
			result = 31 * result + types.hashCode();
		}

		result = 31 * result + (readOnly ? 1 : 0);

		result = 31 * result + (override ? 1 : 0);

		result = 31 * result + (hasInitialValue ? 1 : 0);

		if (annotations != null && !annotations.isEmpty()) {
			int annotationsHash = 0;
			for (java.util.Iterator<?> iterator = annotations().iterator(); iterator.hasNext();) {
				annotationsHash += java.util.Objects.hashCode(iterator.next());
			}
			result = result * 31 + annotationsHash;
		}

		if (primaryFacets() != null) {
			for (java.util.Iterator<?> iterator = primaryFacets().iterator(); iterator.hasNext();) {
				result = result * 31 + java.util.Objects.hashCode(iterator.next());
			}
		}

		if (secondaryFacets() != null) {
			for (java.util.Iterator<?> iterator = secondaryFacets().iterator(); iterator.hasNext();) {
				result = result * 31 + java.util.Objects.hashCode(iterator.next());
			}
		}

		return result;
	}

}
