package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Runtime metadata object builder (implementation of
 * {@link IRtMetadataBuilder}) for {@link ITypeGenInfoForServiceContract} interface.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForServiceContractBuilder
	implements ITypeGenInfoForServiceContract, IRtMetadataBuilder, IRtMetadataBuilt
{
	private ImplementationScope implementationScope;

	private EnvironmentKind environmentKind;

	private boolean required;

	private boolean multiple;

	/**
	 * A null value stands for an empty list, and the getter turns it into MdList.empty().
	 */
	private MdList<String> contractTypeNames;

	private VisibilityScope scope;

	private String uuid;

	private Term cfgObjName;

	private String cfgObjectType;

	private NamespaceTerm namespace;

	private boolean _locked = false;

	/**
	 * Instances come only from the create factories.
	 */
	private TypeGenInfoForServiceContractBuilder()
	{
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#implementationScope() }
	 * property in this builder.
	 *
	 * @param implementationScope new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setImplementationScope(ImplementationScope implementationScope)
	{
		checkNotLocked();
		this.implementationScope = implementationScope;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#implementationScope() } property value of this builder.
	 */
	@Override
	public ImplementationScope implementationScope()
	{
		return implementationScope;
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#environmentKind() } property in this builder.
	 *
	 * @param environmentKind new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setEnvironmentKind(EnvironmentKind environmentKind)
	{
		checkNotLocked();
		this.environmentKind = environmentKind;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#environmentKind() } property value of this builder.
	 */
	@Override
	public EnvironmentKind environmentKind()
	{
		return environmentKind;
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#required() } property in this builder.
	 *
	 * @param required new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setRequired(boolean required)
	{
		checkNotLocked();
		this.required = required;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#required() } property value of this builder.
	 */
	@Override
	public boolean required()
	{
		return required;
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#multiple() } property in this builder.
	 *
	 * @param multiple new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setMultiple(boolean multiple)
	{
		checkNotLocked();
		this.multiple = multiple;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#multiple() } property value of this builder.
	 */
	@Override
	public boolean multiple()
	{
		return multiple;
	}

	/**
	 * Add item to the list {@link ITypeGenInfoForServiceContract#contractTypeNames()} property in the builder .
	 *
	 * @param contractTypeNames item to the add to the list.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder addContractTypeNames(String contractTypeNames)
	{
		// The lock check comes before the lazy creation, so a locked builder never gets a new
		// list. Duplicates and null items are passed to the list unchanged.
		this.checkNotLocked();
		if (this.contractTypeNames == null)
		{
			this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.contractTypeNames.add(contractTypeNames);
		return this;
	}

	/**
	 * Add all items from specified iterable (wrapper) to
	 * the list {@link ITypeGenInfoForServiceContract#contractTypeNames()} property in this builder.
	 *
	 * @param contractTypeNames the iterable (wrapper) to get all items for adding.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder addAllContractTypeNames(Iterable<String> contractTypeNames)
	{
		// The argument is checked before the lock, so a failing assertion is reported even on a
		// locked builder.
		MdCollectionsBuilder.assertCollectionIsLinked(contractTypeNames);
		checkNotLocked();
		if (this.contractTypeNames == null)
		{
			this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		for (String item : contractTypeNames)
		{
			this.contractTypeNames.add(item);
		}
		return this;
	}

	/**
	 * Add all items from specified collection to
	 * the list {@link ITypeGenInfoForServiceContract#contractTypeNames()} property in this builder.
	 *
	 * @param contractTypeNames the collection to get all items for adding.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder addAllContractTypeNames(Collection<String> contractTypeNames)
	{
		checkNotLocked();
		if (this.contractTypeNames == null)
		{
			this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		this.contractTypeNames.addAll(contractTypeNames);
		return this;
	}

	/**
	 * Clears the list
	 * {@link ITypeGenInfoForServiceContract#contractTypeNames()} property in this builder .
	 *
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder clearContractTypeNames()
	{
		// This leaves an empty list rather than null. The getter and the hash give the same result
		// either way.
		this.checkNotLocked();
		if (contractTypeNames == null)
		{
			contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		contractTypeNames.clear();
		return this;
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#contractTypeNames() }
	 * property in this builder.
	 *
	 * @param contractTypeNames new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setContractTypeNames(MdList<String> contractTypeNames)
	{
		this.checkNotLocked();
		// An empty list is stored as null, as in setFieldByName. A null argument fails here with a
		// NullPointerException. A non-empty list is kept by reference until build copies it.
		if (contractTypeNames.isEmpty())
		{
			this.contractTypeNames = null;
			return this;
		}
		this.contractTypeNames = contractTypeNames;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#contractTypeNames() } property value of this builder.
	 */
	@Override
	public MdList<String> contractTypeNames()
	{
		if (contractTypeNames == null)
		{
			return MdList.empty();
		}
		return contractTypeNames;
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#scope() } property in this builder.
	 *
	 * @param scope new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setScope(VisibilityScope scope)
	{
		checkNotLocked();
		this.scope = scope;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#scope() } property value of this builder.
	 */
	@Override
	public VisibilityScope scope()
	{
		return scope;
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#uuid() } property in this builder.
	 *
	 * @param uuid new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setUuid(String uuid)
	{
		checkNotLocked();
		this.uuid = uuid;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#uuid() } property value of this builder.
	 */
	@Override
	public String uuid()
	{
		return uuid;
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#cfgObjName() } property in this builder.
	 *
	 * @param cfgObjName new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setCfgObjName(Term cfgObjName)
	{
		checkNotLocked();
		this.cfgObjName = cfgObjName;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#cfgObjName() } property value of this builder.
	 */
	@Override
	public Term cfgObjName()
	{
		return cfgObjName;
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#cfgObjectType() } property in this builder.
	 *
	 * @param cfgObjectType new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setCfgObjectType(String cfgObjectType)
	{
		checkNotLocked();
		this.cfgObjectType = cfgObjectType;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#cfgObjectType() } property value of this builder.
	 */
	@Override
	public String cfgObjectType()
	{
		return cfgObjectType;
	}

	/**
	 * Initializes {@link ITypeGenInfoForServiceContract#namespace() } property in this builder.
	 *
	 * @param namespace new property value.
	 * @return this builder.
	 */
	public TypeGenInfoForServiceContractBuilder setNamespace(NamespaceTerm namespace)
	{
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	/**
	 * @return {@link ITypeGenInfoForServiceContract#namespace() } property value of this builder.
	 */
	@Override
	public NamespaceTerm namespace()
	{
		return namespace;
	}

	/**
	 * Creates new empty builder for type {@code ITypeGenInfoForServiceContract}.
	 *
	 * @return new empty builder for {@code ITypeGenInfoForServiceContract}.
	 */
	public static TypeGenInfoForServiceContractBuilder create()
	{
		return new TypeGenInfoForServiceContractBuilder();
	}

	/**
	 * Creates new builder with values of properties provided by specified object
	 * for type {@code ITypeGenInfoForServiceContract}.
	 *
	 * @param obj the object to get its properties values.
	 * @return new builder for {@code ITypeGenInfoForServiceContract} with specified properties values.
	 */
	public static TypeGenInfoForServiceContractBuilder create(ITypeGenInfoForServiceContract obj)
	{
		// Fields are assigned directly and skip the lock checks, so the new builder always starts
		// unlocked even when the source was built. The list is copied, so it is never shared with
		// the source.
		TypeGenInfoForServiceContractBuilder newObj = create();
		newObj.implementationScope = obj.implementationScope();
		newObj.environmentKind = obj.environmentKind();
		newObj.required = obj.required();
		newObj.multiple = obj.multiple();
		// The names are copied into a list of this builder's own; an empty source list leaves null.
		// Equality and hashing are unaffected.
		MdList<String> sourceNames = obj.contractTypeNames();
		if (sourceNames != null)
		{
			Iterator<String> names = sourceNames.iterator();
			while (names.hasNext())
			{
				newObj.addContractTypeNames(names.next());
			}
		}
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
	 * Validates the required fields and then locks the builder, which returns itself as the built
	 * object. Once locked, further calls return at once without checking again, and every setter
	 * throws RtMetadataLockedException from then on. The flags required and multiple are
	 * primitives and contractTypeNames is optional, so none of them is checked.
	 */
	@Override
	public ITypeGenInfoForServiceContract build()
	{
		if (_locked)
		{
			return this;
		}
		if (implementationScope == null)
		{
			throw new RtMetadataFieldNotInitializedException("implementationScope");
		}
		if (environmentKind == null)
		{
			throw new RtMetadataFieldNotInitializedException("environmentKind");
		}
		// The list is replaced by a copy before the remaining checks run, so a failed build still
		// leaves the copy in place. After a successful build, changes to a list handed in earlier
		// no longer reach this object.
		if (contractTypeNames != null)
		{
			contractTypeNames = MdCollectionsBuilder.copyList(contractTypeNames);
		}
		if (scope == null)
		{
			throw new RtMetadataFieldNotInitializedException("scope");
		}
		if (uuid == null)
		{
			throw new RtMetadataFieldNotInitializedException("uuid");
		}
		if (cfgObjName == null)
		{
			throw new RtMetadataFieldNotInitializedException("cfgObjName");
		}
		if (cfgObjectType == null)
		{
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		}
		if (namespace == null)
		{
			throw new RtMetadataFieldNotInitializedException("namespace");
		}
		// Nothing in this class sets the flag back to false, so locking is permanent.
		this._locked = true;
		return this;
	}

	private void checkNotLocked()
	{
		if (_locked)
		{
			throw new RtMetadataLockedException();
		}
	}

	/**
	 * This assigns a field by its name as a string. A value of the wrong type throws
	 * ClassCastException. A null value for required or multiple throws NullPointerException on
	 * unboxing. An unknown name throws IllegalArgumentException.
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		checkNotLocked();
		if (name.equals("implementationScope"))
		{
			implementationScope = (ImplementationScope)obj;
			return;
		}
		if (name.equals("environmentKind"))
		{
			environmentKind = (EnvironmentKind)obj;
			return;
		}
		if (name.equals("required"))
		{
			required = (Boolean)obj;
			return;
		}
		if (name.equals("multiple"))
		{
			multiple = (Boolean)obj;
			return;
		}
		if (name.equals("contractTypeNames"))
		{
			// The cast is unchecked, so wrong element types surface only when the list is read. A
			// non-MdList value fails here.
			MdList<String> list = (MdList<String>)obj;
			// An empty list maps to null, matching setContractTypeNames.
			if (list.isEmpty())
			{
				contractTypeNames = null;
				return;
			}
			contractTypeNames = (MdList<String>)obj;
			return;
		}
		if (name.equals("scope"))
		{
			scope = (VisibilityScope)obj;
			return;
		}
		if (name.equals("uuid"))
		{
			uuid = (String)obj;
			return;
		}
		if (name.equals("cfgObjName"))
		{
			cfgObjName = (Term)obj;
			return;
		}
		if (name.equals("cfgObjectType"))
		{
			cfgObjectType = (String)obj;
			return;
		}
		if (name.equals("namespace"))
		{
			namespace = (NamespaceTerm)obj;
			return;
		}
		throw new IllegalArgumentException("Unknown field: " + name);
	}

	@Override
	public boolean equals(Object obj)
	{
		// Comparing forces a build. An incomplete builder therefore throws
		// RtMetadataFieldNotInitializedException here, and a complete one becomes locked as a side
		// effect of equals, hashCode or their NoContainer forms.
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Any implementation of the interface can be equal to this builder, because the other side
		// is read only through its accessors.
		if (!(obj instanceof ITypeGenInfoForServiceContract))
		{
			return false;
		}
		ITypeGenInfoForServiceContract o = (ITypeGenInfoForServiceContract)obj;
		if (this.implementationScope() == null)
		{
			if (o.implementationScope() != null)
			{
				return false;
			}
		}
		else if (!this.implementationScope.equals(o.implementationScope()))
		{
			return false;
		}
		if (this.environmentKind() == null)
		{
			if (o.environmentKind() != null)
			{
				return false;
			}
		}
		else if (!this.environmentKind.equals(o.environmentKind()))
		{
			return false;
		}
		if (this.required != o.required())
		{
			return false;
		}
		if (this.multiple != o.multiple())
		{
			return false;
		}
		if (this.contractTypeNames() == null)
		{
			if (o.contractTypeNames() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.contractTypeNames() == null)
			{
				return false;
			}
			// Names are compared in order, element by element, so the same names in a different
			// order are not equal.
			Iterator<?> thisIterator = this.contractTypeNames().iterator();
			Iterator<?> otherIterator = o.contractTypeNames().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next()))
				{
					return false;
				}
			}
			if (otherIterator.hasNext())
			{
				return false;
			}
		}
		if (this.scope() == null)
		{
			if (o.scope() != null)
			{
				return false;
			}
		}
		else if (!this.scope.equals(o.scope()))
		{
			return false;
		}
		if (this.uuid() == null)
		{
			if (o.uuid() != null)
			{
				return false;
			}
		}
		else if (!this.uuid.equals(o.uuid()))
		{
			return false;
		}
		if (this.cfgObjName() == null)
		{
			if (o.cfgObjName() != null)
			{
				return false;
			}
		}
		else if (!this.cfgObjName.equals(o.cfgObjName()))
		{
			return false;
		}
		if (this.cfgObjectType() == null)
		{
			if (o.cfgObjectType() != null)
			{
				return false;
			}
		}
		else if (!this.cfgObjectType.equals(o.cfgObjectType()))
		{
			return false;
		}
		if (this.namespace() == null)
		{
			if (o.namespace() != null)
			{
				return false;
			}
		}
		else if (!this.namespace.equals(o.namespace()))
		{
			return false;
		}
		return true;
	}

	/**
	 * This compares the same fields in the same way as equals, so both always give the same
	 * answer.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		build();
		if (obj == this)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (!(obj instanceof ITypeGenInfoForServiceContract))
		{
			return false;
		}
		ITypeGenInfoForServiceContract o = (ITypeGenInfoForServiceContract)obj;
		if (this.implementationScope() == null)
		{
			if (o.implementationScope() != null)
			{
				return false;
			}
		}
		else if (!this.implementationScope.equals(o.implementationScope()))
		{
			return false;
		}
		if (this.environmentKind() == null)
		{
			if (o.environmentKind() != null)
			{
				return false;
			}
		}
		else if (!this.environmentKind.equals(o.environmentKind()))
		{
			return false;
		}
		if (this.required != o.required())
		{
			return false;
		}
		if (this.multiple != o.multiple())
		{
			return false;
		}
		if (this.contractTypeNames() == null)
		{
			if (o.contractTypeNames() != null)
			{
				return false;
			}
		}
		else
		{
			if (o.contractTypeNames() == null)
			{
				return false;
			}
			Iterator<?> thisIterator = this.contractTypeNames().iterator();
			Iterator<?> otherIterator = o.contractTypeNames().iterator();
			while (thisIterator.hasNext())
			{
				if (!otherIterator.hasNext())
				{
					return false;
				}
				if (!Objects.equals(thisIterator.next(), otherIterator.next()))
				{
					return false;
				}
			}
			if (otherIterator.hasNext())
			{
				return false;
			}
		}
		if (this.scope() == null)
		{
			if (o.scope() != null)
			{
				return false;
			}
		}
		else if (!this.scope.equals(o.scope()))
		{
			return false;
		}
		if (this.uuid() == null)
		{
			if (o.uuid() != null)
			{
				return false;
			}
		}
		else if (!this.uuid.equals(o.uuid()))
		{
			return false;
		}
		if (this.cfgObjName() == null)
		{
			if (o.cfgObjName() != null)
			{
				return false;
			}
		}
		else if (!this.cfgObjName.equals(o.cfgObjName()))
		{
			return false;
		}
		if (this.cfgObjectType() == null)
		{
			if (o.cfgObjectType() != null)
			{
				return false;
			}
		}
		else if (!this.cfgObjectType.equals(o.cfgObjectType()))
		{
			return false;
		}
		if (this.namespace() == null)
		{
			if (o.namespace() != null)
			{
				return false;
			}
		}
		else if (!this.namespace.equals(o.namespace()))
		{
			return false;
		}
		return true;
	}

	/**
	 * The hash starts at 58 and folds in each non-null field in declaration order, multiplying by
	 * 31 at each step. For example, with required true and multiple false the running value r
	 * becomes 31 * (31 * r + 1) + 0. The arithmetic is allowed to wrap on int overflow.
	 */
	@Override
	public int hashCode()
	{
		build();
		int result = 58;
		if (implementationScope != null)
		{
			result = 31 * result + implementationScope.hashCode();
		}
		if (environmentKind != null)
		{
			result = 31 * result + environmentKind.hashCode();
		}
		result = 31 * result + (required ? 1 : 0);
		result = 31 * result + (multiple ? 1 : 0);
		if (this.contractTypeNames() != null)
		{
			// Each name adds one step, so two names with hashes h1 and h2 turn r into r * 961 + h1
			// * 31 + h2. This order dependence matches the ordered comparison in equals.
			Iterator<?> iterator = this.contractTypeNames().iterator();
			while (iterator.hasNext())
			{
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		if (scope != null)
		{
			result = 31 * result + scope.hashCode();
		}
		if (uuid != null)
		{
			result = 31 * result + uuid.hashCode();
		}
		if (cfgObjName != null)
		{
			result = 31 * result + cfgObjName.hashCode();
		}
		if (cfgObjectType != null)
		{
			result = 31 * result + cfgObjectType.hashCode();
		}
		if (namespace != null)
		{
			result = 31 * result + namespace.hashCode();
		}
		return result;
	}

	/**
	 * This computes the same value as hashCode.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		build();
		int result = 58;
		if (implementationScope != null)
		{
			result = 31 * result + implementationScope.hashCode();
		}
		if (environmentKind != null)
		{
			result = 31 * result + environmentKind.hashCode();
		}
		result = 31 * result + (required ? 1 : 0);
		result = 31 * result + (multiple ? 1 : 0);
		if (this.contractTypeNames() != null)
		{
			Iterator<?> iterator = this.contractTypeNames().iterator();
			while (iterator.hasNext())
			{
				result = result * 31 + Objects.hashCode(iterator.next());
			}
		}
		if (scope != null)
		{
			result = 31 * result + scope.hashCode();
		}
		if (uuid != null)
		{
			result = 31 * result + uuid.hashCode();
		}
		if (cfgObjName != null)
		{
			result = 31 * result + cfgObjName.hashCode();
		}
		if (cfgObjectType != null)
		{
			result = 31 * result + cfgObjectType.hashCode();
		}
		if (namespace != null)
		{
			result = 31 * result + namespace.hashCode();
		}
		return result;
	}

}
