/*
 * Holds the description of one field (initial value, names, type set, three flags, an annotation
 * set and two ordered facet lists) and acts both as its mutable builder and, once build() has run,
 * as the frozen result. The fluent setters, the add/remove/clear methods and setFieldByName each
 * call checkNotLocked first. build() checks that names and types are set, passes the collections
 * through MdCollectionsBuilder's copy methods and sets the lock, after which those methods throw.
 * The set methods store an empty collection as null, and the getters turn null into an empty
 * collection. equals, hashCode and their NoContainer variants call build() first, so comparing or
 * hashing an unfinished builder either freezes it or throws.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.md;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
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
import java.util.Iterator;
import java.util.Objects;

/**
 * Runtime metadata object builder for {@link IFieldExRtMetadata}.
 */
@IgnoreInDumpHash
public final class FieldExRtMetadataBuilder
		implements IFieldExRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {

	// Own attributes
	private IValueRtMetadata initValue;
	private Term names;
	private G5TypeSet types;
	private boolean readOnly;
	private boolean override;
	private boolean hasInitialValue;
	/**
	 * Null means no annotations. setAnnotations and setFieldByName store an empty set as null, and
	 * annotations() reports null as an empty set.
	 */
	private MdSet<G5Annotation> annotations;
	/**
	 * An ordered list that is null when absent, following the same rules as annotations; its order
	 * counts in equals and hashCode.
	 */
	private MdList<IValueFacetRtMetadata> primaryFacets;
	private MdList<IValueFacetRtMetadata> secondaryFacets;
	/**
	 * Set only by build(). Once it is true, checkNotLocked rejects every later change made through
	 * the setters, the collection methods and setFieldByName, and build() returns at once.
	 */
	private boolean _locked;

	// Own methods

	private FieldExRtMetadataBuilder() {
		// A new builder starts unlocked, so every setter works until build() is called.
		this._locked = false;
	}

	public FieldExRtMetadataBuilder setInitValue(final @Nullable IValueRtMetadata initValue) {
		// Null is accepted and stored as given. The separate hasInitialValue flag is not derived
		// from this value and stays unchanged here.
		this.checkNotLocked();
		this.initValue = initValue;
		return this;
	}

	/**
	 * initValue getter: initial field value definition.
	 * <p/>
	 * @return initial field value definition, may be null.
	 */
	@Override
	public IValueRtMetadata initValue() {
		return this.initValue;
	}

	public FieldExRtMetadataBuilder setNames(final Term names) {
		// Required: while this is still null, build() throws
		// RtMetadataFieldNotInitializedException naming "names".
		this.checkNotLocked();
		this.names = names;
		return this;
	}

	/**
	 * names getter: field names.
	 * <p/>
	 * @return field names.
	 */
	@Override
	public Term names() {
		return this.names;
	}

	public FieldExRtMetadataBuilder setTypes(final G5TypeSet types) {
		// Required: while this is still null, build() throws
		// RtMetadataFieldNotInitializedException naming "types".
		this.checkNotLocked();
		this.types = types;
		return this;
	}

	/**
	 * types getter: field types.
	 * <p/>
	 * @return field types.
	 */
	@Override
	public G5TypeSet types() {
		return this.types;
	}

	public FieldExRtMetadataBuilder setReadOnly(final boolean readOnly) {
		this.checkNotLocked();
		this.readOnly = readOnly;
		return this;
	}

	/**
	 * Checks whether the read only flag is set on the field.
	 * <p/>
	 * @return {@code true} if field is read only, {@code false} otherwise.
	 */
	@Override
	public boolean isReadOnly() {
		return this.readOnly;
	}

	public FieldExRtMetadataBuilder setOverride(final boolean override) {
		this.checkNotLocked();
		this.override = override;
		return this;
	}

	/**
	 * Answers whether field override flag is set.
	 * <p/>
	 * @return field override flag.
	 */
	@Override
	public boolean isOverride() {
		return this.override;
	}

	public FieldExRtMetadataBuilder setHasInitialValue(final boolean hasInitialValue) {
		this.checkNotLocked();
		this.hasInitialValue = hasInitialValue;
		return this;
	}

	/**
	 * Answers whether field initial value is declared.
	 * <p/>
	 * @return field initial value declaration flag.
	 */
	@Override
	public boolean hasInitialValue() {
		return this.hasInitialValue;
	}

	public FieldExRtMetadataBuilder addAnnotations(final G5Annotation annotations) {
		this.checkNotLocked();
		// The set is created lazily on the first add, so a builder that never receives annotations
		// keeps null here.
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.add(annotations);
		return this;
	}

	public FieldExRtMetadataBuilder addAllAnnotations(final Iterable<G5Annotation> annotations) {
		// The linked-collection assertion runs before the lock check, so input it rejects fails
		// even on a locked builder. Elements are then added one at a time.
		MdCollectionsBuilder.assertCollectionIsLinked(annotations);
		this.checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		for (G5Annotation annotation : annotations) {
			this.annotations.add(annotation);
		}
		return this;
	}

	/**
	 * Java picks this overload over the Iterable one whenever the argument's static type is a
	 * Collection, so that overload's linked-collection assertion is skipped.
	 */
	public FieldExRtMetadataBuilder addAllAnnotations(final Collection<G5Annotation> annotations) {
		this.checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.addAll(annotations);
		return this;
	}

	public FieldExRtMetadataBuilder clearAnnotations() {
		this.checkNotLocked();
		// Unlike setAnnotations with an empty set, this leaves a non-null empty set in place.
		// annotations() and hashCode treat both forms alike.
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.clear();
		return this;
	}

	public FieldExRtMetadataBuilder removeAnnotations(final G5Annotation annotations) {
		this.checkNotLocked();
		// With no set yet there is nothing to remove, so no set is created.
		if (this.annotations == null) {
			return this;
		}
		this.annotations.remove(annotations);
		return this;
	}

	public FieldExRtMetadataBuilder setAnnotations(final MdSet<G5Annotation> annotations) {
		this.checkNotLocked();
		// An empty argument becomes null, which gives "no annotations" a single stored form. A
		// null argument throws NullPointerException from isEmpty. A non-empty set is stored by
		// reference.
		if (annotations.isEmpty()) {
			this.annotations = null;
			return this;
		}
		this.annotations = annotations;
		return this;
	}

	/**
	 * Returns a set of annotations.
	 * <p/>
	 * @return a set of annotations.
	 */
	@Override
	public MdSet<G5Annotation> annotations() {
		// Never returns null: a missing set is reported as MdSet.empty().
		if (this.annotations == null) {
			return MdSet.empty();
		}
		return this.annotations;
	}

	public FieldExRtMetadataBuilder addPrimaryFacets(final IValueFacetRtMetadata primaryFacets) {
		this.checkNotLocked();
		if (this.primaryFacets == null) {
			// An ArrayList keeps duplicates and insertion order, and both count in equals and
			// hashCode.
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.add(primaryFacets);
		return this;
	}

	public FieldExRtMetadataBuilder addAllPrimaryFacets(final Iterable<IValueFacetRtMetadata> primaryFacets) {
		// As with annotations, the linked-collection assertion comes before the lock check.
		MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
		this.checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata primaryFacet : primaryFacets) {
			this.primaryFacets.add(primaryFacet);
		}
		return this;
	}

	public FieldExRtMetadataBuilder addAllPrimaryFacets(final Collection<IValueFacetRtMetadata> primaryFacets) {
		this.checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.addAll(primaryFacets);
		return this;
	}

	public FieldExRtMetadataBuilder clearPrimaryFacets() {
		this.checkNotLocked();
		// Leaves an empty list rather than null. Hashing and the getter treat both forms alike.
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.clear();
		return this;
	}

	public FieldExRtMetadataBuilder setPrimaryFacets(final MdList<IValueFacetRtMetadata> primaryFacets) {
		this.checkNotLocked();
		// An empty list is stored as null; a null argument throws NullPointerException from
		// isEmpty.
		if (primaryFacets.isEmpty()) {
			this.primaryFacets = null;
			return this;
		}
		this.primaryFacets = primaryFacets;
		return this;
	}

	/**
	 * Returns a list of primary facets.
	 * <p/>
	 * @return a list of primary facets.
	 */
	@Override
	public MdList<IValueFacetRtMetadata> primaryFacets() {
		// Never returns null: a missing list is reported as MdList.empty().
		if (this.primaryFacets == null) {
			return MdList.empty();
		}
		return this.primaryFacets;
	}

	public FieldExRtMetadataBuilder addSecondaryFacets(final IValueFacetRtMetadata secondaryFacets) {
		this.checkNotLocked();
		// Follows the same lazy-creation and ordering rules as the primary facet list, applied to
		// the separate secondary list.
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.add(secondaryFacets);
		return this;
	}

	public FieldExRtMetadataBuilder addAllSecondaryFacets(final Iterable<IValueFacetRtMetadata> secondaryFacets) {
		// Runs the assertion before the lock check, as the primary facet overload does.
		MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
		this.checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IValueFacetRtMetadata secondaryFacet : secondaryFacets) {
			this.secondaryFacets.add(secondaryFacet);
		}
		return this;
	}

	public FieldExRtMetadataBuilder addAllSecondaryFacets(final Collection<IValueFacetRtMetadata> secondaryFacets) {
		this.checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.addAll(secondaryFacets);
		return this;
	}

	public FieldExRtMetadataBuilder clearSecondaryFacets() {
		this.checkNotLocked();
		// Leaves an empty list rather than null, as clearPrimaryFacets does.
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.clear();
		return this;
	}

	public FieldExRtMetadataBuilder setSecondaryFacets(final MdList<IValueFacetRtMetadata> secondaryFacets) {
		this.checkNotLocked();
		// An empty list is stored as null, keeping one form for "no secondary facets".
		if (secondaryFacets.isEmpty()) {
			this.secondaryFacets = null;
			return this;
		}
		this.secondaryFacets = secondaryFacets;
		return this;
	}

	/**
	 * Returns a list of secondary facets.
	 * <p/>
	 * @return a list of secondary facets.
	 */
	@Override
	public MdList<IValueFacetRtMetadata> secondaryFacets() {
		if (this.secondaryFacets == null) {
			return MdList.empty();
		}
		return this.secondaryFacets;
	}

	/**
	 * Returns an unlocked builder with every field unset; names and types must be set before
	 * build() succeeds.
	 */
	public static FieldExRtMetadataBuilder create() {
		return new FieldExRtMetadataBuilder();
	}

	public static FieldExRtMetadataBuilder create(final IFieldExRtMetadata obj) {
		// Assigns the fields directly, which bypasses checkNotLocked and the set methods'
		// empty-to-null step, so the copy starts unlocked even when obj has been built.
		final FieldExRtMetadataBuilder newObj = FieldExRtMetadataBuilder.create();
		newObj.initValue = obj.initValue();
		newObj.names = obj.names();
		newObj.types = obj.types();
		newObj.readOnly = obj.isReadOnly();
		newObj.override = obj.isOverride();
		newObj.hasInitialValue = obj.hasInitialValue();
		newObj.annotations = obj.annotations();
		newObj.primaryFacets = obj.primaryFacets();
		newObj.secondaryFacets = obj.secondaryFacets();
		return newObj;
	}

	/**
	 * Rewraps a set of annotations and copies the facet lists.
	 */
	public void rewrapCollections() {
		// Each list is copied into a new ArrayList and wrapped again, so later add, remove or
		// clear calls work on that copy. This method makes no lock check.
		if (this.primaryFacets != null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(this.primaryFacets));
		}
		if (this.secondaryFacets != null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(this.secondaryFacets));
		}
		if (this.annotations == null) {
			return;
		}
		// The annotations are copied into a new CompactLinkedHashSet in the old set's iteration
		// order, then wrapped.
		final CompactLinkedHashSet<G5Annotation> copy = new CompactLinkedHashSet<>();
		Iterables.addAll(copy, this.annotations);
		this.annotations = MdCollectionsBuilder.wrapMutableSet(copy);
	}

	/**
	 * Transitions builder or built object into built state, when no changes to it's internal structure are possible.
	 * <p/>
	 * @return an object in built state.
	 */
	@Override
	public IFieldExRtMetadata build() {
		// A repeated call does nothing, which lets equals and hashCode call build() every time.
		if (this._locked) {
			return this;
		}

		// The required fields are checked before anything is copied or locked, so a failed build
		// leaves the builder unlocked and unchanged. names is checked first, so a builder missing
		// both fields reports names.
		if (this.names == null) {
			throw new RtMetadataFieldNotInitializedException("names");
		}
		if (this.types == null) {
			throw new RtMetadataFieldNotInitializedException("types");
		}

		// Collections go through MdCollectionsBuilder's copy methods just before locking; null
		// ones stay null.
		if (this.annotations != null) {
			this.annotations = MdCollectionsBuilder.copySet(this.annotations);
		}

		if (this.primaryFacets != null) {
			this.primaryFacets = MdCollectionsBuilder.copyList(this.primaryFacets);
		}

		if (this.secondaryFacets != null) {
			this.secondaryFacets = MdCollectionsBuilder.copyList(this.secondaryFacets);
		}
		this._locked = true;
		return this;
	}

	/**
	 * Shared guard for the mutators; it throws RtMetadataLockedException once build() has run.
	 */
	private void checkNotLocked() {
		if (this._locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * Simple field setter by field name.
	 * <p/>
	 * @param name	field name.
	 * @param obj	assigned value.
	 */
	@Override
	public void setFieldByName(final String name, final Object obj) {
		// Dispatches on the exact, case-sensitive name. The boolean keys are the getter names
		// isReadOnly and isOverride, while the other keys match the field names.
		checkNotLocked();

		if (name.equals("initValue")) {
			// The casts are not checked against the key, so a value of the wrong type throws
			// ClassCastException.
			this.initValue = (IValueRtMetadata) obj;
			return;
		}
		if (name.equals("names")) {
			this.names = (Term) obj;
			return;
		}
		if (name.equals("types")) {
			this.types = (G5TypeSet) obj;
			return;
		}
		if (name.equals("isReadOnly")) {
			// A null value for a boolean key throws NullPointerException while unboxing.
			this.readOnly = (Boolean) obj;
			return;
		}
		if (name.equals("isOverride")) {
			this.override = (Boolean) obj;
			return;
		}
		if (name.equals("hasInitialValue")) {
			this.hasInitialValue = (Boolean) obj;
			return;
		}
		if (name.equals("annotations")) {
			// Collection keys follow the set methods: an empty collection is stored as null, and a
			// non-empty one by reference.
			final MdSet<G5Annotation> collection = (MdSet<G5Annotation>) obj;
			if (collection.isEmpty()) {
				this.annotations = null;
				return;
			}
			this.annotations = collection;
			return;
		}
		if (name.equals("primaryFacets")) {
			final MdList<IValueFacetRtMetadata> collection = (MdList<IValueFacetRtMetadata>) obj;
			if (collection.isEmpty()) {
				this.primaryFacets = null;
				return;
			}
			this.primaryFacets = collection;
			return;
		}
		if (name.equals("secondaryFacets")) {
			final MdList<IValueFacetRtMetadata> collection = (MdList<IValueFacetRtMetadata>) obj;
			if (collection.isEmpty()) {
				this.secondaryFacets = null;
				return;
			}
			this.secondaryFacets = collection;
			return;
		}

		// Any other name, including a misspelled one, is rejected rather than ignored.
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(final Object obj) {
		// Locks this object first, or throws if names or types are missing, so comparing a builder
		// ends its mutable phase.
		build();

		// Self check
		if (obj == this) {
			return true;
		}
		// Not-null check
		if (obj == null) {
			return false;
		}

		// Derived type check
		if (!(obj instanceof IFieldExRtMetadata)) {
			return false;
		}

		// Cast argument
		final IFieldExRtMetadata other = (IFieldExRtMetadata) obj;

		// Compute "initValue" field equality
		if (this.initValue() == null) {
			if (other.initValue() != null) {
				return false;
			}
		} else if (!this.initValue.equals(other.initValue())) {
			return false;
		}

		// Compute "names" field equality
		if (this.names() == null) {
			if (other.names() != null) {
				return false;
			}
		} else if (!this.names.equals(other.names())) {
			return false;
		}

		// Compute "types" field equality
		if (this.types() == null) {
			if (other.types() != null) {
				return false;
			}
		} else if (!this.types.equals(other.types())) {
			return false;
		}

		// Compute "readOnly" field equality
		if (this.readOnly != other.isReadOnly()) {
			return false;
		}

		// Compute "override" field equality
		if (this.override != other.isOverride()) {
			return false;
		}

		// Compute "hasInitialValue" field equality
		if (this.hasInitialValue != other.hasInitialValue()) {
			return false;
		}

		// Compute "annotations" field equality
		if (this.annotations() == null) {
			if (other.annotations() != null) {
				return false;
			}
		} else if (other.annotations() == null) {
			return false;
		} else {
			if (this.annotations().size() != other.annotations().size()) {
				return false;
			}
			for (Iterator<?> thisIterator = this.annotations().iterator(); thisIterator.hasNext();) {
				if (!other.annotations().contains((G5Annotation) thisIterator.next())) {
					return false;
				}
			}
		}

		// Compute "primaryFacets" field equality
		if (this.primaryFacets() == null) {
			if (other.primaryFacets() != null) {
				return false;
			}
		} else if (other.primaryFacets() == null) {
			return false;
		} else {
			Iterator<?> thisIterator = this.primaryFacets().iterator();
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

		// Compute "secondaryFacets" field equality
		if (this.secondaryFacets() == null) {
			if (other.secondaryFacets() != null) {
				return false;
			}
		} else if (other.secondaryFacets() == null) {
			return false;
		} else {
			Iterator<?> thisIterator = this.secondaryFacets().iterator();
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

		return true;
	}

	@Override
	public boolean equalsNoContainer(final Object obj) {
		// Runs exactly the same checks, field by field, as equals.
		build();

		// Self check
		if (obj == this) {
			return true;
		}
		// Not-null check
		if (obj == null) {
			return false;
		}

		// Derived type check
		if (!(obj instanceof IFieldExRtMetadata)) {
			return false;
		}

		// Cast argument
		final IFieldExRtMetadata other = (IFieldExRtMetadata) obj;

		// Compute "initValue" field equality
		if (this.initValue() == null) {
			if (other.initValue() != null) {
				return false;
			}
		} else if (!this.initValue.equals(other.initValue())) {
			return false;
		}

		// Compute "names" field equality
		if (this.names() == null) {
			if (other.names() != null) {
				return false;
			}
		} else if (!this.names.equals(other.names())) {
			return false;
		}

		// Compute "types" field equality
		if (this.types() == null) {
			if (other.types() != null) {
				return false;
			}
		} else if (!this.types.equals(other.types())) {
			return false;
		}

		// Compute "readOnly" field equality
		if (this.readOnly != other.isReadOnly()) {
			return false;
		}

		// Compute "override" field equality
		if (this.override != other.isOverride()) {
			return false;
		}

		// Compute "hasInitialValue" field equality
		if (this.hasInitialValue != other.hasInitialValue()) {
			return false;
		}

		// Compute "annotations" field equality
		if (this.annotations() == null) {
			if (other.annotations() != null) {
				return false;
			}
		} else if (other.annotations() == null) {
			return false;
		} else {
			if (this.annotations().size() != other.annotations().size()) {
				return false;
			}
			for (Iterator<?> thisIterator = this.annotations().iterator(); thisIterator.hasNext();) {
				if (!other.annotations().contains((G5Annotation) thisIterator.next())) {
					return false;
				}
			}
		}

		// Compute "primaryFacets" field equality
		if (this.primaryFacets() == null) {
			if (other.primaryFacets() != null) {
				return false;
			}
		} else if (other.primaryFacets() == null) {
			return false;
		} else {
			Iterator<?> thisIterator = this.primaryFacets().iterator();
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

		// Compute "secondaryFacets" field equality
		if (this.secondaryFacets() == null) {
			if (other.secondaryFacets() != null) {
				return false;
			}
		} else if (other.secondaryFacets() == null) {
			return false;
		} else {
			Iterator<?> thisIterator = this.secondaryFacets().iterator();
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

		return true;
	}

	@Override
	public int hashCode() {
		build();
		// Starts from 58 and skips a null reference field entirely rather than folding in zero.
		// Example: no init value, names hash 1, types hash 2, readOnly true, the other flags false
		// and no collections gives 31*58+1=1799, then 31*1799+2=55771, then 1728902, 53595962 and
		// 1661474822.
		int result = 58;

		if (this.initValue != null) {
			result = 31 * result + this.initValue.hashCode();
		}
		if (this.names != null) {
			result = 31 * result + this.names.hashCode();
		}
		if (this.types != null) {
			result = 31 * result + this.types.hashCode();
		}
		// Each flag always takes part, adding 1 when it is set and 0 otherwise.
		result = 31 * result + (this.readOnly ? 1 : 0);
		result = 31 * result + (this.override ? 1 : 0);
		result = 31 * result + (this.hasInitialValue ? 1 : 0);
		// Annotation hashes are summed, so their order does not count, as in equals. Facet
		// elements are folded in iteration order. An absent or empty collection leaves result
		// unchanged.
		if (this.annotations != null) {
			for (Iterator<?> iterator = this.annotations().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}
		// The getter returns an empty list for null, so this branch always runs, and an empty list
		// adds nothing.
		if (this.primaryFacets() != null) {
			for (Iterator<?> iterator = this.primaryFacets().iterator(); iterator.hasNext();) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		if (this.secondaryFacets() != null) {
			for (Iterator<?> iterator = this.secondaryFacets().iterator(); iterator.hasNext();) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}

		return result;
	}

	@Override
	public int hashCodeNoContainer() {
		// Computes the same value as hashCode, so the two hashes agree for any one object.
		build();
		int result = 58;

		if (this.initValue != null) {
			result = 31 * result + this.initValue.hashCode();
		}
		if (this.names != null) {
			result = 31 * result + this.names.hashCode();
		}
		if (this.types != null) {
			result = 31 * result + this.types.hashCode();
		}
		result = 31 * result + (this.readOnly ? 1 : 0);
		result = 31 * result + (this.override ? 1 : 0);
		result = 31 * result + (this.hasInitialValue ? 1 : 0);
		// Summing the annotation hashes keeps this consistent with equalsNoContainer, which
		// ignores annotation order.
		if (this.annotations != null) {
			for (Iterator<?> iterator = this.annotations().iterator(); iterator.hasNext();) {
				result += Objects.hashCode(iterator.next());
			}
		}
		// Facet hashes are folded in list order, matching the order-sensitive facet comparison in
		// equalsNoContainer.
		if (this.primaryFacets() != null) {
			for (Iterator<?> iterator = this.primaryFacets().iterator(); iterator.hasNext();) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		if (this.secondaryFacets() != null) {
			for (Iterator<?> iterator = this.secondaryFacets().iterator(); iterator.hasNext();) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}

		return result;
	}
}
