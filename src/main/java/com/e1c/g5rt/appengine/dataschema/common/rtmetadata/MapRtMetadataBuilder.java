/*
 * Holds the name, an ordered list of annotations and an ordered list of entries of one map
 * metadata record. It is first a mutable builder and then, after build(), the frozen record
 * itself, since build() returns this. Setters and add methods call checkNotLocked, so they work
 * only until the first build() and throw RtMetadataLockedException after it. Empty lists are
 * stored as null, and the getters turn null into MdList.empty(). equals, equalsNoContainer,
 * hashCode and hashCodeNoContainer all call build() first, so comparing or hashing an unfinished
 * builder either throws for a missing name or locks it for good.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@IgnoreInDumpHash
public final class MapRtMetadataBuilder implements IMapRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * Null is accepted here. build() is where a missing name is caught, by throwing
	 * RtMetadataFieldNotInitializedException.
	 */
	public MapRtMetadataBuilder setName(String name)
	{
		checkNotLocked();
		this.name = name;
		return this;
	}

	@Override
	public String name()
	{
		return name;
	}

	private String name;

	public MapRtMetadataBuilder addAnnotations(IAnnotationRtMetadata annotations)
	{
		checkNotLocked();
		// The list is created on the first add, so a record with no annotations keeps the field
		// null. The add below casts the field to java.util.List, so a list stored by
		// setAnnotations must itself be a List for later adds to work.
		if (this.annotations == null)
		{
			this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List) this.annotations).add(annotations);
		return this;
	}

	public MapRtMetadataBuilder addAllAnnotations(Iterable<IAnnotationRtMetadata> annotations)
	{
		// Elements are appended one at a time in iteration order. When the argument's static type
		// is a Collection, Java picks the Collection overload below instead, and that overload
		// skips this assertion.
		MdCollectionsBuilder.assertCollectionIsLinked(annotations);
		checkNotLocked();
		if (this.annotations == null)
		{
			this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (IAnnotationRtMetadata annotation : annotations)
		{
			((List) this.annotations).add(annotation);
		}
		return this;
	}

	public MapRtMetadataBuilder addAllAnnotations(Collection<IAnnotationRtMetadata> annotations)
	{
		checkNotLocked();
		if (this.annotations == null)
		{
			this.annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List) this.annotations).addAll(annotations);
		return this;
	}

	public MapRtMetadataBuilder clearAnnotations()
	{
		checkNotLocked();
		if (annotations == null)
		{
			annotations = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		// Unlike setAnnotations with an empty list, this leaves an empty non-null list in the
		// field, and annotations() then returns that list rather than MdList.empty().
		annotations.clear();
		return this;
	}

	public MapRtMetadataBuilder setAnnotations(MdList<? extends IAnnotationRtMetadata> annotations)
	{
		checkNotLocked();
		// A null argument throws NullPointerException here. An empty list becomes null so that
		// empty and absent look the same. A non-empty list is stored by reference until build()
		// passes it through MdCollectionsBuilder.copyList.
		if (annotations.isEmpty())
		{
			this.annotations = null;
			return this;
		}
		this.annotations = annotations;
		return this;
	}

	@Override
	public MdList<? extends IAnnotationRtMetadata> annotations()
	{
		if (annotations == null)
		{
			return MdList.empty();
		}
		return annotations;
	}

	private MdList<? extends IAnnotationRtMetadata> annotations;

	/**
	 * Returns the new child builder instead of this, so the caller fills in an entry that is
	 * already in the list.
	 */
	public MapEntryRtMetadataBuilder addEntries()
	{
		checkNotLocked();
		if (entries == null)
		{
			entries = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		MapEntryRtMetadataBuilder entry = MapEntryRtMetadataBuilder.create();
		((List) this.entries).add(entry);
		return entry;
	}

	public MapRtMetadataBuilder addEntries(IMapEntryRtMetadata obj)
	{
		checkNotLocked();
		if (entries == null)
		{
			entries = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		((List) this.entries).add(obj);
		return this;
	}

	public MapRtMetadataBuilder setEntries(MdList<? extends IMapEntryRtMetadata> entries)
	{
		checkNotLocked();
		// Same rule as setAnnotations: an empty list becomes null, and a null argument throws
		// NullPointerException.
		if (entries.isEmpty())
		{
			this.entries = null;
			return this;
		}
		this.entries = entries;
		return this;
	}

	@Override
	public MdList<? extends IMapEntryRtMetadata> entries()
	{
		if (entries == null)
		{
			return MdList.empty();
		}
		return entries;
	}
	private MdList<? extends IMapEntryRtMetadata> entries;
	public static MapRtMetadataBuilder create()
	{
		return new MapRtMetadataBuilder();
	}
	/**
	 * Assigns the name directly and copies list elements into new lists through the add methods,
	 * so an empty source list leaves the field null.
	 */
	public static MapRtMetadataBuilder create(IMapRtMetadata obj)
	{
		MapRtMetadataBuilder newObj = create();
		newObj.name = obj.name();
		// Elements are added as they are, so the new builder shares its annotation and entry
		// objects with obj.
		Iterator<? extends IAnnotationRtMetadata> annotationIterator = obj.annotations().iterator();
		while (annotationIterator.hasNext())
		{
			newObj.addAnnotations(annotationIterator.next());
		}
		Iterator<? extends IMapEntryRtMetadata> entryIterator = obj.entries().iterator();
		while (entryIterator.hasNext())
		{
			newObj.addEntries(entryIterator.next());
		}
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IMapRtMetadata build()
	{
		// Repeat calls return at once, which is what lets equals and hashCode call build() every
		// time.
		if (_locked)
		{
			return this;
		}
		if (name == null)
		{
			throw new RtMetadataFieldNotInitializedException("name");
		}
		// Only non-null lists go through copyList; absent lists stay null and still read as empty
		// through the getters.
		if (annotations != null)
		{
			annotations = MdCollectionsBuilder.copyList(annotations);
		}
		if (entries != null)
		{
			entries = MdCollectionsBuilder.copyList(entries);
		}
		// Locking comes last, so a failed name check leaves the builder unlocked and still
		// editable.
		_locked = true;
		return this;
	}
	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		// Keys match the field names. List values follow the same empty-to-null rule as the
		// setters, and a value of the wrong type fails with ClassCastException at the cast.
		if (name.equals("name"))
		{
			this.name = (String) obj;
			return;
		}
		if (name.equals("annotations"))
		{
			if (((MdList) obj).isEmpty())
			{
				annotations = null;
				return;
			}
			annotations = (MdList) obj;
			return;
		}
		if (name.equals("entries"))
		{
			if (((MdList) obj).isEmpty())
			{
				entries = null;
				return;
			}
			entries = (MdList) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	private MapRtMetadataBuilder()
	{
	}
	private boolean _locked = false;

	@Override
	public boolean equals(Object obj)
	{
		// build() throws if name is unset; otherwise it locks this builder, so any setter called
		// afterwards fails.
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IMapRtMetadata))
		{
			return false;
		}
		IMapRtMetadata o = (IMapRtMetadata) obj;
		if (name() == null)
		{
			if (o.name() != null)
			{
				return false;
			}
		}
		else if (!name.equals(o.name()))
		{
			return false;
		}
		// annotations() maps null to an empty list. Two lists are equal only if they have the same
		// length and their elements are pairwise equal in order, checked with Objects.equals.
		if (annotations() == null)
		{
			if (o.annotations() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.annotations() == null)
			{
				return false;
			}
			Iterator<? extends IAnnotationRtMetadata> thisIterator = annotations().iterator();
			Iterator<? extends IAnnotationRtMetadata> otherIterator = o.annotations().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}
				if (!((Objects.equals((Object) thisIterator.next(), (Object) otherIterator.next()))))
				{
					return false;
				}
			}
			if (otherIterator.hasNext())
			{
				return false;
			}
		}
		if (entries() == null)
		{
			if (o.entries() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.entries() == null)
			{
				return false;
			}
			// Entries are compared pair by pair in order with RtMetadataUtils.equalsNoContainer
			// instead of equals.
			Iterator<? extends IMapEntryRtMetadata> thisIterator = entries().iterator();
			Iterator<? extends IMapEntryRtMetadata> otherIterator = o.entries().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}
				if (!(RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), (Object) otherIterator.next())))
				{
					return false;
				}
			}
			if (otherIterator.hasNext())
			{
				return false;
			}
		}
		return true;
	}
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// Same checks in the same order as equals.
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof IMapRtMetadata))
		{
			return false;
		}
		IMapRtMetadata o = (IMapRtMetadata) obj;
		if (name() == null)
		{
			if (o.name() != null)
			{
				return false;
			}
		}
		else if (!name.equals(o.name()))
		{
			return false;
		}
		if (annotations() == null)
		{
			if (o.annotations() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.annotations() == null)
			{
				return false;
			}
			Iterator<? extends IAnnotationRtMetadata> thisIterator = annotations().iterator();
			Iterator<? extends IAnnotationRtMetadata> otherIterator = o.annotations().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}
				if (!((Objects.equals((Object) thisIterator.next(), (Object) otherIterator.next()))))
				{
					return false;
				}
			}
			if (otherIterator.hasNext())
			{
				return false;
			}
		}
		if (entries() == null)
		{
			if (o.entries() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.entries() == null)
			{
				return false;
			}
			Iterator<? extends IMapEntryRtMetadata> thisIterator = entries().iterator();
			Iterator<? extends IMapEntryRtMetadata> otherIterator = o.entries().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}
				if (!(RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt) thisIterator.next(), (Object) otherIterator.next())))
				{
					return false;
				}
			}
			if (otherIterator.hasNext())
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		build();
		// Starts at 58 and folds in each part as result*31+hash, in order. A name "a" (hash 97)
		// alone gives 31*58+97 = 1895. Each annotation or entry then multiplies by 31 and adds its
		// own hash, so changing the order changes the result, and empty lists add nothing.
		int result = 58;
		if (name != null)
		{
			result = 31 * result + name.hashCode();
		}
		if (annotations() != null)
		{
			Iterator<? extends IAnnotationRtMetadata> iterator = annotations().iterator();
			while (iterator.hasNext())
			{
				result = result * 31 + Objects.hashCode((Object) iterator.next());
			}
		}
		if (entries() != null)
		{
			Iterator<? extends IMapEntryRtMetadata> iterator = entries().iterator();
			while (iterator.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}
		return result;
	}
	@Override
	public int hashCodeNoContainer()
	{
		// Same fold as hashCode, so both give the same value for one object.
		build();
		int result = 58;
		if (name != null)
		{
			result = 31 * result + name.hashCode();
		}
		if (annotations() != null)
		{
			Iterator<? extends IAnnotationRtMetadata> iterator = annotations().iterator();
			while (iterator.hasNext())
			{
				result = result * 31 + Objects.hashCode((Object) iterator.next());
			}
		}
		if (entries() != null)
		{
			Iterator<? extends IMapEntryRtMetadata> iterator = entries().iterator();
			while (iterator.hasNext())
			{
				result = result * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt) iterator.next());
			}
		}
		return result;
	}
}
