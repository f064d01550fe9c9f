/*
 * Holds a virtual table's metadata (qualified names, query text and namespace) and is itself the
 * built object. build() rejects any null field and then locks, after which setters and
 * setFieldByName throw. equals and hashCode call build() first, so they throw when a field is
 * missing and freeze the builder when none is.
 */
package com.e1c.g5rt.appengine.virtualtable.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Реализация билдера для {@link VirtualTableMetadata}
 */
@IgnoreInDumpHash
public final class VirtualTableMetadataBuilder
		implements VirtualTableMetadata, IRtMetadataBuilder, IRtMetadataBuilt
{
	private QNames qNames;

	private String query;

	private Namespace namespace;

	/**
	 * Set only by a successful build() and never cleared.
	 */
	private boolean _locked = false;

	/**
	 * Основной конструктор
	 */
	private VirtualTableMetadataBuilder()
	{
	}

	public VirtualTableMetadataBuilder setQNames(QNames qNames)
	{
		checkNotLocked();
		this.qNames = qNames;
		return VirtualTableMetadataBuilder.this;
	}

	@Override
	public QNames getQNames()
	{
		return qNames;
	}

	/**
	 * An empty query passes build(), which rejects only null.
	 */
	public VirtualTableMetadataBuilder setQuery(String query)
	{
		checkNotLocked();
		this.query = query;
		return VirtualTableMetadataBuilder.this;
	}

	@Override
	public String getQuery()
	{
		return query;
	}

	public VirtualTableMetadataBuilder setNamespace(Namespace namespace)
	{
		checkNotLocked();
		this.namespace = namespace;
		return VirtualTableMetadataBuilder.this;
	}

	@Override
	public Namespace namespace()
	{
		return namespace;
	}

	public static VirtualTableMetadataBuilder create()
	{
		return new VirtualTableMetadataBuilder();
	}

	/**
	 * Assigns the three values from any implementor into a fresh, unlocked builder without the
	 * lock check, so the copy stays editable even if the source is frozen.
	 */
	public static VirtualTableMetadataBuilder create(VirtualTableMetadata obj)
	{
		VirtualTableMetadataBuilder newObj = create();

		newObj.qNames = obj.getQNames();

		newObj.query = obj.getQuery();

		newObj.namespace = obj.namespace();

		return newObj;
	}


	public void rewrapCollections()
	{
	}

	/**
	 * A locked builder returns immediately. Otherwise qNames, query and namespace are checked in
	 * that order, and the first null throws while the builder stays unlocked.
	 */
	@Override
	public VirtualTableMetadata build()
	{
		if (_locked)
			return VirtualTableMetadataBuilder.this;
		if (qNames == null)
			throw new RtMetadataFieldNotInitializedException("qNames");

		if (query == null)
			throw new RtMetadataFieldNotInitializedException("query");

		if (namespace == null)
			throw new RtMetadataFieldNotInitializedException("namespace");


		_locked = true;
		return VirtualTableMetadataBuilder.this;
	}

	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Keys are the accessor names getQNames, getQuery and namespace, not the field names used in
	 * build()'s messages, so qNames or query is rejected with IllegalArgumentException. A wrong
	 * value type throws ClassCastException.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("getQNames"))
		{
			qNames = (QNames) obj;
			return;
		}

		if (name.equals("getQuery"))
		{
			query = (String) obj;
			return;
		}

		if (name.equals("namespace"))
		{
			namespace = (Namespace) obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Accepts any implementor and compares names, query and namespace in order. build() runs
	 * first, so an incomplete builder throws.
	 */
	@Override
	public boolean equals(Object obj)
	{
		build();
		if (obj == this)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof VirtualTableMetadata))
			return false;

		VirtualTableMetadata o = (VirtualTableMetadata) obj;

		if (getQNames() == null)
		{
			if (o.getQNames() != null)
				return false;
		}
		else if (!qNames.equals(o.getQNames()))
			return false;

		if (getQuery() == null)
		{
			if (o.getQuery() != null)
				return false;
		}
		else if (!query.equals(o.getQuery()))
			return false;

		if (namespace() == null)
		{
			if (o.namespace() != null)
				return false;
		}
		else if (!namespace.equals(o.namespace()))
			return false;

		return true;
	}

	/**
	 * Compares the same three fields as equals, so both always agree.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();
		if (obj == this)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof VirtualTableMetadata))
			return false;

		VirtualTableMetadata o = (VirtualTableMetadata) obj;

		if (getQNames() == null)
		{
			if (o.getQNames() != null)
				return false;
		}
		else if (!qNames.equals(o.getQNames()))
			return false;

		if (getQuery() == null)
		{
			if (o.getQuery() != null)
				return false;
		}
		else if (!query.equals(o.getQuery()))
			return false;

		if (namespace() == null)
		{
			if (o.namespace() != null)
				return false;
		}
		else if (!namespace.equals(o.namespace()))
			return false;

		return true;
	}

	/**
	 * Starts at 58 and folds in each non-null field as 31 * result + hash. With all three fields
	 * set, the constant part is 58 * 31^3 = 1,727,878.
	 */
	@Override
	public int hashCode()
	{
		build();
		int result = 58;
		if (qNames != null)
			result = 31 * result + (qNames.hashCode());

		if (query != null)
			result = 31 * result + (query.hashCode());

		if (namespace != null)
			result = 31 * result + (namespace.hashCode());

		return result;
	}

	/**
	 * Same calculation as hashCode, pairing with equalsNoContainer.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();
		int result = 58;
		if (qNames != null)
			result = 31 * result + (qNames.hashCode());

		if (query != null)
			result = 31 * result + (query.hashCode());

		if (namespace != null)
			result = 31 * result + (namespace.hashCode());

		return result;
	}

}
