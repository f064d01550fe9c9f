/*
 * Holds the type-generation data for a common module: an environment kind, an ordered list of
 * contract type names, a visibility scope, a uuid string, a configuration object name and type,
 * and a namespace. Callers fill it through chained setters and adders, through setFieldByName, or
 * by copying another instance with create(obj), and then call build. build checks that each field
 * except the contract names is non-null and then locks the object, so the same instance is both
 * the builder and the built value. After that, every setter, adder, clear and setFieldByName
 * throws RtMetadataLockedException. equals and hashCode call build first, so comparing or hashing
 * an unfinished builder either locks it or throws for a missing field.
 */
package com.e1c.g5rt.appengine.commonmodule.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

@IgnoreInDumpHash
public final class TypeGenInfoForCommonModuleBuilder
	implements ITypeGenInfoForCommonModule, IRtMetadataBuilder, IRtMetadataBuilt
{
	private EnvironmentKind environmentKind;
	/**
	 * A null list here means no contract type names: contractTypeNames() returns MdList.empty() in
	 * its place, and the empty-list setters store null rather than an empty list.
	 */
	private MdList<String> contractTypeNames;
	private VisibilityScope scope;
	private String uuid;
	private Term cfgObjName;
	private String cfgObjectType;
	private NamespaceTerm namespace;
	/**
	 * Set only by build once all checks pass, and never cleared again, so a built instance stays
	 * read-only.
	 */
	private boolean _locked = false;

	private TypeGenInfoForCommonModuleBuilder()
	{}

	public TypeGenInfoForCommonModuleBuilder setEnvironmentKind(EnvironmentKind environmentKind)
	{
		checkNotLocked();
		this.environmentKind = environmentKind;
		return this;
	}

	@Override
	public EnvironmentKind environmentKind()
	{
		return environmentKind;
	}

	/**
	 * On the first add the list is created as a wrapped mutable ArrayList. The name is then
	 * appended as given, and duplicates are kept in call order.
	 */
	public TypeGenInfoForCommonModuleBuilder addContractTypeNames(String contractTypeNames)
	{
		checkNotLocked();
		if (this.contractTypeNames == null)
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		this.contractTypeNames.add(contractTypeNames);
		return this;
	}

	/**
	 * The linked-collection assertion runs before the lock check, and then each element is
	 * appended in iteration order.
	 */
	public TypeGenInfoForCommonModuleBuilder addAllContractTypeNames(Iterable<String> contractTypeNames)
	{
		com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.assertCollectionIsLinked(contractTypeNames);
		checkNotLocked();
		if (this.contractTypeNames == null)
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		for (String contractTypeName : contractTypeNames)
			this.contractTypeNames.add(contractTypeName);
		return this;
	}

	/**
	 * Java picks this overload over the Iterable one for any Collection argument, such as an
	 * ArrayList, so assertCollectionIsLinked is not called on that path.
	 */
	public TypeGenInfoForCommonModuleBuilder addAllContractTypeNames(Collection<String> contractTypeNames)
	{
		checkNotLocked();
		if (this.contractTypeNames == null)
			this.contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		this.contractTypeNames.addAll(contractTypeNames);
		return this;
	}

	/**
	 * Leaves an allocated empty list rather than null. contractTypeNames() returns an empty list
	 * either way, so equals and hashCode treat both states alike.
	 */
	public TypeGenInfoForCommonModuleBuilder clearContractTypeNames()
	{
		checkNotLocked();
		if (contractTypeNames == null)
			contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.wrapMutableList(new java.util.ArrayList<>());
		contractTypeNames.clear();
		return this;
	}

	/**
	 * A non-empty list is stored by reference, so changes the caller makes to it are seen here
	 * until build replaces it. An empty list is stored as null, and a null argument fails on
	 * isEmpty with a NullPointerException.
	 */
	public TypeGenInfoForCommonModuleBuilder setContractTypeNames(MdList<String> contractTypeNames)
	{
		checkNotLocked();
		if (contractTypeNames.isEmpty())
		{
			this.contractTypeNames = null;
			return this;
		}
		this.contractTypeNames = contractTypeNames;
		return this;
	}

	@Override
	public MdList<String> contractTypeNames()
	{
		// Never returns null, so callers and equals always get an iterable list.
		if (contractTypeNames == null)
			return MdList.empty();
		return contractTypeNames;
	}

	public TypeGenInfoForCommonModuleBuilder setScope(VisibilityScope scope)
	{
		checkNotLocked();
		this.scope = scope;
		return this;
	}

	@Override
	public VisibilityScope scope()
	{
		return scope;
	}

	public TypeGenInfoForCommonModuleBuilder setUuid(String uuid)
	{
		checkNotLocked();
		this.uuid = uuid;
		return this;
	}

	@Override
	public String uuid()
	{
		return uuid;
	}

	public TypeGenInfoForCommonModuleBuilder setCfgObjName(Term cfgObjName)
	{
		checkNotLocked();
		this.cfgObjName = cfgObjName;
		return this;
	}

	@Override
	public Term cfgObjName()
	{
		return cfgObjName;
	}

	public TypeGenInfoForCommonModuleBuilder setCfgObjectType(String cfgObjectType)
	{
		checkNotLocked();
		this.cfgObjectType = cfgObjectType;
		return this;
	}

	@Override
	public String cfgObjectType()
	{
		return cfgObjectType;
	}

	public TypeGenInfoForCommonModuleBuilder setNamespace(NamespaceTerm namespace)
	{
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	@Override
	public NamespaceTerm namespace()
	{
		return namespace;
	}

	/**
	 * The constructor is private, so this method and create(obj) are the only ways to obtain an
	 * instance.
	 */
	public static TypeGenInfoForCommonModuleBuilder create()
	{
		return new TypeGenInfoForCommonModuleBuilder();
	}

	/**
	 * Fields are copied straight from obj, skipping the lock check and validation; the contract
	 * type names go into a list of the builder's own, and an empty one stays null. The new builder
	 * is unlocked whatever state obj was in.
	 */
	public static TypeGenInfoForCommonModuleBuilder create(ITypeGenInfoForCommonModule obj)
	{
		TypeGenInfoForCommonModuleBuilder newObj = create();
		newObj.environmentKind = obj.environmentKind();
		for (String contractTypeName : obj.contractTypeNames())
			newObj.addContractTypeNames(contractTypeName);
		newObj.scope = obj.scope();
		newObj.uuid = obj.uuid();
		newObj.cfgObjName = obj.cfgObjName();
		newObj.cfgObjectType = obj.cfgObjectType();
		newObj.namespace = obj.namespace();
		return newObj;
	}

	public void rewrapCollections()
	{}

	/**
	 * A locked instance returns at once, so calling build again is harmless. Otherwise the fields
	 * are checked in declaration order, and the first null one is named in the exception. For
	 * example, with environmentKind and scope set but uuid null, the exception names "uuid" and
	 * _locked stays false. The builder can then still be completed and built again.
	 */
	@Override
	public ITypeGenInfoForCommonModule build()
	{
		if (_locked)
			return this;
		if (environmentKind == null)
			throw new RtMetadataFieldNotInitializedException("environmentKind");
		if (contractTypeNames != null)
			contractTypeNames = com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder.copyList(contractTypeNames);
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
		// Locking happens only here, after every required field has passed, so a partly filled
		// builder never becomes locked.
		_locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Dispatches on the exact, case-sensitive field name. A null name throws NullPointerException,
	 * an unknown name throws IllegalArgumentException, and a value of the wrong type fails its
	 * cast with ClassCastException. A null value is stored for any field except contractTypeNames,
	 * where isEmpty is called on it. An empty list becomes null, as in setContractTypeNames.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("environmentKind"))
		{
			this.environmentKind = (EnvironmentKind) obj;
			return;
		}
		if (name.equals("contractTypeNames"))
		{
			if (((MdList) obj).isEmpty())
			{
				this.contractTypeNames = null;
				return;
			}
			this.contractTypeNames = (MdList) obj;
			return;
		}
		if (name.equals("scope"))
		{
			this.scope = (VisibilityScope) obj;
			return;
		}
		if (name.equals("uuid"))
		{
			this.uuid = (String) obj;
			return;
		}
		if (name.equals("cfgObjName"))
		{
			this.cfgObjName = (Term) obj;
			return;
		}
		if (name.equals("cfgObjectType"))
		{
			this.cfgObjectType = (String) obj;
			return;
		}
		if (name.equals("namespace"))
		{
			this.namespace = (NamespaceTerm) obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Calling build first means equals can throw for a missing field, and it locks this instance
	 * as a side effect. The other object may be any ITypeGenInfoForCommonModule and is read only
	 * through its accessors.
	 */
	@Override
	public boolean equals(Object obj)
	{
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof ITypeGenInfoForCommonModule))
			return false;
		ITypeGenInfoForCommonModule o = (ITypeGenInfoForCommonModule) obj;
		if (environmentKind() == null ?
			o.environmentKind() != null : !environmentKind.equals(o.environmentKind()))
			return false;
		if (contractTypeNames() == null)
		{
			if (o.contractTypeNames() != null)
				return false;
		}
		else
		{
			if (o.contractTypeNames() == null)
				return false;
			// The names are compared pairwise in order, and both lists must end together. For
			// example, [A, B] against [A] matches A, then finds the other iterator empty at B and
			// returns false. [A] against [A, B] fails on the final hasNext check instead.
			Iterator<?> thisIter = contractTypeNames().iterator();
			Iterator<?> otherIter = o.contractTypeNames().iterator();
			while (thisIter.hasNext())
			{
				if (!otherIter.hasNext())
					return false;
				if (!Objects.equals(thisIter.next(), otherIter.next()))
					return false;
			}
			if (otherIter.hasNext())
				return false;
		}
		if (scope() == null ?
			o.scope() != null : !scope.equals(o.scope()))
			return false;
		if (uuid() == null ?
			o.uuid() != null : !uuid.equals(o.uuid()))
			return false;
		if (cfgObjName() == null ?
			o.cfgObjName() != null : !cfgObjName.equals(o.cfgObjName()))
			return false;
		if (cfgObjectType() == null ?
			o.cfgObjectType() != null : !cfgObjectType.equals(o.cfgObjectType()))
			return false;
		if (namespace() == null ?
			o.namespace() != null : !namespace.equals(o.namespace()))
			return false;
		return true;
	}

	/**
	 * Applies the same checks, in the same order, as equals, and likewise builds and locks this
	 * instance first.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();
		if (obj == this)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof ITypeGenInfoForCommonModule))
			return false;
		ITypeGenInfoForCommonModule o = (ITypeGenInfoForCommonModule) obj;
		if (environmentKind() == null ?
			o.environmentKind() != null : !environmentKind.equals(o.environmentKind()))
			return false;
		if (contractTypeNames() == null)
		{
			if (o.contractTypeNames() != null)
				return false;
		}
		else
		{
			if (o.contractTypeNames() == null)
				return false;
			Iterator<?> thisIter = contractTypeNames().iterator();
			Iterator<?> otherIter = o.contractTypeNames().iterator();
			while (thisIter.hasNext())
			{
				if (!otherIter.hasNext())
					return false;
				if (!Objects.equals(thisIter.next(), otherIter.next()))
					return false;
			}
			if (otherIter.hasNext())
				return false;
		}
		if (scope() == null ?
			o.scope() != null : !scope.equals(o.scope()))
			return false;
		if (uuid() == null ?
			o.uuid() != null : !uuid.equals(o.uuid()))
			return false;
		if (cfgObjName() == null ?
			o.cfgObjName() != null : !cfgObjName.equals(o.cfgObjName()))
			return false;
		if (cfgObjectType() == null ?
			o.cfgObjectType() != null : !cfgObjectType.equals(o.cfgObjectType()))
			return false;
		if (namespace() == null ?
			o.namespace() != null : !namespace.equals(o.namespace()))
			return false;
		return true;
	}

	/**
	 * Starts from 58 and folds in each non-null field as 31 * result + hash, in declaration order.
	 * Contract names are folded one element at a time, with Objects.hashCode giving 0 for a null
	 * element. For example, with no contract names the list adds nothing, while a list [x] turns
	 * result into result * 31 + x.hashCode(). A null list and an empty list therefore hash alike,
	 * which is consistent with equals.
	 */
	@Override
	public int hashCode()
	{
		build();
		int result = 58;
		if (environmentKind != null)
			result = 31 * result + environmentKind.hashCode();
		if (contractTypeNames() != null)
		{
			Iterator<?> thisIter = contractTypeNames().iterator();
			while (thisIter.hasNext())
			{
				result = result * 31 + Objects.hashCode(thisIter.next());
			}
		}
		if (scope != null)
			result = 31 * result + scope.hashCode();
		if (uuid != null)
			result = 31 * result + uuid.hashCode();
		if (cfgObjName != null)
			result = 31 * result + cfgObjName.hashCode();
		if (cfgObjectType != null)
			result = 31 * result + cfgObjectType.hashCode();
		if (namespace != null)
			result = 31 * result + namespace.hashCode();
		return result;
	}

	/**
	 * Same computation as hashCode, with the same preceding build call, so both hashes agree for
	 * any instance.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();
		int result = 58;
		if (environmentKind != null)
			result = 31 * result + environmentKind.hashCode();
		if (contractTypeNames() != null)
		{
			Iterator<?> thisIter = contractTypeNames().iterator();
			while (thisIter.hasNext())
			{
				result = result * 31 + Objects.hashCode(thisIter.next());
			}
		}
		if (scope != null)
			result = 31 * result + scope.hashCode();
		if (uuid != null)
			result = 31 * result + uuid.hashCode();
		if (cfgObjName != null)
			result = 31 * result + cfgObjName.hashCode();
		if (cfgObjectType != null)
			result = 31 * result + cfgObjectType.hashCode();
		if (namespace != null)
			result = 31 * result + namespace.hashCode();
		return result;
	}
}
