/*
 * Builds the runtime metadata for a structure layout: its structural type, its list of fields, its
 * list of constructors and its set of annotations, plus a nested builder for each field's
 * metadata. Both builders are filled through fluent setters and adders or through setFieldByName,
 * and may start as copies of existing metadata via create(obj). build() then checks the required
 * values, replaces the collections with copies from MdCollectionsBuilder and sets a lock that
 * makes later mutators throw. Empty collections are held as null and read back as empty ones.
 * equals, hashCode and their no-container variants call build() first, so comparing or hashing a
 * builder also locks it.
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
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Builder of structure layout runtime metadata. Becomes locked once built.
 */
@IgnoreInDumpHash
public final class BslStructureLayoutRtMetadataBuilder
		implements IBslStructureLayoutRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
	/**
	 * Null while the layout has no fields, and fieldsMd() then answers MdList.empty(). Entries may
	 * be field builders appended by addFieldsMd() or finished field metadata passed in directly.
	 */
	private MdList<? extends BslStructureFieldRtMetadata> fieldsMd;
	/**
	 * Assigned only in build(). fields(), findField() and constructors() delegate to it.
	 */
	private IStructureLayoutRtMetadata.Methods methodsClass;
	/**
	 * Required: build() throws RtMetadataFieldNotInitializedException for "type" while this is
	 * null.
	 */
	private IG5StructuralType type;
	/**
	 * Null while the layout has no constructors, with the same empty-on-read rule as fieldsMd.
	 */
	private MdList<IConstructorRtMetadata> ctorsMd;
	/**
	 * Null while empty. When created here it is a CompactLinkedHashSet, so annotations keep the
	 * order they were added in.
	 */
	private MdSet<G5Annotation> annotations;
	/**
	 * Set once by build(). The set, add, remove and clear methods and setFieldByName test it
	 * through checkNotLocked() and throw RtMetadataLockedException once it is true.
	 */
	private boolean _locked = false;

	/**
	 * Instances come only from the static create() factories.
	 */
	private BslStructureLayoutRtMetadataBuilder() {
	}

	/**
	 * Checks the lock, then appends a new empty field builder and returns it, so the caller fills
	 * the field in place. The list holds that same builder object, so later setter calls on it
	 * change the appended entry.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public BslStructureFieldRtMetadataBuilder addFieldsMd() {
		checkNotLocked();
		// The list is created on the first add, so a layout that never gets a field keeps fieldsMd
		// null.
		if (fieldsMd == null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		BslStructureFieldRtMetadataBuilder field = BslStructureFieldRtMetadataBuilder.create();
		((List) fieldsMd).add(field);
		return field;
	}

	/**
	 * Appends the given field metadata as it is, without copying it, and returns this builder for
	 * chaining.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public BslStructureLayoutRtMetadataBuilder addFieldsMd(BslStructureFieldRtMetadata fieldMd) {
		checkNotLocked();
		if (fieldsMd == null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List) fieldsMd).add(fieldMd);
		return this;
	}

	/**
	 * Keeps the passed list itself, not a copy. An empty list is stored as null to keep the
	 * null-means-empty rule. The argument must not be null, since isEmpty() is called on it.
	 */
	public BslStructureLayoutRtMetadataBuilder setFieldsMd(MdList<? extends BslStructureFieldRtMetadata> fieldsMd) {
		checkNotLocked();
		if (fieldsMd.isEmpty()) {
			this.fieldsMd = null;
			return this;
		}
		this.fieldsMd = fieldsMd;
		return this;
	}

	/**
	 * Substitutes MdList.empty() for the null that stands for no fields, so this getter does not
	 * hand out null.
	 */
	@Override
	public MdList<? extends BslStructureFieldRtMetadata> fieldsMd() {
		if (fieldsMd == null) {
			return MdList.empty();
		}
		return fieldsMd;
	}

	/**
	 * Null is accepted here, but build() then throws RtMetadataFieldNotInitializedException for
	 * "type".
	 */
	public BslStructureLayoutRtMetadataBuilder setType(IG5StructuralType type) {
		checkNotLocked();
		this.type = type;
		return this;
	}

	@Override
	public IG5StructuralType type() {
		return type;
	}

	/**
	 * Follows the same pattern as addFieldsMd(): a new constructor builder is appended and
	 * returned for filling in place. No raw cast is needed, because ctorsMd has a concrete element
	 * type.
	 */
	public ConstructorRtMetadataBuilder addCtorsMd() {
		checkNotLocked();
		if (ctorsMd == null) {
			ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		ConstructorRtMetadataBuilder ctor = ConstructorRtMetadataBuilder.create();
		ctorsMd.add(ctor);
		return ctor;
	}

	/**
	 * Appends the given constructor metadata as it is and returns this builder for chaining.
	 */
	public BslStructureLayoutRtMetadataBuilder addCtorsMd(IConstructorRtMetadata obj) {
		checkNotLocked();
		if (ctorsMd == null) {
			ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		ctorsMd.add(obj);
		return this;
	}

	/**
	 * Same rule as setFieldsMd: the list is kept by reference, empty becomes null, and a null
	 * argument fails on isEmpty().
	 */
	public BslStructureLayoutRtMetadataBuilder setCtorsMd(MdList<IConstructorRtMetadata> ctorsMd) {
		checkNotLocked();
		if (ctorsMd.isEmpty()) {
			this.ctorsMd = null;
			return this;
		}
		this.ctorsMd = ctorsMd;
		return this;
	}

	@Override
	public MdList<IConstructorRtMetadata> ctorsMd() {
		if (ctorsMd == null) {
			return MdList.empty();
		}
		return ctorsMd;
	}

	/**
	 * methodsClass is assigned only in build(). Before the layout is built it is null, so this
	 * call and the two below fail with NullPointerException.
	 */
	@Override
	public List<? extends IStructureLayout.Field> fields() {
		return methodsClass.fields();
	}

	/**
	 * Answers through the helper that build() creates. See fields() for the precondition.
	 */
	@Override
	public IStructureLayout.Field findField(final String fieldName) {
		return methodsClass.findField(fieldName);
	}

	/**
	 * Answers through the helper that build() creates. See fields() for the precondition.
	 */
	@Override
	public Collection<? extends IStructureLayout.Constructor> constructors() {
		return methodsClass.constructors();
	}

	/**
	 * Creates the linked set on first use, so annotations keep the order in which they were added.
	 */
	public BslStructureLayoutRtMetadataBuilder addAnnotations(G5Annotation annotations) {
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.add(annotations);
		return this;
	}

	/**
	 * Runs MdCollectionsBuilder.assertCollectionIsLinked on the argument before even the lock
	 * check, and the Collection overload below does not. For a List or Set argument Java picks the
	 * Collection overload, because it is the more specific one.
	 */
	public BslStructureLayoutRtMetadataBuilder addAllAnnotations(Iterable<G5Annotation> annotations) {
		MdCollectionsBuilder.assertCollectionIsLinked(annotations);
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		// Adds one annotation at a time, keeping the argument's iteration order in the linked set.
		for (G5Annotation v : annotations) {
			this.annotations.add(v);
		}
		return this;
	}

	/**
	 * Creates the set if needed and adds the whole collection through addAll, without the
	 * linked-collection assertion.
	 */
	public BslStructureLayoutRtMetadataBuilder addAllAnnotations(Collection<G5Annotation> annotations) {
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.addAll(annotations);
		return this;
	}

	/**
	 * Setting an empty set through setAnnotations stores null, while this leaves an empty set that
	 * is not null. annotations() returns an empty set in both cases, and equals treats the two
	 * alike.
	 */
	public BslStructureLayoutRtMetadataBuilder clearAnnotations() {
		checkNotLocked();
		if (annotations == null) {
			annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		annotations.clear();
		return this;
	}

	/**
	 * With no set yet there is nothing to remove, so it returns without creating one. Removing the
	 * last annotation leaves an empty set rather than null.
	 */
	public BslStructureLayoutRtMetadataBuilder removeAnnotations(G5Annotation annotations) {
		checkNotLocked();
		if (this.annotations == null) {
			return this;
		}
		this.annotations.remove(annotations);
		return this;
	}

	/**
	 * Keeps the passed set itself, so later add or remove calls through this builder go to that
	 * same set object. An empty set is stored as null.
	 */
	public BslStructureLayoutRtMetadataBuilder setAnnotations(MdSet<G5Annotation> annotations) {
		checkNotLocked();
		if (annotations.isEmpty()) {
			this.annotations = null;
			return this;
		}
		this.annotations = annotations;
		return this;
	}

	/**
	 * Returns MdSet.empty() in place of null, so callers do not need a null check.
	 */
	@Override
	public MdSet<G5Annotation> annotations() {
		if (annotations == null) {
			return MdSet.empty();
		}
		return annotations;
	}

	/**
	 * Builder of structure field runtime metadata.
	 */
	@IgnoreInDumpHash
	public final static class BslStructureFieldRtMetadataBuilder implements
			BslStructureFieldRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt {
		/**
		 * Optional: build() does not require it. It is stored apart from hasInitialValue, and no
		 * setter here derives one from the other.
		 */
		private IValueRtMetadata initValue;
		/**
		 * Required: build() throws RtMetadataFieldNotInitializedException("names") while this is
		 * null.
		 */
		private Term names;
		/**
		 * Required: build() throws RtMetadataFieldNotInitializedException("types") while this is
		 * null, after names has passed its check.
		 */
		private G5TypeSet types;
		/**
		 * The three flags start false, and build() does not check them.
		 */
		private boolean readOnly;
		private boolean override;
		private boolean hasInitialValue;
		/**
		 * Null while empty, and annotations() then answers MdSet.empty().
		 */
		private MdSet<G5Annotation> annotations;
		/**
		 * Null while empty. The two facet lists are ordered, and equals and hashCode both depend
		 * on the order of their elements.
		 */
		private MdList<IValueFacetRtMetadata> primaryFacets;
		private MdList<IValueFacetRtMetadata> secondaryFacets;
		/**
		 * Set once by build(). From then on checkNotLocked() makes the mutators throw
		 * RtMetadataLockedException.
		 */
		private boolean _locked = false;

		/**
		 * Instances come only from the static create() factories.
		 */
		private BslStructureFieldRtMetadataBuilder() {
		}

		/**
		 * Null is allowed, as the annotation marks, and clears any earlier value. hasInitialValue
		 * is left unchanged.
		 */
		public BslStructureFieldRtMetadataBuilder setInitValue(@Nullable IValueRtMetadata initValue) {
			checkNotLocked();
			this.initValue = initValue;
			return this;
		}

		@Override
		public IValueRtMetadata initValue() {
			return initValue;
		}

		public BslStructureFieldRtMetadataBuilder setNames(Term names) {
			checkNotLocked();
			this.names = names;
			return this;
		}

		@Override
		public Term names() {
			return names;
		}

		public BslStructureFieldRtMetadataBuilder setTypes(G5TypeSet types) {
			checkNotLocked();
			this.types = types;
			return this;
		}

		@Override
		public G5TypeSet types() {
			return types;
		}

		public BslStructureFieldRtMetadataBuilder setReadOnly(boolean readOnly) {
			checkNotLocked();
			this.readOnly = readOnly;
			return this;
		}

		@Override
		public boolean isReadOnly() {
			return readOnly;
		}

		public BslStructureFieldRtMetadataBuilder setOverride(boolean override) {
			checkNotLocked();
			this.override = override;
			return this;
		}

		@Override
		public boolean isOverride() {
			return override;
		}

		/**
		 * Stored exactly as given. It is not compared with initValue anywhere here.
		 */
		public BslStructureFieldRtMetadataBuilder setHasInitialValue(boolean hasInitialValue) {
			checkNotLocked();
			this.hasInitialValue = hasInitialValue;
			return this;
		}

		@Override
		public boolean hasInitialValue() {
			return hasInitialValue;
		}

		/**
		 * The annotation methods below mirror the layout's own: the linked set is created on first
		 * use, the Iterable overload runs assertCollectionIsLinked, clear leaves an empty set, and
		 * setAnnotations stores null for an empty argument.
		 */
		public BslStructureFieldRtMetadataBuilder addAnnotations(G5Annotation annotations) {
			checkNotLocked();
			if (this.annotations == null) {
				this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
			}
			this.annotations.add(annotations);
			return this;
		}

		/**
		 * For a List or Set argument Java picks the Collection overload instead, so this assertion
		 * runs only for other Iterable types.
		 */
		public BslStructureFieldRtMetadataBuilder addAllAnnotations(Iterable<G5Annotation> annotations) {
			MdCollectionsBuilder.assertCollectionIsLinked(annotations);
			checkNotLocked();
			if (this.annotations == null) {
				this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
			}
			for (G5Annotation v : annotations) {
				this.annotations.add(v);
			}
			return this;
		}

		public BslStructureFieldRtMetadataBuilder addAllAnnotations(Collection<G5Annotation> annotations) {
			checkNotLocked();
			if (this.annotations == null) {
				this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
			}
			this.annotations.addAll(annotations);
			return this;
		}

		public BslStructureFieldRtMetadataBuilder clearAnnotations() {
			checkNotLocked();
			if (annotations == null) {
				annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
			}
			annotations.clear();
			return this;
		}

		public BslStructureFieldRtMetadataBuilder removeAnnotations(G5Annotation annotations) {
			checkNotLocked();
			if (this.annotations == null) {
				return this;
			}
			this.annotations.remove(annotations);
			return this;
		}

		/**
		 * Keeps the passed set by reference. A null argument fails on isEmpty().
		 */
		public BslStructureFieldRtMetadataBuilder setAnnotations(MdSet<G5Annotation> annotations) {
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
		 * Facet lists are created on first use and backed by an ArrayList, so facets stay in the
		 * order they were added.
		 */
		public BslStructureFieldRtMetadataBuilder addPrimaryFacets(IValueFacetRtMetadata primaryFacets) {
			checkNotLocked();
			if (this.primaryFacets == null) {
				this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			}
			this.primaryFacets.add(primaryFacets);
			return this;
		}

		/**
		 * Runs the linked-collection assertion before the lock check, just as the annotation
		 * overload does. Collections go to the overload below.
		 */
		public BslStructureFieldRtMetadataBuilder addAllPrimaryFacets(Iterable<IValueFacetRtMetadata> primaryFacets) {
			MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
			checkNotLocked();
			if (this.primaryFacets == null) {
				this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			}
			for (IValueFacetRtMetadata v : primaryFacets) {
				this.primaryFacets.add(v);
			}
			return this;
		}

		public BslStructureFieldRtMetadataBuilder addAllPrimaryFacets(Collection<IValueFacetRtMetadata> primaryFacets) {
			checkNotLocked();
			if (this.primaryFacets == null) {
				this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			}
			this.primaryFacets.addAll(primaryFacets);
			return this;
		}

		/**
		 * Leaves an empty list that is not null, whereas setPrimaryFacets with an empty list
		 * stores null. primaryFacets() reads empty in both cases.
		 */
		public BslStructureFieldRtMetadataBuilder clearPrimaryFacets() {
			checkNotLocked();
			if (primaryFacets == null) {
				primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			}
			primaryFacets.clear();
			return this;
		}

		/**
		 * Keeps the passed list by reference, stores null for an empty one, and fails on isEmpty()
		 * for a null argument.
		 */
		public BslStructureFieldRtMetadataBuilder setPrimaryFacets(MdList<IValueFacetRtMetadata> primaryFacets) {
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
		 * The secondary facets follow exactly the same rules as the primary ones, in a separate
		 * list.
		 */
		public BslStructureFieldRtMetadataBuilder addSecondaryFacets(IValueFacetRtMetadata secondaryFacets) {
			checkNotLocked();
			if (this.secondaryFacets == null) {
				this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			}
			this.secondaryFacets.add(secondaryFacets);
			return this;
		}

		public BslStructureFieldRtMetadataBuilder addAllSecondaryFacets(Iterable<IValueFacetRtMetadata> secondaryFacets) {
			MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
			checkNotLocked();
			if (this.secondaryFacets == null) {
				this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			}
			for (IValueFacetRtMetadata v : secondaryFacets) {
				this.secondaryFacets.add(v);
			}
			return this;
		}

		public BslStructureFieldRtMetadataBuilder addAllSecondaryFacets(Collection<IValueFacetRtMetadata> secondaryFacets) {
			checkNotLocked();
			if (this.secondaryFacets == null) {
				this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			}
			this.secondaryFacets.addAll(secondaryFacets);
			return this;
		}

		public BslStructureFieldRtMetadataBuilder clearSecondaryFacets() {
			checkNotLocked();
			if (secondaryFacets == null) {
				secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
			}
			secondaryFacets.clear();
			return this;
		}

		public BslStructureFieldRtMetadataBuilder setSecondaryFacets(MdList<IValueFacetRtMetadata> secondaryFacets) {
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
		 * Starts with every reference field null and every flag false. names and types must be set
		 * before build().
		 */
		public static BslStructureFieldRtMetadataBuilder create() {
			BslStructureFieldRtMetadataBuilder newObj = new BslStructureFieldRtMetadataBuilder();
			return newObj;
		}

		/**
		 * The collections taken from obj are copied by rewrapCollections(), so edits do not reach
		 * them. When obj is a builder from this file, its unset collections arrive as empty ones,
		 * not null.
		 */
		public static BslStructureFieldRtMetadataBuilder create(BslStructureFieldRtMetadata obj) {
			BslStructureFieldRtMetadataBuilder newObj = create();
			newObj.initValue = obj.initValue();
			newObj.names = obj.names();
			newObj.types = obj.types();
			newObj.readOnly = obj.isReadOnly();
			newObj.override = obj.isOverride();
			newObj.hasInitialValue = obj.hasInitialValue();
			newObj.annotations = obj.annotations();
			newObj.primaryFacets = obj.primaryFacets();
			newObj.secondaryFacets = obj.secondaryFacets();
			// Must come after the assignments, because it replaces the collections just taken from
			// obj.
			newObj.rewrapCollections();
			return newObj;
		}

		/**
		 * Moves annotations into a new linked set, keeping their order, so later add or remove
		 * calls do not reach the set taken over in create(obj). The facet lists are copied into
		 * new lists as well.
		 */
		public void rewrapCollections() {
			// The facet lists are copied before the annotation step, because the early return for
			// null annotations would otherwise skip them.
			if (primaryFacets != null) {
				primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(primaryFacets));
			}
			if (secondaryFacets != null) {
				secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(secondaryFacets));
			}
			if (annotations == null) {
				return;
			}
			CompactLinkedHashSet<G5Annotation> annotationsCopy = new CompactLinkedHashSet<>();
			Iterables.addAll(annotationsCopy, annotations);
			annotations = MdCollectionsBuilder.wrapMutableSet(annotationsCopy);
		}

		/**
		 * Idempotent: once locked, it returns at once without checking again. Both required-value
		 * checks run before any collection is touched, so a failed build leaves the builder
		 * unlocked and unchanged.
		 */
		@Override
		public BslStructureFieldRtMetadata build() {
			// Already built and locked
			if (_locked) {
				return this;
			}
			// names is checked before types, so when both are missing the exception reports
			// "names".
			if (names == null) {
				throw new RtMetadataFieldNotInitializedException("names");
			}
			if (types == null) {
				throw new RtMetadataFieldNotInitializedException("types");
			}
			// Each collection that is present is replaced by what MdCollectionsBuilder returns for
			// it, before the lock is set.
			if (annotations != null) {
				annotations = MdCollectionsBuilder.copySet(annotations);
			}
			if (primaryFacets != null) {
				primaryFacets = MdCollectionsBuilder.copyList(primaryFacets);
			}
			if (secondaryFacets != null) {
				secondaryFacets = MdCollectionsBuilder.copyList(secondaryFacets);
			}
			// Set last, only after both checks and all copies have succeeded.
			_locked = true;
			return this;
		}

		/**
		 * Called first by the setters, adders, removers, clearers and setFieldByName.
		 * rewrapCollections does not call it.
		 */
		private void checkNotLocked() {
			if (_locked) {
				throw new RtMetadataLockedException();
			}
		}

		/**
		 * Sets one value by key, going around the typed setters but not around the lock. The keys
		 * for the flags are the getter names isReadOnly and isOverride. A value of the wrong type
		 * throws ClassCastException, and null for a flag throws NullPointerException on unboxing.
		 * Collections follow the same empty-to-null rule as the setters, and an unknown key throws
		 * IllegalArgumentException.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void setFieldByName(String name, Object obj) {
			checkNotLocked();
			if (name.equals("initValue")) {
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
				this.readOnly = ((Boolean) obj).booleanValue();
				return;
			}
			if (name.equals("isOverride")) {
				this.override = ((Boolean) obj).booleanValue();
				return;
			}
			if (name.equals("hasInitialValue")) {
				this.hasInitialValue = ((Boolean) obj).booleanValue();
				return;
			}
			if (name.equals("annotations")) {
				if (((MdSet<G5Annotation>) obj).isEmpty()) {
					this.annotations = null;
					return;
				}
				this.annotations = (MdSet<G5Annotation>) obj;
				return;
			}
			if (name.equals("primaryFacets")) {
				if (((MdList<IValueFacetRtMetadata>) obj).isEmpty()) {
					this.primaryFacets = null;
					return;
				}
				this.primaryFacets = (MdList<IValueFacetRtMetadata>) obj;
				return;
			}
			if (name.equals("secondaryFacets")) {
				if (((MdList<IValueFacetRtMetadata>) obj).isEmpty()) {
					this.secondaryFacets = null;
					return;
				}
				this.secondaryFacets = (MdList<IValueFacetRtMetadata>) obj;
				return;
			}
			throw new IllegalArgumentException("Unknown field: " + name);
		}

		/**
		 * Calls build() first, so comparing locks this builder and throws
		 * RtMetadataFieldNotInitializedException if names or types is missing. build() is not
		 * called on obj. Scalars are compared with null-aware equals and flags directly.
		 */
		@Override
		public boolean equals(final Object obj) {
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof BslStructureFieldRtMetadata)) {
				return false;
			}
			BslStructureFieldRtMetadata o = (BslStructureFieldRtMetadata) obj;
			if (this.initValue() == null) {
				if (o.initValue() != null) {
					return false;
				}
			} else if (!this.initValue.equals(o.initValue())) {
				return false;
			}
			if (this.names() == null) {
				if (o.names() != null) {
					return false;
				}
			} else if (!this.names.equals(o.names())) {
				return false;
			}
			if (this.types() == null) {
				if (o.types() != null) {
					return false;
				}
			} else if (!this.types.equals(o.types())) {
				return false;
			}
			if (this.readOnly != o.isReadOnly()) {
				return false;
			}
			if (this.override != o.isOverride()) {
				return false;
			}
			if (this.hasInitialValue != o.hasInitialValue()) {
				return false;
			}
			{
				// Annotations are compared as sets: the sizes must match and each of ours must be
				// contained in theirs, so order does not matter. Because the getters substitute
				// empty for null, an unset side equals an empty one.
				if (this.annotations() == null) {
					if (o.annotations() != null) {
						return false;
					}
				} else {
					if (o.annotations() == null) {
						return false;
					}
					if (this.annotations().size() != o.annotations().size()) {
						return false;
					}
					for (final Iterator<? extends G5Annotation> it1 = this.annotations().iterator(); it1.hasNext();) {
						if (!o.annotations().contains(it1.next())) {
							return false;
						}
					}
				}
			}
			{
				// Compared in order: both iterators advance together, and a leftover element on
				// either side means the lengths differ. For example, [a, b] against [b, a] fails
				// at the first pair.
				if (this.primaryFacets() == null) {
					if (o.primaryFacets() != null) {
						return false;
					}
				} else {
					if (o.primaryFacets() == null) {
						return false;
					}
					Iterator<?> it1 = this.primaryFacets().iterator();
					Iterator<?> it2 = o.primaryFacets().iterator();
					while (it1.hasNext()) {
						if (!it2.hasNext()) {
							return false;
						}
						if (!Objects.equals(it1.next(), it2.next())) {
							return false;
						}
					}
					if (it2.hasNext()) {
						return false;
					}
				}
			}
			{
				// The same ordered pairwise check, applied to the secondary facets.
				if (this.secondaryFacets() == null) {
					if (o.secondaryFacets() != null) {
						return false;
					}
				} else {
					if (o.secondaryFacets() == null) {
						return false;
					}
					Iterator<?> it1 = this.secondaryFacets().iterator();
					Iterator<?> it2 = o.secondaryFacets().iterator();
					while (it1.hasNext()) {
						if (!it2.hasNext()) {
							return false;
						}
						if (!Objects.equals(it1.next(), it2.next())) {
							return false;
						}
					}
					if (it2.hasNext()) {
						return false;
					}
				}
			}
			return true;
		}

		/**
		 * Performs the same checks as equals(), in the same order, and likewise locks this builder
		 * through build().
		 */
		@Override
		public boolean equalsNoContainer(final Object obj) {
			build();
			if (obj == this) {
				return true;
			}
			if (obj == null) {
				return false;
			}
			if (!(obj instanceof BslStructureFieldRtMetadata)) {
				return false;
			}
			BslStructureFieldRtMetadata o = (BslStructureFieldRtMetadata) obj;
			if (this.initValue() == null) {
				if (o.initValue() != null) {
					return false;
				}
			} else if (!this.initValue.equals(o.initValue())) {
				return false;
			}
			if (this.names() == null) {
				if (o.names() != null) {
					return false;
				}
			} else if (!this.names.equals(o.names())) {
				return false;
			}
			if (this.types() == null) {
				if (o.types() != null) {
					return false;
				}
			} else if (!this.types.equals(o.types())) {
				return false;
			}
			if (this.readOnly != o.isReadOnly()) {
				return false;
			}
			if (this.override != o.isOverride()) {
				return false;
			}
			if (this.hasInitialValue != o.hasInitialValue()) {
				return false;
			}
			{
				if (this.annotations() == null) {
					if (o.annotations() != null) {
						return false;
					}
				} else {
					if (o.annotations() == null) {
						return false;
					}
					if (this.annotations().size() != o.annotations().size()) {
						return false;
					}
					for (final Iterator<? extends G5Annotation> it1 = this.annotations().iterator(); it1.hasNext();) {
						if (!o.annotations().contains(it1.next())) {
							return false;
						}
					}
				}
			}
			{
				if (this.primaryFacets() == null) {
					if (o.primaryFacets() != null) {
						return false;
					}
				} else {
					if (o.primaryFacets() == null) {
						return false;
					}
					Iterator<?> it1 = this.primaryFacets().iterator();
					Iterator<?> it2 = o.primaryFacets().iterator();
					while (it1.hasNext()) {
						if (!it2.hasNext()) {
							return false;
						}
						if (!Objects.equals(it1.next(), it2.next())) {
							return false;
						}
					}
					if (it2.hasNext()) {
						return false;
					}
				}
			}
			{
				if (this.secondaryFacets() == null) {
					if (o.secondaryFacets() != null) {
						return false;
					}
				} else {
					if (o.secondaryFacets() == null) {
						return false;
					}
					Iterator<?> it1 = this.secondaryFacets().iterator();
					Iterator<?> it2 = o.secondaryFacets().iterator();
					while (it1.hasNext()) {
						if (!it2.hasNext()) {
							return false;
						}
						if (!Objects.equals(it1.next(), it2.next())) {
							return false;
						}
					}
					if (it2.hasNext()) {
						return false;
					}
				}
			}
			return true;
		}

		/**
		 * Also calls build(), with the same locking and exceptions. The hash starts at 58 and
		 * folds each present value in as 31 * result + hash. A null initValue adds no step at all.
		 * Annotation hashes are simply added, so their order does not matter. hashCodeNoContainer
		 * computes the same value.
		 */
		@Override
		public int hashCode() {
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
			// Example with names hash 2, types hash 3, no initValue and all flags false: 58
			// becomes 31*58+2 = 1800, then 31*1800+3 = 55803, then three steps of 31*x+0 give
			// 1662427173.
			result = 31 * result + (this.readOnly ? 1 : 0);
			result = 31 * result + (this.override ? 1 : 0);
			result = 31 * result + (this.hasInitialValue ? 1 : 0);
			if (annotations != null) {
				for (final Iterator<?> it1 = this.annotations().iterator(); it1.hasNext();) {
					final Object obj = it1.next();
					result = result + Objects.hashCode(obj);
				}
			}
			// Facet hashes are folded by multiply-and-add, so their order changes the hash, in
			// line with the ordered comparison in equals. Results past the int range wrap around
			// silently.
			if (primaryFacets() != null) {
				for (final Iterator<?> it1 = this.primaryFacets().iterator(); it1.hasNext();) {
					final Object obj = it1.next();
					result = result * 31 + Objects.hashCode(obj);
				}
			}
			if (secondaryFacets() != null) {
				for (final Iterator<?> it1 = this.secondaryFacets().iterator(); it1.hasNext();) {
					final Object obj = it1.next();
					result = result * 31 + Objects.hashCode(obj);
				}
			}
			return result;
		}

		/**
		 * The body matches hashCode() line for line, so both give the same value for one field and
		 * agree with both equality methods.
		 */
		@Override
		public int hashCodeNoContainer() {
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
			if (annotations != null) {
				for (final Iterator<?> it1 = this.annotations().iterator(); it1.hasNext();) {
					final Object obj = it1.next();
					result = result + Objects.hashCode(obj);
				}
			}
			if (primaryFacets() != null) {
				for (final Iterator<?> it1 = this.primaryFacets().iterator(); it1.hasNext();) {
					final Object obj = it1.next();
					result = result * 31 + Objects.hashCode(obj);
				}
			}
			if (secondaryFacets() != null) {
				for (final Iterator<?> it1 = this.secondaryFacets().iterator(); it1.hasNext();) {
					final Object obj = it1.next();
					result = result * 31 + Objects.hashCode(obj);
				}
			}
			return result;
		}
	}

	/**
	 * Starts unlocked, with no type and all collections null. setType must be called before
	 * build().
	 */
	public static BslStructureLayoutRtMetadataBuilder create() {
		BslStructureLayoutRtMetadataBuilder newObj = new BslStructureLayoutRtMetadataBuilder();
		return newObj;
	}

	/**
	 * The lists and set taken from obj are copied by rewrapCollections(), so edits do not reach
	 * them. Its unset collections arrive as empty ones, not null.
	 */
	public static BslStructureLayoutRtMetadataBuilder create(IBslStructureLayoutRtMetadata obj) {
		BslStructureLayoutRtMetadataBuilder newObj = create();
		// The entries themselves are not copied: rewrapCollections copies only the list, so field
		// and constructor objects stay shared with obj.
		newObj.fieldsMd = obj.fieldsMd();
		newObj.type = obj.type();
		newObj.ctorsMd = obj.ctorsMd();
		newObj.annotations = obj.annotations();
		newObj.rewrapCollections();
		return newObj;
	}

	/**
	 * Gives annotations a fresh linked set, keeping order, so edits do not reach the set taken
	 * over in create(obj). fieldsMd and ctorsMd are copied into new lists too.
	 */
	public void rewrapCollections() {
		// The ArrayList copy holds the same entry references, so builders in the list are still
		// shared with their source.
		if (fieldsMd != null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<BslStructureFieldRtMetadata>(fieldsMd));
		}
		if (ctorsMd != null) {
			ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(ctorsMd));
		}
		// The lists are copied before the annotation step, because the early return for null
		// annotations would otherwise skip them.
		if (annotations == null) {
			return;
		}
		CompactLinkedHashSet<G5Annotation> annotationsCopy = new CompactLinkedHashSet<>();
		Iterables.addAll(annotationsCopy, annotations);
		annotations = MdCollectionsBuilder.wrapMutableSet(annotationsCopy);
	}

	/**
	 * Idempotent like the field builder's. fieldsMd is copied before the type check, so a build
	 * that throws for a missing type has already swapped fieldsMd for the copy while the builder
	 * stays unlocked.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public IBslStructureLayoutRtMetadata build() {
		// Already built and locked
		if (this._locked) {
			return this;
		}
		if (fieldsMd != null) {
			fieldsMd = MdCollectionsBuilder.copyList(fieldsMd);
		}
		if (type == null) {
			throw new RtMetadataFieldNotInitializedException("type");
		}
		if (ctorsMd != null) {
			ctorsMd = MdCollectionsBuilder.copyList(ctorsMd);
		}
		if (annotations != null) {
			annotations = MdCollectionsBuilder.copySet(annotations);
		}
		// Created after the collections are replaced and before _locked is set, so the helper
		// exists whenever the layout reports as built.
		this.methodsClass = new IStructureLayoutRtMetadata.Methods(this);
		_locked = true;
		return this;
	}

	/**
	 * Called first by the mutators. rewrapCollections does not call it.
	 */
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * The keys are fieldsMd, type, ctorsMd and annotations. Collection values go through the same
	 * empty-to-null rule as the setters and are stored as given, with no copy. An unknown key
	 * throws IllegalArgumentException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setFieldByName(String name, Object obj) {
		checkNotLocked();
		if (name.equals("fieldsMd")) {
			if (((MdList<? extends BslStructureFieldRtMetadata>) obj).isEmpty()) {
				this.fieldsMd = null;
				return;
			}
			this.fieldsMd = (MdList<? extends BslStructureFieldRtMetadata>) obj;
			return;
		}
		if (name.equals("type")) {
			this.type = (IG5StructuralType) obj;
			return;
		}
		if (name.equals("ctorsMd")) {
			if (((MdList<IConstructorRtMetadata>) obj).isEmpty()) {
				this.ctorsMd = null;
				return;
			}
			this.ctorsMd = (MdList<IConstructorRtMetadata>) obj;
			return;
		}
		if (name.equals("annotations")) {
			if (((MdSet<G5Annotation>) obj).isEmpty()) {
				this.annotations = null;
				return;
			}
			this.annotations = (MdSet<G5Annotation>) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Builds this layout first, so a missing type throws here and the layout becomes locked.
	 * Fields and constructors are compared pairwise in order with
	 * RtMetadataUtils.equalsNoContainer, the type with equals, and annotations as a set.
	 */
	@Override
	public boolean equals(final Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IBslStructureLayoutRtMetadata)) {
			return false;
		}
		IBslStructureLayoutRtMetadata o = (IBslStructureLayoutRtMetadata) obj;
		{
			if (this.fieldsMd() == null) {
				if (o.fieldsMd() != null) {
					return false;
				}
			} else {
				if (o.fieldsMd() == null) {
					return false;
				}
				Iterator<?> it1 = this.fieldsMd().iterator();
				Iterator<?> it2 = o.fieldsMd().iterator();
				while (it1.hasNext()) {
					if (!it2.hasNext()) {
						return false;
					}
					// Each entry of this layout's list is cast to IRtMetadataBuilt, so an entry of
					// any other kind throws ClassCastException. The nested field builder
					// implements it.
					if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it1.next(), it2.next())) {
						return false;
					}
				}
				if (it2.hasNext()) {
					return false;
				}
			}
		}
		// After the successful build() above, type is not null, so the null branch only matters
		// for the other object.
		if (this.type() == null) {
			if (o.type() != null) {
				return false;
			}
		} else if (!this.type.equals(o.type())) {
			return false;
		}
		{
			if (this.ctorsMd() == null) {
				if (o.ctorsMd() != null) {
					return false;
				}
			} else {
				if (o.ctorsMd() == null) {
					return false;
				}
				Iterator<?> it1 = this.ctorsMd().iterator();
				Iterator<?> it2 = o.ctorsMd().iterator();
				while (it1.hasNext()) {
					if (!it2.hasNext()) {
						return false;
					}
					if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it1.next(), it2.next())) {
						return false;
					}
				}
				if (it2.hasNext()) {
					return false;
				}
			}
		}
		{
			// Set comparison: equal size and containment, so order does not matter, and empty
			// equals unset because the getters substitute empty for null.
			if (this.annotations() == null) {
				if (o.annotations() != null) {
					return false;
				}
			} else {
				if (o.annotations() == null) {
					return false;
				}
				if (this.annotations().size() != o.annotations().size()) {
					return false;
				}
				for (final Iterator<? extends G5Annotation> it1 = this.annotations().iterator(); it1.hasNext();) {
					if (!o.annotations().contains(it1.next())) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Performs the same checks as equals(), in the same order, including the build() call on this
	 * layout only.
	 */
	@Override
	public boolean equalsNoContainer(final Object obj) {
		this.build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IBslStructureLayoutRtMetadata)) {
			return false;
		}
		IBslStructureLayoutRtMetadata o = (IBslStructureLayoutRtMetadata) obj;
		{
			if (this.fieldsMd() == null) {
				if (o.fieldsMd() != null) {
					return false;
				}
			} else {
				if (o.fieldsMd() == null) {
					return false;
				}
				Iterator<?> it1 = this.fieldsMd().iterator();
				Iterator<?> it2 = o.fieldsMd().iterator();
				while (it1.hasNext()) {
					if (!it2.hasNext()) {
						return false;
					}
					if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it1.next(), it2.next())) {
						return false;
					}
				}
				if (it2.hasNext()) {
					return false;
				}
			}
		}
		if (this.type() == null) {
			if (o.type() != null) {
				return false;
			}
		} else if (!this.type.equals(o.type())) {
			return false;
		}
		{
			if (this.ctorsMd() == null) {
				if (o.ctorsMd() != null) {
					return false;
				}
			} else {
				if (o.ctorsMd() == null) {
					return false;
				}
				Iterator<?> it1 = this.ctorsMd().iterator();
				Iterator<?> it2 = o.ctorsMd().iterator();
				while (it1.hasNext()) {
					if (!it2.hasNext()) {
						return false;
					}
					if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) it1.next(), it2.next())) {
						return false;
					}
				}
				if (it2.hasNext()) {
					return false;
				}
			}
		}
		{
			if (this.annotations() == null) {
				if (o.annotations() != null) {
					return false;
				}
			} else {
				if (o.annotations() == null) {
					return false;
				}
				if (this.annotations().size() != o.annotations().size()) {
					return false;
				}
				for (final Iterator<? extends G5Annotation> it1 = this.annotations().iterator(); it1.hasNext();) {
					if (!o.annotations().contains(it1.next())) {
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Starts at 58 and folds in, in order, each field's and each constructor's
	 * RtMetadataUtils.hashCodeNoContainer and the type's hash as 31 * result + h. Annotation
	 * hashes are then simply added. Example: type hash 5, no fields or constructors and one
	 * annotation with hash 7 give 31*58+5 = 1803, then 1803+7 = 1810.
	 */
	@Override
	public int hashCode() {
		this.build();
		int result = 58;
		if (fieldsMd() != null) {
			for (final Iterator<?> it1 = this.fieldsMd().iterator(); it1.hasNext();) {
				// The same IRtMetadataBuilt cast as in equals, so every entry must implement it.
				final IRtMetadataBuilt obj = (IRtMetadataBuilt) it1.next();
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer(obj);
			}
		}
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		if (ctorsMd() != null) {
			for (final Iterator<?> it1 = this.ctorsMd().iterator(); it1.hasNext();) {
				final IRtMetadataBuilt obj = (IRtMetadataBuilt) it1.next();
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer(obj);
			}
		}
		// Adding the hashes keeps the result independent of annotation order, in line with the set
		// comparison in equals.
		if (annotations != null) {
			for (final Iterator<?> it1 = this.annotations().iterator(); it1.hasNext();) {
				final Object obj = it1.next();
				result = result + Objects.hashCode(obj);
			}
		}
		return result;
	}

	/**
	 * The body matches hashCode() line for line, so the two always give the same value for one
	 * layout.
	 */
	@Override
	public int hashCodeNoContainer() {
		this.build();
		int result = 58;
		if (fieldsMd() != null) {
			for (final Iterator<?> it1 = this.fieldsMd().iterator(); it1.hasNext();) {
				final IRtMetadataBuilt obj = (IRtMetadataBuilt) it1.next();
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer(obj);
			}
		}
		if (this.type != null) {
			result = 31 * result + this.type.hashCode();
		}
		if (ctorsMd() != null) {
			for (final Iterator<?> it1 = this.ctorsMd().iterator(); it1.hasNext();) {
				final IRtMetadataBuilt obj = (IRtMetadataBuilt) it1.next();
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer(obj);
			}
		}
		if (annotations != null) {
			for (final Iterator<?> it1 = this.annotations().iterator(); it1.hasNext();) {
				final Object obj = it1.next();
				result = result + Objects.hashCode(obj);
			}
		}
		return result;
	}
}
