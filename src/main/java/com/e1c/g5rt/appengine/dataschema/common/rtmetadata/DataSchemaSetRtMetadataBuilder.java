/*
 * Holds runtime metadata for a set of data schemas: a required schema kind plus three optional
 * lists of schemas, name links and map links. One object serves first as a mutable builder and
 * then, after build, as the locked value itself. Every setter and add method runs checkNotLocked,
 * so all writes must come before build. build checks that schemaKind is set, passes each non-null
 * list through MdCollectionsBuilder.copyList and then sets the lock. Equality and hashing call
 * build first, so they lock the object and need schemaKind to be set.
 */
package com.e1c.g5rt.appengine.dataschema.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaKind;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The builder and the built value are one instance: build returns this, so a reference kept from
 * before build sees the locked state afterwards.
 */
@IgnoreInDumpHash
public final class DataSchemaSetRtMetadataBuilder
	implements IDataSchemaSetRtMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * Required: build throws RtMetadataFieldNotInitializedException while this is still null.
	 */
	private DataSchemaKind schemaKind;
	/**
	 * Null stands for an empty list here and in the two fields below. The add methods create a
	 * mutable list on first use, and the set methods turn an empty argument back into null.
	 */
	private MdList<? extends IDataSchemaRtMetadata> schemas;
	private MdList<? extends INameLinkRtMetadata> schemaLink;
	private MdList<? extends IMapLinkRtMetadata> mapLinks;

	private DataSchemaSetRtMetadataBuilder()
	{
	}

	public DataSchemaSetRtMetadataBuilder setSchemaKind(DataSchemaKind param)
	{
		checkNotLocked();
		schemaKind = param;
		return this;
	}

	@Override
	public DataSchemaKind schemaKind()
	{
		return schemaKind;
	}

	/**
	 * Returns the new child builder, not this builder, so the caller fills in the child. After
	 * setSchemas, this appends to the list that was passed in rather than to a fresh one.
	 */
	public DataSchemaRtMetadataBuilder addSchemas()
	{
		checkNotLocked();
		// The list is created lazily, so a set that never gets a schema keeps the field null, just
		// as setSchemas does for an empty list.
		if (schemas == null)
			schemas = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		// The child is stored before the caller fills it in, so whatever is later set on the
		// returned builder is what this list holds.
		DataSchemaRtMetadataBuilder newItem = DataSchemaRtMetadataBuilder.create();
		((List<DataSchemaRtMetadataBuilder>)schemas).add(newItem);
		return newItem;
	}

	/**
	 * Appends param and returns this for chaining, unlike the no-argument overload, which returns
	 * the new child.
	 */
	public DataSchemaSetRtMetadataBuilder addSchemas(IDataSchemaRtMetadata param)
	{
		checkNotLocked();
		if (schemas == null)
			schemas = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		((List<IDataSchemaRtMetadata>)schemas).add(param);
		return this;
	}

	/**
	 * An empty param clears the field to null, so the getter and build treat it like a list that
	 * was never set. A null param throws NullPointerException from isEmpty.
	 */
	public DataSchemaSetRtMetadataBuilder setSchemas(MdList<? extends IDataSchemaRtMetadata> param)
	{
		checkNotLocked();
		if (param.isEmpty())
			schemas = null;
		else
			schemas = param;
		return this;
	}

	@Override
	public MdList<? extends IDataSchemaRtMetadata> schemas()
	{
		// Never returns null, so callers can iterate without a check.
		if (schemas == null)
			return MdList.empty();
		return schemas;
	}

	/**
	 * schemaLink and mapLinks follow the same rules as schemas: a lazily created list for the add
	 * methods, null for an empty set argument, and MdList.empty() from the getter.
	 */
	public NameLinkRtMetadataBuilder addSchemaLink()
	{
		checkNotLocked();
		if (schemaLink == null)
			schemaLink = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		NameLinkRtMetadataBuilder newItem = NameLinkRtMetadataBuilder.create();
		((List<NameLinkRtMetadataBuilder>)schemaLink).add(newItem);
		return newItem;
	}

	public DataSchemaSetRtMetadataBuilder addSchemaLink(INameLinkRtMetadata param)
	{
		checkNotLocked();
		if (schemaLink == null)
			schemaLink = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		((List<INameLinkRtMetadata>)schemaLink).add(param);
		return this;
	}

	public DataSchemaSetRtMetadataBuilder setSchemaLink(MdList<? extends INameLinkRtMetadata> param)
	{
		checkNotLocked();
		if (param.isEmpty())
			schemaLink = null;
		else
			schemaLink = param;
		return this;
	}

	@Override
	public MdList<? extends INameLinkRtMetadata> schemaLink()
	{
		if (schemaLink == null)
			return MdList.empty();
		return schemaLink;
	}

	public MapLinkRtMetadataBuilder addMapLinks()
	{
		checkNotLocked();
		if (mapLinks == null)
			mapLinks = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		MapLinkRtMetadataBuilder newItem = MapLinkRtMetadataBuilder.create();
		((List<MapLinkRtMetadataBuilder>)mapLinks).add(newItem);
		return newItem;
	}

	public DataSchemaSetRtMetadataBuilder addMapLinks(IMapLinkRtMetadata param)
	{
		checkNotLocked();
		if (mapLinks == null)
			mapLinks = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		((List<IMapLinkRtMetadata>)mapLinks).add(param);
		return this;
	}

	public DataSchemaSetRtMetadataBuilder setMapLinks(MdList<? extends IMapLinkRtMetadata> param)
	{
		checkNotLocked();
		if (param.isEmpty())
			mapLinks = null;
		else
			mapLinks = param;
		return this;
	}

	@Override
	public MdList<? extends IMapLinkRtMetadata> mapLinks()
	{
		if (mapLinks == null)
			return MdList.empty();
		return mapLinks;
	}

	/**
	 * Returns an unlocked builder with every field null; schemaKind must be set before build.
	 */
	public static DataSchemaSetRtMetadataBuilder create()
	{
		return new DataSchemaSetRtMetadataBuilder();
	}

	/**
	 * Copies the field references from obj into an unlocked builder, even when obj is already
	 * built. List elements go into lists of the new builder, so an empty list from obj leaves the
	 * field null.
	 */
	public static DataSchemaSetRtMetadataBuilder create(IDataSchemaSetRtMetadata obj)
	{
		final DataSchemaSetRtMetadataBuilder newObj = create();
		newObj.schemaKind = obj.schemaKind();
		// The elements themselves are the same objects as in obj. Only the lists holding them
		// belong to newObj, so later adds to newObj leave obj's lists as they were.
		for (IDataSchemaRtMetadata schema : obj.schemas())
			newObj.addSchemas(schema);
		for (INameLinkRtMetadata nameLink : obj.schemaLink())
			newObj.addSchemaLink(nameLink);
		for (IMapLinkRtMetadata mapLink : obj.mapLinks())
			newObj.addMapLinks(mapLink);
		return newObj;
	}

	public void rewrapCollections()
	{
	}

	@Override
	public IDataSchemaSetRtMetadata build()
	{
		// A second call returns at once, so validation and list copying run only once per
		// instance.
		if (_locked)
			return this;
		if (schemaKind == null)
			throw new RtMetadataFieldNotInitializedException("schemaKind");
		// If schemaKind is missing, the method throws before any copy is made, and the builder
		// stays unlocked and editable.
		if (schemas != null)
			schemas = MdCollectionsBuilder.copyList(schemas);
		if (schemaLink != null)
			schemaLink = MdCollectionsBuilder.copyList(schemaLink);
		if (mapLinks != null)
			mapLinks = MdCollectionsBuilder.copyList(mapLinks);
		// From here on, every setter, add method and setFieldByName throws
		// RtMetadataLockedException.
		_locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Set only by build and never cleared; checkNotLocked reads it before every mutation.
	 */
	private boolean _locked = false;

	/**
	 * Lets generic code set a field by its name. For the list fields, a value that is not an
	 * MdList throws ClassCastException, and an empty one clears the field to null, as the set
	 * methods do. Any other name throws IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String fieldName, Object value)
	{
		checkNotLocked();
		if (fieldName.equals("schemaKind"))
		{
			schemaKind = (DataSchemaKind)value;
			return;
		}
		if (fieldName.equals("schemas"))
		{
			if (((MdList)value).isEmpty())
				schemas = null;
			else
				schemas = (MdList)value;
			return;
		}
		if (fieldName.equals("schemaLink"))
		{
			if (((MdList)value).isEmpty())
				schemaLink = null;
			else
				schemaLink = (MdList)value;
			return;
		}
		if (fieldName.equals("mapLinks"))
		{
			if (((MdList)value).isEmpty())
				mapLinks = null;
			else
				mapLinks = (MdList)value;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	@Override
	public boolean equals(Object other)
	{
		// Calling build first means that comparing an unbuilt builder locks it, and throws if
		// schemaKind is still null.
		build();
		if (other == this)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof IDataSchemaSetRtMetadata))
			return false;
		IDataSchemaSetRtMetadata o = (IDataSchemaSetRtMetadata)other;
		if (this.schemaKind() == null)
		{
			if (o.schemaKind() != null)
				return false;
		}
		else if (!this.schemaKind.equals(o.schemaKind()))
			return false;
		if (this.schemas() == null)
		{
			if (o.schemas() != null)
				return false;
		}
		else
		{
			if (o.schemas() == null)
				return false;
			// Lists must match in order and length. For example, [a, b] against [a] fails when the
			// other iterator runs out after a.
			Iterator<?> thisIterator = this.schemas().iterator();
			Iterator<?> otherIterator = o.schemas().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
					return false;
				// The element on this side is cast to IRtMetadataBuilt, so every element stored in
				// these lists must implement it or a ClassCastException follows.
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		if (this.schemaLink() == null)
		{
			if (o.schemaLink() != null)
				return false;
		}
		else
		{
			if (o.schemaLink() == null)
				return false;
			Iterator<?> thisIterator = this.schemaLink().iterator();
			Iterator<?> otherIterator = o.schemaLink().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		if (this.mapLinks() == null)
		{
			if (o.mapLinks() != null)
				return false;
		}
		else
		{
			if (o.mapLinks() == null)
				return false;
			Iterator<?> thisIterator = this.mapLinks().iterator();
			Iterator<?> otherIterator = o.mapLinks().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		return true;
	}

	@Override
	public boolean equalsNoContainer(Object other)
	{
		// Gives the same result as equals, field for field, including the locking side effect of
		// build.
		build();
		if (other == this)
			return true;
		if (other == null)
			return false;
		if (!(other instanceof IDataSchemaSetRtMetadata))
			return false;
		IDataSchemaSetRtMetadata o = (IDataSchemaSetRtMetadata)other;
		if (this.schemaKind() == null)
		{
			if (o.schemaKind() != null)
				return false;
		}
		else if (!this.schemaKind.equals(o.schemaKind()))
			return false;
		if (this.schemas() == null)
		{
			if (o.schemas() != null)
				return false;
		}
		else
		{
			if (o.schemas() == null)
				return false;
			Iterator<?> thisIterator = this.schemas().iterator();
			Iterator<?> otherIterator = o.schemas().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		if (this.schemaLink() == null)
		{
			if (o.schemaLink() != null)
				return false;
		}
		else
		{
			if (o.schemaLink() == null)
				return false;
			Iterator<?> thisIterator = this.schemaLink().iterator();
			Iterator<?> otherIterator = o.schemaLink().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		if (this.mapLinks() == null)
		{
			if (o.mapLinks() != null)
				return false;
		}
		else
		{
			if (o.mapLinks() == null)
				return false;
			Iterator<?> thisIterator = this.mapLinks().iterator();
			Iterator<?> otherIterator = o.mapLinks().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
					return false;
				if (!RtMetadataUtils.equalsNoContainer((IRtMetadataBuilt)thisIterator.next(), otherIterator.next()))
					return false;
			}
			if (otherIterator.hasNext())
				return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		build();
		// Starts at 0x3a (58) and folds in the kind, then every element of schemas, schemaLink and
		// mapLinks, each as hash * 31 + element hash. Overflow wraps as Java int arithmetic does.
		// With only a kind K set, the result is 31 * 58 + K.hashCode() = 1798 + K.hashCode().
		int hash = 0x3a;
		if (this.schemaKind != null)
			hash = 31 * hash + this.schemaKind.hashCode();
		if (this.schemas() != null)
		{
			// The three lists feed one running sequence with no boundary marker. Moving the last
			// schema to the front of schemaLink therefore leaves the hash unchanged, though equals
			// then differs.
			Iterator<?> thisIterator = this.schemas().iterator();
			while (thisIterator.hasNext())
				hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
		}
		if (this.schemaLink() != null)
		{
			Iterator<?> thisIterator = this.schemaLink().iterator();
			while (thisIterator.hasNext())
				hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
		}
		if (this.mapLinks() != null)
		{
			Iterator<?> thisIterator = this.mapLinks().iterator();
			while (thisIterator.hasNext())
				hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
		}
		return hash;
	}

	@Override
	public int hashCodeNoContainer()
	{
		// Computes the same value as hashCode, so both stay consistent with equals and
		// equalsNoContainer.
		build();
		int hash = 0x3a;
		if (this.schemaKind != null)
			hash = 31 * hash + this.schemaKind.hashCode();
		if (this.schemas() != null)
		{
			Iterator<?> thisIterator = this.schemas().iterator();
			while (thisIterator.hasNext())
				hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
		}
		if (this.schemaLink() != null)
		{
			Iterator<?> thisIterator = this.schemaLink().iterator();
			while (thisIterator.hasNext())
				hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
		}
		if (this.mapLinks() != null)
		{
			Iterator<?> thisIterator = this.mapLinks().iterator();
			while (thisIterator.hasNext())
				hash = hash * 31 + RtMetadataUtils.hashCodeNoContainer((IRtMetadataBuilt)thisIterator.next());
		}
		return hash;
	}
}
