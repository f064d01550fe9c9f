/*
 * Collects the runtime metadata of a storable structure layout (its type, the field metadata list,
 * the constructor metadata list and an annotation set), then freezes it in place. Every mutator
 * first calls checkNotLocked, so all setting must happen before build(). build() requires a type,
 * replaces each collection with a copy, creates the Methods helper and sets the lock. fields(),
 * findField and constructors() go through that helper, so they work only after build(). equals and
 * the hash methods call build() themselves, so comparing or hashing an unfinished builder locks
 * it, or throws if no type is set.
 */
package com.e1c.g5rt.appengine.core.mdd.common.struct.storable.md;

import com.e1c.g5rt.appengine.core.mdd.common.struct.md.ConstructorRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IConstructorRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IG5StorableStructuralType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayout;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 
 * Билдер ран-тайм мета-данных схемы хранимой структуры.
 *
 */
@IgnoreInDumpHash
public final class StorableStructureLayoutRtMetadataBuilder
	implements IStorableStructureLayoutRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{

	/**
	 * Helper built from this object in build(); it stays null until then, so the methods that
	 * delegate to it need build() to have run first.
	 */
	private IStorableStructureLayoutRtMetadata.Methods methods;

	/** Тип, содержимое которого представлено данной структурной раскладкой. */
	private IG5StorableStructuralType type;

	/** Поля структурной раскладки. */
	private MdList<? extends IStorableStructureFieldRtMetadata> fieldsMd;

	/** Обработчики создания сущностей раскладки. */
	private MdList<IConstructorRtMetadata> ctorsMd;

	/** Аннотации раскладки. */
	private MdSet<G5Annotation> annotations;

	/** Признак блокировки объекта. */
	private boolean _locked = false;

	// PRIVATE

	private StorableStructureLayoutRtMetadataBuilder()
	{}

	// PUBLIC

	/** Тип, содержимое которого представлено данной структурной раскладкой. */
	public StorableStructureLayoutRtMetadataBuilder setType(IG5StorableStructuralType type)
	{
		// Throws RtMetadataLockedException once build() has run; the same guard opens every
		// mutator below.
		checkNotLocked();

		this.type = type;
		return this;
	}

	@Override
	public IG5StorableStructuralType type()
	{
		return type;
	}

	/** Поля структурной раскладки. */
	public StorableStructureFieldRtMetadataBuilder addFieldsMd()
	{
		checkNotLocked();

		// Collections are created lazily on first add; null stands for "none", and the getters
		// turn it into an empty collection.
		if (fieldsMd == null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		// The nested builder is stored in the list before the caller fills it in, so later edits
		// to it are seen through fieldsMd; the next line casts to a raw List because the wildcard
		// element type rejects add.
		StorableStructureFieldRtMetadataBuilder fieldMd =
			StorableStructureFieldRtMetadataBuilder.create();
		((List) fieldsMd).add(fieldMd);
		return fieldMd;
	}

	/** Поля структурной раскладки. */
	public StorableStructureLayoutRtMetadataBuilder addFieldsMd(IStorableStructureFieldRtMetadata fieldMd)
	{
		checkNotLocked();

		if (fieldsMd == null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		((List) fieldsMd).add(fieldMd);
		return this;
	}

	/** Поля структурной раскладки. */
	public StorableStructureLayoutRtMetadataBuilder setFieldsMd(MdList<? extends IStorableStructureFieldRtMetadata> fieldsMd)
	{
		checkNotLocked();

		// An empty list is stored as null, the same state as never set; a null argument fails here
		// on isEmpty.
		if (fieldsMd.isEmpty())
		{
			this.fieldsMd = null;
			return this;
		}
		this.fieldsMd = fieldsMd;
		return this;
	}

	@Override
	public MdList<? extends IStorableStructureFieldRtMetadata> fieldsMd()
	{
		// Never returns null, so callers and equals/hashCode always get an iterable list.
		if (fieldsMd == null) {
			return MdList.<IStorableStructureFieldRtMetadata>empty();
		}
		return fieldsMd;
	}

	@Override
	public List<? extends IStorableStructureLayout.Field> fields()
	{
		// Delegates to the helper created in build().
		return methods.fields();
	}

	@Override
	public IStorableStructureLayout.Field findField(String fieldName)
	{
		return methods.findField(fieldName);
	}

	/** Обработчики создания сущностей раскладки. */
	public ConstructorRtMetadataBuilder addCtorsMd()
	{
		checkNotLocked();

		if (ctorsMd == null) {
			ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		ConstructorRtMetadataBuilder ctorMd = ConstructorRtMetadataBuilder.create();
		// No cast is needed here, unlike fieldsMd, because the element type is exact rather than a
		// wildcard.
		ctorsMd.add(ctorMd);
		return ctorMd;
	}

	/** Обработчики создания сущностей раскладки. */
	public StorableStructureLayoutRtMetadataBuilder addCtorsMd(IConstructorRtMetadata ctorMd)
	{
		checkNotLocked();

		if (ctorsMd == null) {
			ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}

		ctorsMd.add(ctorMd);
		return this;
	}

	/** Обработчики создания сущностей раскладки. */
	public StorableStructureLayoutRtMetadataBuilder setCtorsMd(MdList<IConstructorRtMetadata> ctorsMd)
	{
		checkNotLocked();

		if (ctorsMd.isEmpty())
		{
			this.ctorsMd = null;
			return this;
		}
		this.ctorsMd = ctorsMd;	
		return this;
	}

	@Override
	public MdList<IConstructorRtMetadata> ctorsMd()
	{
		if (ctorsMd == null) {
			return MdList.<IConstructorRtMetadata>empty();
		}
		return ctorsMd;
	}

	@Override
	public Collection<? extends IStructureLayout.Constructor> constructors()
	{
		return methods.constructors();
	}

	/** Аннотации раскладки. */
	public StorableStructureLayoutRtMetadataBuilder addAnnotations(G5Annotation annotations)
	{
		checkNotLocked();

		if (this.annotations == null) {
			// The linked hash set keeps insertion order and drops duplicate annotations.
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.annotations.add(annotations);
		return this;
	}

	/** Аннотации раскладки. */
	public StorableStructureLayoutRtMetadataBuilder addAllAnnotations(Iterable<G5Annotation> annotations)
	{
		// This check runs before the lock check, so it applies even to a built object.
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

	/** Аннотации раскладки. */
	public StorableStructureLayoutRtMetadataBuilder addAllAnnotations(Collection<G5Annotation> annotations)
	{
		// A Collection argument picks this overload over the Iterable one, so the
		// linked-collection assertion is not made here.
		checkNotLocked();

		if (this.annotations == null) {
			this.annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		this.annotations.addAll(annotations);
		return this;
	}

	/** Аннотации раскладки. */
	public StorableStructureLayoutRtMetadataBuilder clearAnnotations()
	{
		checkNotLocked();

		// Leaves an empty non-null set, whereas setAnnotations with an empty set stores null; the
		// getter returns an empty set either way.
		if (annotations == null) {
			annotations = MdCollectionsBuilder.wrapMutableSet(new CompactLinkedHashSet<>());
		}

		annotations.clear();
		return this;
	}

	/** Аннотации раскладки. */
	public StorableStructureLayoutRtMetadataBuilder removeAnnotations(G5Annotation annotations)
	{
		checkNotLocked();

		// Removing from a never-filled set does nothing.
		if (this.annotations == null) {
			return this;
		}
		this.annotations.remove(annotations);
		return this;
	}

	/** Аннотации раскладки. */
	public StorableStructureLayoutRtMetadataBuilder setAnnotations(MdSet<G5Annotation> annotations)
	{
		checkNotLocked();

		// Same empty-to-null rule as setFieldsMd; a null argument fails on isEmpty.
		if (annotations.isEmpty())
		{
			this.annotations = null;
			return this;
		}
		this.annotations = annotations;	
		return this;
	}

	@Override
	public MdSet<G5Annotation> annotations()
	{
		if (annotations == null) {
			return MdSet.<G5Annotation>empty();
		}
		return annotations;
	}

	/**
	 * Создание билдера.
	 */
	public static StorableStructureLayoutRtMetadataBuilder create()
	{
		return new StorableStructureLayoutRtMetadataBuilder();
	}

	/**
	 * Создание билдера с предзаполнением.
	 */
	public static StorableStructureLayoutRtMetadataBuilder create(IStorableStructureLayoutRtMetadata source)
	{
		// Copies references only: the new builder shares the source's collections (or the empty
		// ones its getters return). Call rewrapCollections before adding, so that adds do not go
		// into those shared collections. The type is not checked here; build() checks it.
		StorableStructureLayoutRtMetadataBuilder newObj = create();
		newObj.type = source.type();
		newObj.fieldsMd = source.fieldsMd();
		newObj.ctorsMd = source.ctorsMd();
		newObj.annotations = source.annotations();
		return newObj;
	}

	/**
	 * Допереоборачивание импортированных коллекций в новые изменяемые коллекции.
	 */
	public void rewrapCollections()
	{
		// Copies each non-null collection into a fresh ArrayList or CompactLinkedHashSet, wrapped
		// as mutable, so later adds and removes touch only this builder.
		if (fieldsMd != null) {
			fieldsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(fieldsMd));
		}
		if (ctorsMd != null) {
			ctorsMd = MdCollectionsBuilder.wrapMutableList(new ArrayList<>(ctorsMd));
		}
		if (annotations == null) {
			return;
		}

		CompactLinkedHashSet<G5Annotation> locAnnotations = new CompactLinkedHashSet<>();
		// The MdSet is copied by iteration, so its order carries into the linked set.
		Iterables.addAll(locAnnotations, annotations);
		annotations = MdCollectionsBuilder.<G5Annotation>wrapMutableSet(locAnnotations);
	}

	@Override
	public IStorableStructureLayoutRtMetadata build()
	{
		// Idempotent: once locked, further calls return this without recopying.
		if (_locked) {
			return this;
		}
		// A missing type throws before anything is copied or locked, so the builder stays
		// editable.
		if (type == null)
		{
			throw new RtMetadataFieldNotInitializedException("type");
		}
		if (fieldsMd != null)
		{
			// Each non-null collection is swapped for MdCollectionsBuilder's copy, so the built
			// object no longer holds the list it was filled through.
			fieldsMd = MdCollectionsBuilder.copyList(fieldsMd);
		}
		if (ctorsMd != null)
		{
			ctorsMd = MdCollectionsBuilder.copyList(ctorsMd);
		}
		if (annotations != null)
		{
			annotations = MdCollectionsBuilder.copySet(annotations);
		}
		// The helper is created after the copies so it sees the final collections, and before the
		// lock is set.
		this.methods = new IStorableStructureLayoutRtMetadata.Methods(this);
		_locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}

	@Override
	public void setFieldByName(String name, Object value)
	{
		checkNotLocked();

		// Name-based setter covering the four stored fields, with the same empty-to-null rule as
		// the typed setters; for example ("ctorsMd", an empty list) leaves ctorsMd null. A value
		// of the wrong type fails on the cast, and any other name throws IllegalArgumentException.
		if (name.equals("type"))
		{
			type = (IG5StorableStructuralType)value;
			return;
		} else
		if (name.equals("fieldsMd"))
		{
			if (((MdList<? extends IStorableStructureFieldRtMetadata>)value).isEmpty())
			{
				this.fieldsMd = null;
				return;
			}
			this.fieldsMd = (MdList<? extends IStorableStructureFieldRtMetadata>)value;
			return;
		} else
		if (name.equals("ctorsMd"))
		{
			if (((MdList<IConstructorRtMetadata>)value).isEmpty())
			{
				this.ctorsMd = null;
				return;
			}
			this.ctorsMd = (MdList<IConstructorRtMetadata>)value;
			return;
		} else
		if (name.equals("annotations"))
		{
			if (((MdSet<G5Annotation>)value).isEmpty())
			{
				this.annotations = null;
				return;
			}
			this.annotations = (MdSet<G5Annotation>)value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object other)
	{
		// Builds first, so equals locks this object and throws if type is unset.
		build();

	    if (other == this) {
	        return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof IStorableStructureLayoutRtMetadata) ) {
			return false;
		}

		IStorableStructureLayoutRtMetadata otherMd = (IStorableStructureLayoutRtMetadata)other;
		// After build() the type is non-null, so in practice this is the equals branch.
		if (type() == null)
		{
			if (otherMd.type() != null) {
				return false;
			}
		} else
		if (!this.type.equals(otherMd.type()))
		{
			return false;
		}

		// fieldsMd() never returns null, so the else branch always runs and an empty list compares
		// like any other list.
		if (fieldsMd() == null)
		{
			if (otherMd.fieldsMd() != null) {
				return false;
			}
		} else
		{
			if (otherMd.fieldsMd() == null) {
				return false;
			}	
			// Compares field metadata pairwise in order with equalsNoContainer; lengths must
			// match. For example, [a,b] against [a]: the second step finds otherIt exhausted and
			// returns false.
			Iterator<?> it = fieldsMd().iterator();
			Iterator<?> otherIt = otherMd.fieldsMd().iterator();
			while (it.hasNext())
			{
				if (!otherIt.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)it.next(), otherIt.next()) )
				{
					return false;
				}
			}
			if (otherIt.hasNext()) {
				return false;
			}
		}

		if (ctorsMd() == null)
		{
			if (otherMd.ctorsMd() != null) {
				return false;
			}
		} else
		{
			if (otherMd.ctorsMd() == null) {
				return false;
			}	
			// Constructors are compared the same way: in order, element-wise, with equal length.
			Iterator<?> it = ctorsMd().iterator();
			Iterator<?> otherIt = otherMd.ctorsMd().iterator();
			while (it.hasNext())
			{
				if (!otherIt.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)it.next(), otherIt.next()) )
				{
					return false;
				}
			}
			if (otherIt.hasNext()) {
				return false;
			}
		}

		if (annotations() == null)
		{
		if (otherMd.annotations() != null) {
			return false;
		}
		} else
		{
			if (otherMd.annotations() == null) {
				return false;
			}
			// Annotations are compared as sets: equal size, then every one of ours contained in
			// theirs, so order is ignored.
			if (annotations().size() != otherMd.annotations().size()) {
				return false;
			}
			for (Iterator<?> thisIt = annotations().iterator(); thisIt.hasNext(); )
			{
				if (!otherMd.annotations().contains((G5Annotation)thisIt.next())) {
					return false;
				}
			}
		}

	    return true;
	}

	@Override
	public boolean equalsNoContainer(Object other)
	{
		// Same checks as equals, comparing type, fields, constructors and annotations in the same
		// way.
		build();

	    if (other == this) {
	        return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof IStorableStructureLayoutRtMetadata) ) {
			return false;
		}

		IStorableStructureLayoutRtMetadata otherMd = (IStorableStructureLayoutRtMetadata)other;
		if (type() == null)
		{
			if (otherMd.type() != null) {
				return false;
			}
		} else
		if (!this.type.equals(otherMd.type()))
		{
			return false;
		}

		if (fieldsMd() == null)
		{
			if (otherMd.fieldsMd() != null) {
				return false;
			}
		} else
		{
			if (otherMd.fieldsMd() == null) {
				return false;
			}	
			Iterator<?> it = fieldsMd().iterator();
			Iterator<?> otherIt = otherMd.fieldsMd().iterator();
			while (it.hasNext())
			{
				if (!otherIt.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)it.next(), otherIt.next()) )
				{
					return false;
				}
			}
			if (otherIt.hasNext()) {
				return false;
			}
		}

		if (ctorsMd() == null)
		{
			if (otherMd.ctorsMd() != null) {
				return false;
			}
		} else
		{
			if (otherMd.ctorsMd() == null) {
				return false;
			}	
			Iterator<?> it = ctorsMd().iterator();
			Iterator<?> otherIt = otherMd.ctorsMd().iterator();
			while (it.hasNext())
			{
				if (!otherIt.hasNext()) {
					return false;
				}
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)it.next(), otherIt.next()) )
				{
					return false;
				}
			}
			if (otherIt.hasNext()) {
				return false;
			}
		}

		if (annotations() == null)
		{
		if (otherMd.annotations() != null) {
			return false;
		}
		} else
		{
			if (otherMd.annotations() == null) {
				return false;
			}
			if (annotations().size() != otherMd.annotations().size()) {
				return false;
			}
			for (Iterator<?> thisIt = annotations().iterator(); thisIt.hasNext(); )
			{
				if (!otherMd.annotations().contains((G5Annotation)thisIt.next())) {
					return false;
				}
			}
		}

	    return true;
	}

	@Override
	public int hashCode()
	{
		build();

		// Starts at 58 and folds each part in as 31*result + part; for example, a type hash of 5
		// gives 31*58+5 = 1803. Fields and constructors are folded one by one, so their order
		// changes the hash.
		int result = 58;
		{
			if (type != null)
			{
				// Only the type is read through the field rather than type(); after build() it is
				// non-null.
				result = 31 * result + type.hashCode();
			}
		}
		{
			if (fieldsMd() != null)
			{
				for (Iterator<?> it = fieldsMd().iterator(); it.hasNext(); )
				{
					result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
				}
			}
		}
		{
			if (ctorsMd() != null)
			{
				for (Iterator<?> it = ctorsMd().iterator(); it.hasNext(); )
				{
					result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
				}
			}
		}
		{
			// Annotation hashes are summed, so order does not matter, matching the set equality;
			// an empty or null set adds nothing.
			if (annotations != null && !annotations.isEmpty())
			{
				int annotationsHash = 0;
				for (Iterator<?> it = annotations().iterator(); it.hasNext(); )
				{
					annotationsHash += Objects.hashCode(it.next());
				}
				result = 31 * result + annotationsHash;
			}
		}
		return result;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Computed exactly like hashCode, so objects equal under equalsNoContainer hash alike.
		build();

		int result = 58;
		{
			if (type != null)
			{
				result = 31 * result + type.hashCode();
			}
		}
		{
			if (fieldsMd() != null)
			{
				for (Iterator<?> it = fieldsMd().iterator(); it.hasNext(); )
				{
					result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
				}
			}
		}
		{
			if (ctorsMd() != null)
			{
				for (Iterator<?> it = ctorsMd().iterator(); it.hasNext(); )
				{
					result = 31 * result + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)it.next());
				}
			}
		}
		{
			if (annotations != null && !annotations.isEmpty())
			{
				int annotationsHash = 0;
				for (Iterator<?> it = annotations().iterator(); it.hasNext(); )
				{
					annotationsHash += Objects.hashCode(it.next());
				}
				result = 31 * result + annotationsHash;
			}
		}
		return result;
	}	

}
