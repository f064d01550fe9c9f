package com.e1c.g5rt.appengine.ui.commandinterface.common.rtmetadata.typeInfo;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilt;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * Mutable builder for ITypeGenInfoForProjectCommandWithComponent.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForProjectCommandWithComponentBuilder implements ITypeGenInfoForProjectCommandWithComponent, IRtMetadataBuilder, IRtMetadataBuilt
{
	/**
	 * Type of component.
	 */
	private String componentType;

	/**
	 * Optional; null means no names, and build() does not require it.
	 */
	private MdList<String> contractTypeNames;

	/**
	 * Visibility scope.
	 */
	private VisibilityScope scope;

	/**
	 * Required, along with componentType, scope, cfgObjName, cfgObjectType and namespace. build()
	 * throws RtMetadataFieldNotInitializedException naming the first of these it finds null.
	 */
	private String uuid;

	/**
	 * Configuration object name.
	 */
	private Term cfgObjName;

	/**
	 * Configuration object type.
	 */
	private String cfgObjectType;

	/**
	 * Command namespace.
	 */
	private NamespaceTerm namespace;

	/**
	 * Flag to indicate that this builder has been built and can't be changed.
	 */
	private boolean _locked = false;

	/**
	 * Private Builder constructor.
	 */
	private TypeGenInfoForProjectCommandWithComponentBuilder()
	{
		super();
	}

	/**
	 * Sets value of property componentType in builder.
	 * @param componentType property value
	 * @return builder that specified property was changed in
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder setComponentType(String componentType)
	{
		checkNotLocked();
		this.componentType = componentType;
		return this;
	}

	/**
	 * Getter for field componentType. The getter is returning property value in builder.
	 *
	 * @return field value or null
	 */
	@Override
	public String componentType()
	{
		return componentType;
	}

	/**
	 * Method for adding one contractTypeNames item to mutable collection contractTypeNames.
	 * @param contractTypeNames item to be appended to collection
	 * @return builder with an item added to collection
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder addContractTypeNames(String contractTypeNames)
	{
		checkNotLocked();
		// The list is created on the first add. Until then the field stays null and the getter
		// reports an empty list.
		if (this.contractTypeNames == null)
			this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.contractTypeNames.add(contractTypeNames);
		return this;
	}

	/**
	 * Method for adding contractTypeNames items to mutable collection contractTypeNames.
	 * @param contractTypeNames iterable with items to be added to collection
	 * @return builder with items added to collection
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder addAllContractTypeNames(Iterable<String> contractTypeNames)
	{
		// This runs before the lock check. A Collection argument resolves to the Collection
		// overload below, which skips this assertion.
		MdCollectionsBuilder.assertCollectionIsLinked(contractTypeNames);

		checkNotLocked();
		if (this.contractTypeNames == null)
			this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		for (String contractTypeNames_1 : contractTypeNames)
			this.contractTypeNames.add(contractTypeNames_1);
		return this;
	}

	/**
	 * Method for adding contractTypeNames items to mutable collection contractTypeNames.
	 * @param contractTypeNames collection with items to be added into mutable collection
	 * @return builder with items added to collection
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder addAllContractTypeNames(Collection<String> contractTypeNames)
	{
		checkNotLocked();
		if (this.contractTypeNames == null)
			this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		this.contractTypeNames.addAll(contractTypeNames);
		return this;
	}

	/**
	 * Clears the contractTypeNames collection.
	 * @return builder with cleared collection
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder clearContractTypeNames()
	{
		// Unlike setContractTypeNames with an empty list, this leaves an empty non-null list. The
		// getter, equals and hashCode give the same result either way.
		checkNotLocked();
		if (contractTypeNames == null)
			contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		contractTypeNames.clear();
		return this;
	}

	/**
	 * Sets value of property contractTypeNames in builder. An empty list clears the property.
	 * @param contractTypeNames property value
	 * @return builder that specified property was changed in
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder setContractTypeNames(MdList<String> contractTypeNames)
	{
		checkNotLocked();
		// An empty list is stored as null, meaning unset. A null argument throws
		// NullPointerException from isEmpty.
		if (contractTypeNames.isEmpty()) {
			this.contractTypeNames = null;
			return this;
		}
		this.contractTypeNames = contractTypeNames;
		return this;
	}

	/**
	 * Getter for field contractTypeNames. The getter is returning property value in builder.
	 * @return field value, or an empty collection if the field is missing
	 */
	@Override
	public MdList<String> contractTypeNames()
	{
		if(contractTypeNames == null)
			return MdList.empty();
		return contractTypeNames;
	}

	/**
	 * Sets value of property scope in builder.
	 * @param scope property value
	 * @return builder that specified property was changed in
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder setScope(VisibilityScope scope)
	{
		checkNotLocked();
		this.scope = scope;
		return this;
	}

	/**
	 * Getter for field scope. The getter is returning property value in builder.
	 *
	 * @return field value or null
	 */
	@Override
	public VisibilityScope scope()
	{
		return scope;
	}

	/**
	 * Sets value of property uuid in builder.
	 * @param uuid property value
	 * @return builder that specified property was changed in
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder setUuid(String uuid)
	{
		checkNotLocked();
		this.uuid = uuid;
		return this;
	}

	/**
	 * Getter for field uuid. The getter is returning property value in builder.
	 *
	 * @return field value or null
	 */
	@Override
	public String uuid()
	{
		return uuid;
	}

	/**
	 * Sets value of property cfgObjName in builder.
	 * @param cfgObjName property value
	 * @return builder that specified property was changed in
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder setCfgObjName(Term cfgObjName)
	{
		checkNotLocked();
		this.cfgObjName = cfgObjName;
		return this;
	}

	/**
	 * Getter for field cfgObjName. The getter is returning property value in builder.
	 *
	 * @return field value or null
	 */
	@Override
	public Term cfgObjName()
	{
		return cfgObjName;
	}

	/**
	 * Sets value of property cfgObjectType in builder.
	 * @param cfgObjectType property value
	 * @return builder that specified property was changed in
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder setCfgObjectType(String cfgObjectType)
	{
		checkNotLocked();
		this.cfgObjectType = cfgObjectType;
		return this;
	}

	/**
	 * Getter for field cfgObjectType. The getter is returning property value in builder.
	 *
	 * @return field value or null
	 */
	@Override
	public String cfgObjectType()
	{
		return cfgObjectType;
	}

	/**
	 * Sets value of property namespace in builder.
	 * @param namespace property value
	 * @return builder that specified property was changed in
	 */
	public TypeGenInfoForProjectCommandWithComponentBuilder setNamespace(NamespaceTerm namespace)
	{
		checkNotLocked();
		this.namespace = namespace;
		return this;
	}

	/**
	 * Getter for field namespace. The getter is returning property value in builder.
	 *
	 * @return field value or null
	 */
	@Override
	public NamespaceTerm namespace()
	{
		return namespace;
	}

	/**
	 * Creates new empty builder for type ITypeGenInfoForProjectCommandWithComponent.
	 * @return an empty builder
	 */
	public static TypeGenInfoForProjectCommandWithComponentBuilder create()
	{
		// The new builder is unlocked and all its fields are null, so it must be filled before
		// build() succeeds.
		return new TypeGenInfoForProjectCommandWithComponentBuilder();
	}

	/**
	 * Creates new builder initialized as copy state of specified ITypeGenInfoForProjectCommandWithComponent object.
	 * @param obj object which the state will be copied from
	 * @return a new builder with copied state
	 */
	public static TypeGenInfoForProjectCommandWithComponentBuilder create(ITypeGenInfoForProjectCommandWithComponent obj)
	{
		TypeGenInfoForProjectCommandWithComponentBuilder newObj = create();
		newObj.componentType = obj.componentType();
		// The list is copied into a list of the builder's own; an empty one stays null, as in
		// setContractTypeNames.
		for (String contractTypeName : obj.contractTypeNames())
			newObj.addContractTypeNames(contractTypeName);
		newObj.scope = obj.scope();
		newObj.uuid = obj.uuid();
		newObj.cfgObjName = obj.cfgObjName();
		newObj.cfgObjectType = obj.cfgObjectType();
		newObj.namespace = obj.namespace();
		return newObj;
	}

	/**
	 * Does nothing for this type.
	 */
	public void rewrapCollections()
	{
	}

	/**
	 * Builds target immutable object with specific base type.
	 * @return built object
	 * @throws RtMetadataFieldNotInitializedException when some object's state is illegal
	 */
	@Override
	public ITypeGenInfoForProjectCommandWithComponent build()
	{
		// Once locked, the builder is its own built value and is returned as is, with no new
		// checks. Setters and setFieldByName then throw RtMetadataLockedException, so the returned
		// state cannot change through this class afterwards.
		if(_locked)
			return this;

		if(componentType == null)
			throw new RtMetadataFieldNotInitializedException("componentType");

		// The list is replaced before the remaining checks run. If a later check throws, the
		// builder stays unlocked with the replaced list and can be completed and built again.
		if(contractTypeNames != null)
			contractTypeNames = MdCollectionsBuilder.copyList(contractTypeNames);

		if(scope == null)
			throw new RtMetadataFieldNotInitializedException("scope");

		if(uuid == null)
			throw new RtMetadataFieldNotInitializedException("uuid");

		if(cfgObjName == null)
			throw new RtMetadataFieldNotInitializedException("cfgObjName");

		if(cfgObjectType == null)
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");

		if(namespace == null)
			throw new RtMetadataFieldNotInitializedException("namespace");

		_locked = true;
		return this;
	}

	/**
	 * Throws exception if _locked is true.
	 */
	private void checkNotLocked()
	{
		// This guards every mutator, so a builder that has been built, including by equals or
		// hashCode, rejects further changes.
		if(_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Sets field by name if name is matching. May be used to extend builders.
	 *
	 * @param name field name to be set
	 * @param obj value to be set
	 */
	@Override
	public void setFieldByName(String name, Object obj)
	{
		// Values are cast without checks, so a value of the wrong type throws ClassCastException.
		// A null value is stored for every field except contractTypeNames, and an unknown name
		// throws IllegalArgumentException.
		checkNotLocked();

		if(name.equals("componentType"))
		{
			componentType = (String)obj;
			return;
		}

		if(name.equals("contractTypeNames"))
		{
			// This mirrors setContractTypeNames: an empty list means unset, and a null value
			// throws NullPointerException.
			if(((MdList<String>)obj).isEmpty())
			{
				contractTypeNames = null;
				return;
			}

			contractTypeNames = (MdList<String>)obj;
			return;
		}

		if(name.equals("scope"))
		{
			scope = (VisibilityScope)obj;
			return;
		}

		if(name.equals("uuid"))
		{
			uuid = (String)obj;
			return;
		}

		if(name.equals("cfgObjName"))
		{
			cfgObjName = (Term)obj;
			return;
		}

		if(name.equals("cfgObjectType"))
		{
			cfgObjectType = (String)obj;
			return;
		}

		if(name.equals("namespace"))
		{
			namespace = (NamespaceTerm)obj;
			return;
		}

		throw new IllegalArgumentException("Unknown field: " + name);
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 * @param obj the reference object with which to compare.
	 * @return true if this object is the same as the obj argument; false otherwise.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Calling equals locks this builder, or throws RtMetadataFieldNotInitializedException if a
		// required field is still null. Only this side is built; the other object is read through
		// its getters as it stands.
		build();

		if (obj == this)
			return true;
	    if (obj == null)
	        return false;
	    if (!(obj instanceof ITypeGenInfoForProjectCommandWithComponent))
	        return false;
	    ITypeGenInfoForProjectCommandWithComponent o = (ITypeGenInfoForProjectCommandWithComponent)obj;

	    if(componentType() == null) {
	    	if (o.componentType() != null)
	    		return false;
		} else {
	    	if (!componentType.equals(o.componentType()))
	        	return false;
		}

	    // The getter returns MdList.empty() instead of null, so this branch is never taken for
	    // this side. Unset, cleared and empty lists compare equal; otherwise the lists must match
	    // element by element, in order.
	    if (contractTypeNames() == null) {
	        if (o.contractTypeNames() != null)
	            return false;
	    } else {
	        if (o.contractTypeNames() == null)
	            return false;
	        Iterator<?> i1 = contractTypeNames().iterator();
	        Iterator<?> i2 = o.contractTypeNames().iterator();
	        while (i1.hasNext()) {
	            if (!i2.hasNext())
	                return false;
	            if (!Objects.equals(i1.next(), i2.next()))
	                return false;
	        }
	        if (i2.hasNext())
	            return false;
	    }

	    if(scope() == null) {
	    	if (o.scope() != null)
	    		return false;
		} else {
	    	if (!scope.equals(o.scope()))
	        	return false;
		}

	    if(uuid() == null) {
	    	if (o.uuid() != null)
	    		return false;
		} else {
	    	if (!uuid.equals(o.uuid()))
	        	return false;
		}

	    if(cfgObjName() == null) {
	    	if (o.cfgObjName() != null)
	    		return false;
		} else {
	    	if (!cfgObjName.equals(o.cfgObjName()))
	        	return false;
		}

	    if(cfgObjectType() == null) {
	    	if (o.cfgObjectType() != null)
	    		return false;
		} else {
	    	if (!cfgObjectType.equals(o.cfgObjectType()))
	        	return false;
		}

	    if(namespace() == null) {
	    	if (o.namespace() != null)
	    		return false;
		} else {
	    	if (!namespace.equals(o.namespace()))
	        	return false;
		}

	    return true;
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 *  Note: this method don't include shared and aggregating associations when making comparison
	 * @param obj the reference object with which to compare.
	 * @return true if this object is the same as the obj argument; false otherwise.
	 */
	@Override
	public boolean equalsNoContainer(Object obj)
	{
		// This compares exactly the same fields as equals, so both methods give the same result
		// for this type.
		build();

		if (obj == this)
			return true;
	    if (obj == null)
	        return false;
	    if (!(obj instanceof ITypeGenInfoForProjectCommandWithComponent))
	        return false;
	    ITypeGenInfoForProjectCommandWithComponent o = (ITypeGenInfoForProjectCommandWithComponent)obj;

	    if(componentType() == null) {
	    	if (o.componentType() != null)
	    		return false;
		} else {
	    	if (!componentType.equals(o.componentType()))
	        	return false;
		}

	    if (contractTypeNames() == null) {
	        if (o.contractTypeNames() != null)
	            return false;
	    } else {
	        if (o.contractTypeNames() == null)
	            return false;
	        Iterator<?> i1 = contractTypeNames().iterator();
	        Iterator<?> i2 = o.contractTypeNames().iterator();
	        while (i1.hasNext()) {
	            if (!i2.hasNext())
	                return false;
	            if (!Objects.equals(i1.next(), i2.next()))
	                return false;
	        }
	        if (i2.hasNext())
	            return false;
	    }

	    if(scope() == null) {
	    	if (o.scope() != null)
	    		return false;
		} else {
	    	if (!scope.equals(o.scope()))
	        	return false;
		}

	    if(uuid() == null) {
	    	if (o.uuid() != null)
	    		return false;
		} else {
	    	if (!uuid.equals(o.uuid()))
	        	return false;
		}

	    if(cfgObjName() == null) {
	    	if (o.cfgObjName() != null)
	    		return false;
		} else {
	    	if (!cfgObjName.equals(o.cfgObjName()))
	        	return false;
		}

	    if(cfgObjectType() == null) {
	    	if (o.cfgObjectType() != null)
	    		return false;
		} else {
	    	if (!cfgObjectType.equals(o.cfgObjectType()))
	        	return false;
		}

	    if(namespace() == null) {
	    	if (o.namespace() != null)
	    		return false;
		} else {
	    	if (!namespace.equals(o.namespace()))
	        	return false;
		}

	    return true;
	}

	/**
	 * Returns a hash code value for the object.
	 *
	 * @return a hash code value for this object.
	 */
	@Override
	public int hashCode()
	{
		// As in equals, hashing locks the builder or throws on a missing required field. After
		// that call the required fields are non-null, so their null checks below always pass.
		// Example: starting from 58, the first field h gives 31*58 + h = 1798 + h. Each further
		// field or list element multiplies by 31 and adds, wrapping on int overflow.
		build();

		int result = 58;

	    if (componentType != null)
	        result = 31 * result + componentType.hashCode();

	    // contractTypeNames() never returns null, so an unset list and an empty one both leave the
	    // hash unchanged. This matches equals, which treats them alike.
	    if (contractTypeNames() != null) {
	        Iterator<?> i1 = contractTypeNames().iterator();
	        while (i1.hasNext())
	            result = result * 31 + Objects.hashCode(i1.next());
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
	 * Returns a hash code value for the object.
	 *  Note: this method don't include shared and aggregating associations when making hashcode computation
	 * @return a hash code value for this object.
	 */
	@Override
	public int hashCodeNoContainer()
	{
		// This folds exactly the same fields as hashCode, so both methods return the same value
		// for this type.
		build();

		int result = 58;

	    if (componentType != null)
	        result = 31 * result + componentType.hashCode();

	    if (contractTypeNames() != null) {
	        Iterator<?> i1 = contractTypeNames().iterator();
	        while (i1.hasNext())
	            result = result * 31 + Objects.hashCode(i1.next());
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
