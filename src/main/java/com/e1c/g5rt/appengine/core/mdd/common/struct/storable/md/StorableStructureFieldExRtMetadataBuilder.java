/*
 * Builds the metadata of one field of a storable structure through chained setters, and the same
 * object then serves as the finished, read-only value. build() checks the required fields,
 * replaces each collection field through MdCollectionsBuilder, and sets a lock after which every
 * mutator throws. Scalar fields are plain assignments. Annotations and the primary and secondary
 * facet lists stay null until needed and read back as empty collections when null. create(obj)
 * seeds a builder from any implementation of the interface, rewrapCollections gives it its own
 * mutable collections, and setFieldByName lets generic code fill fields by accessor name; equals
 * and hashCode lock the object first, then treat annotations as unordered and facets as ordered.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md;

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

/** Строитель для {@link IStorableStructureFieldExRtMetadata} */
@IgnoreInDumpHash
public final class StorableStructureFieldExRtMetadataBuilder implements IStorableStructureFieldExRtMetadata,
		IRtMetadataBuilder, IRtMetadataBuilt{
	
	/**
	 * id, names and types must be non-null by the time build() runs; initValue may stay null.
	 */
	private java.util.UUID id;
	private com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata initValue;
	private com.e1c.g5rt.utils.common.Term names;
	private com.e1c.g5rt.types.G5TypeSet types;
	/**
	 * The three flags default to false, and build() never checks them.
	 */
	private boolean readOnly;
	private boolean override;
	private boolean hasInitialValue;
	/**
	 * Null means no annotations, and annotations() then returns MdSet.empty(); the setters turn an
	 * empty set into null, while clearAnnotations leaves a non-null empty set.
	 */
	private com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<com.e1c.g5rt.types.vals.G5Annotation> annotations;
	/**
	 * Compared element by element and in order in equals; a null field is read back as
	 * MdList.empty().
	 */
	private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> primaryFacets;
	/**
	 * Follows the same null-means-empty convention as primaryFacets.
	 */
	private com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> secondaryFacets;
	
	/**
	 * Private, so instances come only from the two create factories.
	 */
	private StorableStructureFieldExRtMetadataBuilder() {
	}
	
	/** Устанавливает "Идентификатор"
	 * @param id std::uuid
	*/
	public StorableStructureFieldExRtMetadataBuilder setId(final java.util.UUID id) {
		// Every mutator starts with this check, so once build() has locked the object any setter
		// throws RtMetadataLockedException before it touches a field.
		checkNotLocked();
		this.id = id;
		return this;
	}
	
	/** "Идентификатор" */
	@Override
	public java.util.UUID id() {
		return this.id;
	}
	
	/** Устанавливает "Начальное значение"
	 * @param initValue Pattern:value-rtmd required=0
	*/
	public StorableStructureFieldExRtMetadataBuilder setInitValue(@com.e1c.annotations.Nullable final com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata initValue) {
		// initValue may be null, and build() does not require it; nothing here keeps it in step
		// with hasInitialValue, which is set on its own.
		checkNotLocked();
		this.initValue = initValue;
		return this;
	}
	
	/** "Начальное значение" */
	@Override
	@com.e1c.annotations.Nullable
	public com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata initValue() {
		return this.initValue;
	}
	
	/** Устанавливает "Представления"
	 * @param names Pattern:term
	*/
	public StorableStructureFieldExRtMetadataBuilder setNames(final com.e1c.g5rt.utils.common.Term names) {
		// A null names is accepted here, but build() later rejects it.
		checkNotLocked();
		this.names = names;
		return this;
	}
	
	/** "Представления" */
	@Override
	public com.e1c.g5rt.utils.common.Term names() {
		return this.names;
	}
	
	/** Устанавливает "Типы"
	 * @param types Pattern:type-set
	*/
	public StorableStructureFieldExRtMetadataBuilder setTypes(final com.e1c.g5rt.types.G5TypeSet types) {
		checkNotLocked();
		this.types = types;
		return this;
	}
	
	/** "Типы" */
	@Override
	public com.e1c.g5rt.types.G5TypeSet types() {
		return this.types;
	}
	
	/** Устанавливает "Только для чтения"
	 * @param readOnly Pattern:bool
	*/
	public StorableStructureFieldExRtMetadataBuilder setReadOnly(final boolean readOnly) {
		checkNotLocked();
		this.readOnly = readOnly;
		return this;
	}
	
	/** "Только для чтения" */
	@Override
	public boolean isReadOnly() {
		return this.readOnly;
	}
	
	/** Устанавливает "Переопределяемое поле"
	 * @param override Pattern:bool
	*/
	public StorableStructureFieldExRtMetadataBuilder setOverride(final boolean override) {
		checkNotLocked();
		this.override = override;
		return this;
	}
	
	/** "Переопределяемое поле" */
	@Override
	public boolean isOverride() {
		return this.override;
	}
	
	/** Устанавливает "Имеет начальное значение"
	 * @param hasInitialValue Pattern:bool
	*/
	public StorableStructureFieldExRtMetadataBuilder setHasInitialValue(final boolean hasInitialValue) {
		// Stores only the flag; initValue is left as it is.
		checkNotLocked();
		this.hasInitialValue = hasInitialValue;
		return this;
	}
	
	/** "Имеет начальное значение" */
	@Override
	public boolean hasInitialValue() {
		return this.hasInitialValue;
	}
	
	/** Добавляет элемент в "Аннотации"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#annotations()}
	 * @param annotations Pattern:g5-annotation
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder addAnnotations(final com.e1c.g5rt.types.vals.G5Annotation annotations) {
		checkNotLocked();
		// The set is created on the first add, so a builder that never receives an annotation
		// keeps null.
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.add(annotations);
		return this;
	}
	
	/** Добавляет элементы в "Аннотации"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#annotations()}
	 * @param annotations Pattern:g5-annotation
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder addAllAnnotations(final Iterable<G5Annotation> annotations) {
		// Only the Iterable overload runs this assertion, and it runs before the lock check; Java
		// overload resolution sends a Collection argument to the Collection overload, which skips
		// it.
		MdCollectionsBuilder.assertCollectionIsLinked(annotations);
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		// Elements are added one at a time, so if an add fails partway, the earlier elements stay
		// in the set.
		for (final com.e1c.g5rt.types.vals.G5Annotation annotations_elt: annotations) {
			this.annotations.add(annotations_elt);
		}
		return this;
	}
	
	/** Добавляет элементы в "Аннотации"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#annotations()}
	 * @param annotations Pattern:g5-annotation
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder addAllAnnotations(final Collection<G5Annotation> annotations) {
		// Collection arguments land here and skip the link assertion; the wrapped set's addAll
		// does the work.
		checkNotLocked();
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.addAll(annotations);
		return this;
	}
	
	/** Очищает "Аннотации"
	*/
	public StorableStructureFieldExRtMetadataBuilder clearAnnotations() {
		checkNotLocked();
		// Unlike setAnnotations with an empty set, this leaves a non-null empty set; both read
		// back as empty and add nothing to hashCode.
		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}
		this.annotations.clear();
		return this;
	}
	
	/** Удаляет элемент из "Аннотации"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#annotations()}
	 * @param annotations Pattern:g5-annotation
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder removeAnnotations(final com.e1c.g5rt.types.vals.G5Annotation annotations) {
		checkNotLocked();
		// There is nothing to remove when no set was ever created, but the lock is still checked
		// first.
		if (this.annotations == null) {
			return this;
		}
		this.annotations.remove(annotations);
		return this;
	}
	
	/** Устанавливает "Аннотации"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#annotations()}
	 * @param annotations Pattern:g5-annotation
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder setAnnotations(final MdSet<G5Annotation> annotations) {
		checkNotLocked();
		// The argument must not be null, since isEmpty() is called on it. An empty set is stored
		// as null to keep the null-means-empty convention. A non-empty set is stored by reference,
		// so changes the caller makes through its own reference show up here until build()
		// replaces it.
		if (annotations.isEmpty()) {
			this.annotations = null;
			return this;
		}
		this.annotations = annotations;
		return this;
	}
	
	/** Аннотации */
	@Override
	public com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet<com.e1c.g5rt.types.vals.G5Annotation> annotations() {
		// Never returns null: a missing set is reported as MdSet.empty().
		if (this.annotations == null) {
			return MdSet.empty();
		}
		return this.annotations;
	}
	
	/** Добавляет элемент в "Первичные фасеты"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#primaryFacets()}
	 * @param primaryFacets Pattern:value-facet-rtmd
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder addPrimaryFacets(final com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata primaryFacets) {
		checkNotLocked();
		// The list is created lazily, as with annotations, and elements are appended in call
		// order.
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.add(primaryFacets);
		return this;
	}
	
	/** Добавляет элементы в "Первичные фасеты"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#primaryFacets()}
	 * @param primaryFacets Pattern:value-facet-rtmd
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder addAllPrimaryFacets(final Iterable<IValueFacetRtMetadata> primaryFacets) {
		// Only this Iterable overload asserts the argument, before the lock check.
		MdCollectionsBuilder.assertCollectionIsLinked(primaryFacets);
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (final com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata primaryFacets_elt: primaryFacets) {
			this.primaryFacets.add(primaryFacets_elt);
		}
		return this;
	}
	
	/** Добавляет элементы в "Первичные фасеты"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#primaryFacets()}
	 * @param primaryFacets Pattern:value-facet-rtmd
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder addAllPrimaryFacets(final Collection<IValueFacetRtMetadata> primaryFacets) {
		// Collection arguments come here and skip the link assertion.
		checkNotLocked();
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.addAll(primaryFacets);
		return this;
	}
	
	/** Очищает "Первичные фасеты"
	*/
	public StorableStructureFieldExRtMetadataBuilder clearPrimaryFacets() {
		checkNotLocked();
		// Leaves a non-null empty list, whereas setPrimaryFacets with an empty list stores null.
		if (this.primaryFacets == null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.primaryFacets.clear();
		return this;
	}
	
	/** Устанавливает "Первичные фасеты"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#primaryFacets()}
	 * @param primaryFacets Pattern:value-facet-rtmd
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder setPrimaryFacets(final MdList<IValueFacetRtMetadata> primaryFacets) {
		checkNotLocked();
		// The argument must not be null; an empty list is stored as null, and a non-empty one is
		// stored by reference.
		if (primaryFacets.isEmpty()) {
			this.primaryFacets = null;
			return this;
		}
		this.primaryFacets = primaryFacets;
		return this;
	}
	
	/** Первичные фасеты */
	@Override
	public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> primaryFacets() {
		// Never returns null; a missing list reads as MdList.empty().
		if (this.primaryFacets == null) {
			return MdList.empty();
		}
		return this.primaryFacets;
	}
	
	/** Добавляет элемент в "Вторичные фасеты"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#secondaryFacets()}
	 * @param secondaryFacets Pattern:value-facet-rtmd
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder addSecondaryFacets(final com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata secondaryFacets) {
		// Same lazy creation and append order as primaryFacets.
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.add(secondaryFacets);
		return this;
	}
	
	/** Добавляет элементы в "Вторичные фасеты"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#secondaryFacets()}
	 * @param secondaryFacets Pattern:value-facet-rtmd
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder addAllSecondaryFacets(final Iterable<IValueFacetRtMetadata> secondaryFacets) {
		// Only this Iterable overload asserts the argument, before the lock check.
		MdCollectionsBuilder.assertCollectionIsLinked(secondaryFacets);
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (final com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata secondaryFacets_elt: secondaryFacets) {
			this.secondaryFacets.add(secondaryFacets_elt);
		}
		return this;
	}
	
	/** Добавляет элементы в "Вторичные фасеты"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#secondaryFacets()}
	 * @param secondaryFacets Pattern:value-facet-rtmd
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder addAllSecondaryFacets(final Collection<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.addAll(secondaryFacets);
		return this;
	}
	
	/** Очищает "Вторичные фасеты"
	*/
	public StorableStructureFieldExRtMetadataBuilder clearSecondaryFacets() {
		// Leaves a non-null empty list, whereas setSecondaryFacets with an empty list stores null.
		checkNotLocked();
		if (this.secondaryFacets == null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.secondaryFacets.clear();
		return this;
	}
	
	/** Устанавливает "Вторичные фасеты"
	 * see {@link com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md.IStorableStructureFieldExRtMetadata#secondaryFacets()}
	 * @param secondaryFacets Pattern:value-facet-rtmd
	 * required=0
	 * allow-builders=1
	*/
	public StorableStructureFieldExRtMetadataBuilder setSecondaryFacets(final MdList<IValueFacetRtMetadata> secondaryFacets) {
		checkNotLocked();
		// The argument must not be null; an empty list is stored as null.
		if (secondaryFacets.isEmpty()) {
			this.secondaryFacets = null;
			return this;
		}
		this.secondaryFacets = secondaryFacets;
		return this;
	}
	
	/** Вторичные фасеты */
	@Override
	public com.e1c.g5rt.appengine.core.mdd.model.collections.MdList<com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata> secondaryFacets() {
		// Never returns null; a missing list reads as MdList.empty().
		if (this.secondaryFacets == null) {
			return MdList.empty();
		}
		return this.secondaryFacets;
	}
	
	/** Создаёт новый экземпляр класса {@link StorableStructureFieldExRtMetadataBuilder}. */
	public static StorableStructureFieldExRtMetadataBuilder create() {
		// The new builder starts with null objects and false flags, and build() fails until id,
		// names and types are set.
		return new StorableStructureFieldExRtMetadataBuilder();
	}
	
	/** Создаёт новый экземпляр класса {@link StorableStructureFieldExRtMetadataBuilder} на основе существующего
	 * значения.
	 */
	@SuppressWarnings({"unchecked"})
	public static StorableStructureFieldExRtMetadataBuilder create(final IStorableStructureFieldExRtMetadata obj) {
		StorableStructureFieldExRtMetadataBuilder newObj = create();
		// Fields are written directly instead of through the setters, so there is no lock check,
		// and obj's values are taken as they are, including a null id, names or types.
		newObj.id = obj.id();
		newObj.initValue = obj.initValue();
		newObj.names = obj.names();
		newObj.types = obj.types();
		newObj.readOnly = obj.isReadOnly();
		newObj.override = obj.isOverride();
		newObj.hasInitialValue = obj.hasInitialValue();
		// The builder keeps the collections that obj's accessors return, with no copy made here.
		// When obj reports no annotations or facets, those accessors can return empty collections,
		// so these fields may end up non-null; rewrapCollections replaces them with fresh mutable
		// ones.
		newObj.annotations = obj.annotations();
		newObj.primaryFacets = obj.primaryFacets();
		newObj.secondaryFacets = obj.secondaryFacets();
		return newObj;
	}
	
	/**
	 * Replaces annotations with a new mutable set holding the same elements in iteration order.
	 * After this, the field no longer refers to a collection instance taken from another object,
	 * for example the source passed to create(obj). The facet lists are copied into new lists
	 * too. This method does not check the lock.
	 */
	public void rewrapCollections() {
		// Each facet list is copied into a new ArrayList that keeps element order; null fields
		// stay null.
		if (this.primaryFacets != null) {
			this.primaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(this.primaryFacets));
		}
		if (this.secondaryFacets != null) {
			this.secondaryFacets = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(this.secondaryFacets));
		}
		// A null annotations field ends the method here, after both facet lists have already been
		// handled.
		if (this.annotations == null) {
			return;
		}
		final CompactLinkedHashSet<G5Annotation> copy = new CompactLinkedHashSet<>();
		Iterables.addAll(copy, this.annotations);
		this.annotations = MdCollectionsBuilder.wrapMutableSet(copy);
	}
	
	/**
	 * Stays false while fields can change; a successful build() sets it, and nothing clears it, so
	 * a built object stays read-only.
	 */
	private boolean _locked = false;
	
	@Override
	public IStorableStructureFieldExRtMetadata build() {
		// A repeat call returns at once, so the collection replacement below happens only once.
		if (_locked) {
			return this;
		}
		// Required fields are checked in the order id, names, types. The exception names the first
		// null field found, and the object stays unlocked, so the caller can set that field and
		// call build() again.
		if (this.id == null) {
			throw new RtMetadataFieldNotInitializedException("id");
		}
		if (this.names == null) {
			throw new RtMetadataFieldNotInitializedException("names");
		}
		if (this.types == null) {
			throw new RtMetadataFieldNotInitializedException("types");
		}
		// Each non-null collection field is replaced with what MdCollectionsBuilder.copySet or
		// copyList returns before locking; null fields are left null and still read back as empty.
		if (this.annotations != null) {
			this.annotations = MdCollectionsBuilder.copySet(this.annotations);
		}
		if (this.primaryFacets != null) {
			this.primaryFacets = MdCollectionsBuilder.copyList(this.primaryFacets);
		}
		if (this.secondaryFacets != null) {
			this.secondaryFacets = MdCollectionsBuilder.copyList(this.secondaryFacets);
		}
		// The lock is set only after every check and replacement has succeeded.
		_locked = true;
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	/** Устанавливает значение поля по имени. */
	@Override
	@SuppressWarnings({"unchecked"})
	public void setFieldByName(final String name, final Object obj) {
		checkNotLocked();
		// Names match the accessor names, not the field names, so the flags are given as
		// "isReadOnly" and "isOverride", while "hasInitialValue" is the same in both.
		if (name.equals("id")) {
			// Values are cast with Java's own checks only: a value of the wrong type throws
			// ClassCastException, and null is accepted for object fields.
			this.id = (java.util.UUID) obj;
			return;
		}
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
			// The cast unboxes, so a null value throws NullPointerException and a non-Boolean
			// value throws ClassCastException.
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
			// An empty collection becomes null, as in setAnnotations; a null value here throws
			// NullPointerException from isEmpty().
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
		// An unknown name is reached only after the lock check, so a locked object throws
		// RtMetadataLockedException even for a name it does not know.
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean equals(final Object obj) {
		// build() runs first, so this validates and locks an unlocked builder. If id, names or
		// types is missing, equals throws RtMetadataFieldNotInitializedException instead of
		// returning.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Any implementation of the interface can compare equal, not only another builder.
		if (!(obj instanceof IStorableStructureFieldExRtMetadata)) {
			return false;
		}
		IStorableStructureFieldExRtMetadata o = (IStorableStructureFieldExRtMetadata) obj;
		// Each object field is compared with its own equals, and a null value matches only a null
		// value.
		if (this.id() == null) {
			if (o.id() != null) {
				return false;
			}
		} else if (!this.id.equals(o.id())) {
			return false;
		}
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
		// The flags are compared directly against the other object's accessors.
		if (this.readOnly != o.isReadOnly()) {
			return false;
		}
		if (this.override != o.isOverride()) {
			return false;
		}
		if (this.hasInitialValue != o.hasInitialValue()) {
			return false;
		}
		// Annotations compare as sets: equal sizes, and every element of this set is found by
		// contains in the other, so {a, b} equals {b, a}.
		if (this.annotations() == null) {
			if (o.annotations() != null) {
				return false;
			}
		} else {
			if (o.annotations() == null) {
				return false;
			}
			// Without this size check, a set holding only some of the other's annotations would
			// still pass the contains loop.
			if (this.annotations().size() != o.annotations().size()) {
				return false;
			}
			Iterator<?> iterator = this.annotations().iterator();
			while (iterator.hasNext()) {
				if (!o.annotations().contains((G5Annotation)iterator.next())) {
					return false;
				}
			}
		}
		if (this.primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		} else {
			if (o.primaryFacets() == null) {
				return false;
			}
			// Facets compare in order with Objects.equals, so [a, b] differs from [b, a]. The two
			// iterators advance together, and a leftover element on either side makes the lists
			// unequal.
			Iterator<?> iterator = this.primaryFacets().iterator();
			Iterator<?> otherIterator = o.primaryFacets().iterator();
			while (iterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(iterator.next(), otherIterator.next())) {
					return false;
				}
			}
			// Catches the case where the other list is longer than this one.
			if (otherIterator.hasNext()) {
				return false;
			}
		}
		// Secondary facets use the same ordered, element-by-element comparison as the primary
		// facets.
		if (this.secondaryFacets() == null) {
			if (o.secondaryFacets() != null) {
				return false;
			}
		} else {
			if (o.secondaryFacets() == null) {
				return false;
			}
			Iterator<?> iterator = this.secondaryFacets().iterator();
			Iterator<?> otherIterator = o.secondaryFacets().iterator();
			while (iterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(iterator.next(), otherIterator.next())) {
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
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean equalsNoContainer(final Object obj) {
		// Checks the same fields in the same way as equals, including the build() call that can
		// lock the object or throw.
		build();
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof IStorableStructureFieldExRtMetadata)) {
			return false;
		}
		IStorableStructureFieldExRtMetadata o = (IStorableStructureFieldExRtMetadata) obj;
		if (this.id() == null) {
			if (o.id() != null) {
				return false;
			}
		} else if (!this.id.equals(o.id())) {
			return false;
		}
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
		// Annotations again compare without regard to order, by size and contains.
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
			Iterator<?> iterator = this.annotations().iterator();
			while (iterator.hasNext()) {
				if (!o.annotations().contains((G5Annotation)iterator.next())) {
					return false;
				}
			}
		}
		// Facet lists again compare in order, element by element.
		if (this.primaryFacets() == null) {
			if (o.primaryFacets() != null) {
				return false;
			}
		} else {
			if (o.primaryFacets() == null) {
				return false;
			}
			Iterator<?> iterator = this.primaryFacets().iterator();
			Iterator<?> otherIterator = o.primaryFacets().iterator();
			while (iterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(iterator.next(), otherIterator.next())) {
					return false;
				}
			}
			if (otherIterator.hasNext()) {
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
			Iterator<?> iterator = this.secondaryFacets().iterator();
			Iterator<?> otherIterator = o.secondaryFacets().iterator();
			while (iterator.hasNext()) {
				if (!otherIterator.hasNext()) {
					return false;
				}
				if (!Objects.equals(iterator.next(), otherIterator.next())) {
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
		// Calling build() first means the hash comes from the locked state, and an incomplete
		// builder throws instead of returning a value.
		build();
		// Starts from 58 and folds in each present field with multiplier 31, in int arithmetic
		// that wraps on overflow. A null id, initValue, names or types is skipped entirely and
		// adds no 31 step.
		int result = 58;
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
		if (this.initValue != null) {
			result = 31 * result + this.initValue.hashCode();
		}
		if (this.names != null) {
			result = 31 * result + this.names.hashCode();
		}
		if (this.types != null) {
			result = 31 * result + this.types.hashCode();
		}
		// From a running value r, flags true, false, true give ((r*31+1)*31+0)*31+1 = r*29791 +
		// 962.
		result = 31 * result + (this.readOnly ? 1 : 0);
		result = 31 * result + (this.override ? 1 : 0);
		result = 31 * result + (this.hasInitialValue ? 1 : 0);
		// A null field and an empty set both add nothing, so setAnnotations with an empty set and
		// clearAnnotations give the same hash.
		if (this.annotations != null) {
			Iterator<?> iterator = this.annotations().iterator();
			while (iterator.hasNext()) {
				// Element hashes are added to the result, so it does not depend on iteration order.
				// For two elements with hashes 1 and 2, starting from r, the result is r + 3.
				result = result + Objects.hashCode(iterator.next());
			}
		}
		// Each facet multiplies the running value, so order matters: [x, y] from r gives r*961 +
		// 31*h(x) + h(y), and a null element counts as 0 through Objects.hashCode.
		if (this.primaryFacets() != null) {
			Iterator<?> iterator = this.primaryFacets().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		// Secondary facets fold in after the primary ones with the same order-sensitive step.
		if (this.secondaryFacets() != null) {
			Iterator<?> iterator = this.secondaryFacets().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		// Uses the same seed, field order and formula as hashCode, with the same build() call, so
		// both return the same value for the same object.
		build();
		int result = 58;
		if (this.id != null) {
			result = 31 * result + this.id.hashCode();
		}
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
		if (this.annotations != null) {
			Iterator<?> iterator = this.annotations().iterator();
			while (iterator.hasNext()) {
				result = result + Objects.hashCode(iterator.next());
			}
		}
		if (this.primaryFacets() != null) {
			Iterator<?> iterator = this.primaryFacets().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		if (this.secondaryFacets() != null) {
			Iterator<?> iterator = this.secondaryFacets().iterator();
			while (iterator.hasNext()) {
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		return result;
	}
	
}
