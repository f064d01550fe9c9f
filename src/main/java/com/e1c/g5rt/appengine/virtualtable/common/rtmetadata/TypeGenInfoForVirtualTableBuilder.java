/*
 * Holds virtual-table type-generation info and is itself the built object. Setters and
 * setFieldByName fill five fields, and build() checks that none is null and sets a lock, after
 * which every setter throws. Because build() returns the same instance, the builder and its result
 * share state. equals, hashCode and their no-container variants call build() first, so comparing
 * or hashing an incomplete builder throws, and doing so on a complete one freezes it.
 */
package com.e1c.g5rt.appengine.virtualtable.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

/**
 * Реализация билдера для {@link ITypeGenInfoForVirtualTable}
 */
@IgnoreInDumpHash
public final class TypeGenInfoForVirtualTableBuilder
	implements ITypeGenInfoForVirtualTable, IRtMetadataBuilder, IRtMetadataBuilt
{
	private VisibilityScope scope;

	private String uuid;

	private Term cfgObjName;

	private String cfgObjectType;

	private NamespaceTerm namespace;

	/**
	 * Set only by a successful build() and never cleared; every mutator checks it through
	 * checkNotLocked.
	 */
	private boolean _locked = false;

	/**
	 * Основной конструктор
	 */
	private TypeGenInfoForVirtualTableBuilder()
	{
	}

	/**
	 * Setters return this for chaining and throw RtMetadataLockedException once built. A null
	 * argument is accepted here and only rejected later by build().
	 */
	public TypeGenInfoForVirtualTableBuilder setScope(VisibilityScope scope)
	{
		checkNotLocked();
		this.scope = scope;
		return TypeGenInfoForVirtualTableBuilder.this;
	}

	@Override
	public VisibilityScope scope()
	{
		return scope;
	}

	public TypeGenInfoForVirtualTableBuilder setUuid(String uuid)
	{
		checkNotLocked();
		this.uuid = uuid;
		return TypeGenInfoForVirtualTableBuilder.this;
	}

	@Override
	public String uuid()
	{
		return uuid;
	}

	public TypeGenInfoForVirtualTableBuilder setCfgObjName(Term cfgObjName)
	{
		checkNotLocked();
		this.cfgObjName = cfgObjName;
		return TypeGenInfoForVirtualTableBuilder.this;
	}

	@Override
	public Term cfgObjName()
	{
		return cfgObjName;
	}

	public TypeGenInfoForVirtualTableBuilder setCfgObjectType(String cfgObjectType)
	{
		checkNotLocked();
		this.cfgObjectType = cfgObjectType;
		return TypeGenInfoForVirtualTableBuilder.this;
	}

	@Override
	public String cfgObjectType()
	{
		return cfgObjectType;
	}

	public TypeGenInfoForVirtualTableBuilder setNamespace(NamespaceTerm namespace)
	{
		checkNotLocked();
		this.namespace = namespace;
		return TypeGenInfoForVirtualTableBuilder.this;
	}

	@Override
	public NamespaceTerm namespace()
	{
		return namespace;
	}

	/**
	 * Starts an empty, unlocked builder; all five fields must be set before build() succeeds.
	 */
	public static TypeGenInfoForVirtualTableBuilder create()
	{
		return new TypeGenInfoForVirtualTableBuilder();
	}

	/**
	 * Assigns the five values from any implementor straight into a fresh builder, without the lock
	 * check. The copy is unlocked, so it can be changed and built even when the source is frozen.
	 */
	public static TypeGenInfoForVirtualTableBuilder create(ITypeGenInfoForVirtualTable obj)
	{
		TypeGenInfoForVirtualTableBuilder newObj = create();

		newObj.scope = obj.scope();

		newObj.uuid = obj.uuid();

		newObj.cfgObjName = obj.cfgObjName();

		newObj.cfgObjectType = obj.cfgObjectType();

		newObj.namespace = obj.namespace();

		return newObj;
	}


	public void rewrapCollections()
	{
	}

	/**
	 * If already locked, returns at once without rechecking. Otherwise checks scope, uuid,
	 * cfgObjName, cfgObjectType and namespace in that order and throws for the first null one.
	 */
	@Override
	public ITypeGenInfoForVirtualTable build()
	{
		if (_locked)
			return TypeGenInfoForVirtualTableBuilder.this;
		if (scope == null)
			throw new RtMetadataFieldNotInitializedException("scope");

		if (uuid == null)
			throw new RtMetadataFieldNotInitializedException("uuid");

		if (cfgObjName == null)
			throw new RtMetadataFieldNotInitializedException("cfgObjName");

		if (cfgObjectType == null)
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");

		if (namespace == null)
			throw new RtMetadataFieldNotInitializedException("namespace");


		// The lock is set only after all checks pass, so a failed build leaves every setter
		// usable.
		_locked = true;
		return TypeGenInfoForVirtualTableBuilder.this;
	}

	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Keys are the accessor names. A value of the wrong type fails with ClassCastException, an
	 * unknown key with IllegalArgumentException and a null name with NullPointerException. A null
	 * value is stored and clears the field.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("scope"))
		{
			scope = (VisibilityScope) obj;
			return;
		}

		if (name.equals("uuid"))
		{
			uuid = (String) obj;
			return;
		}

		if (name.equals("cfgObjName"))
		{
			cfgObjName = (Term) obj;
			return;
		}

		if (name.equals("cfgObjectType"))
		{
			cfgObjectType = (String) obj;
			return;
		}

		if (name.equals("namespace"))
		{
			namespace = (NamespaceTerm) obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Any implementor of the interface can match, not only this class. Fields are compared in
	 * turn, and the first difference returns false. build() runs first, so an incomplete builder
	 * throws instead of returning false.
	 */
	@Override
	public boolean equals(Object obj)
	{
		build();
		if (obj == this)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof ITypeGenInfoForVirtualTable))
			return false;

		ITypeGenInfoForVirtualTable o = (ITypeGenInfoForVirtualTable) obj;

		if (scope() == null)
		{
			if (o.scope() != null)
				return false;
		}
		else if (!scope.equals(o.scope()))
			return false;

		if (uuid() == null)
		{
			if (o.uuid() != null)
				return false;
		}
		else if (!uuid.equals(o.uuid()))
			return false;

		if (cfgObjName() == null)
		{
			if (o.cfgObjName() != null)
				return false;
		}
		else if (!cfgObjName.equals(o.cfgObjName()))
			return false;

		if (cfgObjectType() == null)
		{
			if (o.cfgObjectType() != null)
				return false;
		}
		else if (!cfgObjectType.equals(o.cfgObjectType()))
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
	 * Compares exactly the same five fields as equals, so the two always agree.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();
		if (obj == this)
			return true;

		if (obj == null)
			return false;

		if (!(obj instanceof ITypeGenInfoForVirtualTable))
			return false;

		ITypeGenInfoForVirtualTable o = (ITypeGenInfoForVirtualTable) obj;

		if (scope() == null)
		{
			if (o.scope() != null)
				return false;
		}
		else if (!scope.equals(o.scope()))
			return false;

		if (uuid() == null)
		{
			if (o.uuid() != null)
				return false;
		}
		else if (!uuid.equals(o.uuid()))
			return false;

		if (cfgObjName() == null)
		{
			if (o.cfgObjName() != null)
				return false;
		}
		else if (!cfgObjName.equals(o.cfgObjName()))
			return false;

		if (cfgObjectType() == null)
		{
			if (o.cfgObjectType() != null)
				return false;
		}
		else if (!cfgObjectType.equals(o.cfgObjectType()))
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
	 * Starts at 58 and folds in each non-null field as 31 * result + hash, in the same order as
	 * equals. With all five fields set, the constant part is 58 * 31^5 = 1,660,490,758 before the
	 * field hashes are added. The arithmetic wraps on int overflow.
	 */
	@Override
	public int hashCode()
	{
		build();
		int result = 58;
		if (scope != null)
			result = 31 * result + (scope.hashCode());

		if (uuid != null)
			result = 31 * result + (uuid.hashCode());

		if (cfgObjName != null)
			result = 31 * result + (cfgObjName.hashCode());

		if (cfgObjectType != null)
			result = 31 * result + (cfgObjectType.hashCode());

		if (namespace != null)
			result = 31 * result + (namespace.hashCode());

		return result;
	}

	/**
	 * Same calculation as hashCode, so it pairs with equalsNoContainer.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();
		int result = 58;
		if (scope != null)
			result = 31 * result + (scope.hashCode());

		if (uuid != null)
			result = 31 * result + (uuid.hashCode());

		if (cfgObjName != null)
			result = 31 * result + (cfgObjName.hashCode());

		if (cfgObjectType != null)
			result = 31 * result + (cfgObjectType.hashCode());

		if (namespace != null)
			result = 31 * result + (namespace.hashCode());

		return result;
	}

}
