/*
 * Collects the data for one project command type: an optional ordered list of contract type names
 * plus five required values (scope, uuid, cfgObjName, cfgObjectType, namespace). Setters and the
 * add and clear methods fill the builder, and build() passes the list through
 * MdCollectionsBuilder.copyList, verifies the required values in order and locks, after which the
 * same object serves as the built value. The list stays null until something is added, and
 * contractTypeNames() hands out MdList.empty() in that case. Equality and hashing call build()
 * first and walk the list in order before the other fields, so list order matters.
 */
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
 * Builder of {@link ITypeGenInfoForProjectCommand}; after {@link #build()} it is locked and serves as the built instance.
 */
@IgnoreInDumpHash
public final class TypeGenInfoForProjectCommandBuilder implements
		ITypeGenInfoForProjectCommand, IRtMetadataBuilder, IRtMetadataBuilt {
	private MdList<String> contractTypeNames; // null if not set
	/**
	 * Required by build(), as are the four fields after it; none has a default.
	 */
	private VisibilityScope scope;
	private String uuid;
	private Term cfgObjName;
	private String cfgObjectType;
	private NamespaceTerm namespace;
	
	/**
	 * Set only by build() and checked through checkNotLocked by every setter, add and clear method
	 * and setFieldByName; nothing clears it.
	 */
	private boolean _locked = false;
	
	private TypeGenInfoForProjectCommandBuilder() {
	}
	
	/**
	 * Adds value to list.
	 * 
	 * @param contractTypeNames - Added value
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder addContractTypeNames(final String contractTypeNames) {
		checkNotLocked();
		
		// The list is created on the first addition, so a builder that never receives contract
		// type names keeps the field null.
		if (this.contractTypeNames == null) {
			this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		
		this.contractTypeNames.add(contractTypeNames);
		
		return this;
	}
	
	/**
	 * Adds values to list.
	 * 
	 * @param contractTypeNames - Added values
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder addAllContractTypeNames(final Iterable<String> contractTypeNames) {
		// The linkage assertion runs before the lock check, so on a locked builder an argument
		// that fails it surfaces that error rather than RtMetadataLockedException.
		MdCollectionsBuilder.assertCollectionIsLinked(contractTypeNames);
		
		checkNotLocked();
		
		if (this.contractTypeNames == null) {
			this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		
		for (final String contractTypeNames_1 : contractTypeNames) {
			this.contractTypeNames.add(contractTypeNames_1);
		}
		
		return this;
	}
	
	/**
	 * Adds values to list.
	 * 
	 * @param contractTypeNames - Added values
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder addAllContractTypeNames(final Collection<String> contractTypeNames) {
		// Unlike the Iterable overload, this one makes no linkage assertion; Java picks this
		// overload whenever the argument's static type is a Collection.
		checkNotLocked();
		
		if (this.contractTypeNames == null) {
			this.contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		
		this.contractTypeNames.addAll(contractTypeNames);
		
		return this;
	}
	
	/**
	 * Clears list.
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder clearContractTypeNames() {
		checkNotLocked();
		
		// Clearing leaves an empty list rather than null; contractTypeNames(), equality and
		// hashing treat both alike, since they only iterate the elements.
		if (contractTypeNames == null) {
			contractTypeNames = MdCollectionsBuilder.wrapMutableList(new ArrayList<>());
		}
		
		contractTypeNames.clear();
		
		return this;
	}
	
	/**
	 * Sets list.
	 * 
	 * @param contractTypeNames - List values
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder setContractTypeNames(final MdList<String> contractTypeNames) {
		checkNotLocked();
		
		// An empty list is stored as null, and a null argument throws NullPointerException here; a
		// non-empty list is stored as the same object until build() replaces it with copyList's
		// result.
		if (contractTypeNames.isEmpty()) {
			this.contractTypeNames = null;
			return this;
		}
		
		this.contractTypeNames = contractTypeNames;
		
		return this;
	}
	
	@Override
	public MdList<String> contractTypeNames() {
		// An unset list is never handed out as null; callers get MdList.empty() instead.
		if (contractTypeNames == null) {
			return MdList.empty();
		}
		
		return contractTypeNames;
	}
	
	/**
	 * Sets field value.
	 * 
	 * @param scope - Value
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder setScope(final VisibilityScope scope) {
		checkNotLocked();
		
		this.scope = scope;
		
		return this;
	}
	
	@Override
	public VisibilityScope scope() {
		return scope;
	}
	
	/**
	 * Sets field value.
	 * 
	 * @param uuid - Value
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder setUuid(final String uuid) {
		checkNotLocked();
		
		this.uuid = uuid;
		
		return this;
	}
	
	@Override
	public String uuid() {
		return uuid;
	}
	
	/**
	 * Sets field value.
	 * 
	 * @param cfgObjName - Value
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder setCfgObjName(final Term cfgObjName) {
		checkNotLocked();
		
		this.cfgObjName = cfgObjName;
		
		return this;
	}
	
	@Override
	public Term cfgObjName() {
		return cfgObjName;
	}
	
	/**
	 * Sets field value.
	 * 
	 * @param cfgObjectType - Value
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder setCfgObjectType(final String cfgObjectType) {
		checkNotLocked();
		
		this.cfgObjectType = cfgObjectType;
		
		return this;
	}
	
	@Override
	public String cfgObjectType() {
		return cfgObjectType;
	}
	
	/**
	 * Sets field value.
	 * 
	 * @param namespace - Value
	 * 
	 * @return Builder
	 */
	public TypeGenInfoForProjectCommandBuilder setNamespace(final NamespaceTerm namespace) {
		checkNotLocked();
		
		this.namespace = namespace;
		
		return this;
	}
	
	@Override
	public NamespaceTerm namespace() {
		return namespace;
	}
	
	/**
	 * Creates new instance of builder.
	 * 
	 * @return Builder
	 */
	public static TypeGenInfoForProjectCommandBuilder create() {
		return new TypeGenInfoForProjectCommandBuilder();
	}
	
	/**
	 * Creates new instance of builder based on specified instance.
	 * 
	 * @param obj - Instance
	 * 
	 * @return Builder
	 */
	public static TypeGenInfoForProjectCommandBuilder create(final ITypeGenInfoForProjectCommand obj) {
		final TypeGenInfoForProjectCommandBuilder newObj = create();
		
		// The list is copied into a list of the builder's own; an empty one stays null, as in
		// setContractTypeNames.
		for (final String contractTypeName : obj.contractTypeNames()) {
			newObj.addContractTypeNames(contractTypeName);
		}
		// The other fields are taken as they are, without null checks; a missing one is rejected
		// only by build().
		newObj.scope = obj.scope();
		newObj.uuid = obj.uuid();
		newObj.cfgObjName = obj.cfgObjName();
		newObj.cfgObjectType = obj.cfgObjectType();
		newObj.namespace = obj.namespace();
		
		return newObj;
	}
	
	public void rewrapCollections() {
	}
	
	@Override
	public ITypeGenInfoForProjectCommand build() {
		if (_locked) {
			return this;
		}
		
		// The list is swapped for copyList's result before the required-field checks, so the swap
		// happens even when a check below throws, and that failed build() leaves the builder
		// unlocked and still editable.
		if (contractTypeNames != null) {
			contractTypeNames = MdCollectionsBuilder.copyList(contractTypeNames);
		}
		// Fields are checked in declaration order and the first missing one is named in the
		// exception; with both uuid and namespace unset, the message names uuid.
		if (scope == null) {
			throw new RtMetadataFieldNotInitializedException("scope");
		}
		if (uuid == null) {
			throw new RtMetadataFieldNotInitializedException("uuid");
		}
		if (cfgObjName == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjName");
		}
		if (cfgObjectType == null) {
			throw new RtMetadataFieldNotInitializedException("cfgObjectType");
		}
		if (namespace == null) {
			throw new RtMetadataFieldNotInitializedException("namespace");
		}

		_locked = true;
		
		return this;
	}
	
	private void checkNotLocked() {
		if (_locked) {
			throw new RtMetadataLockedException();
		}
	}
	
	@Override
	public void setFieldByName(final String name, final Object obj) {
		checkNotLocked();
		
		// Keys match the field names exactly, and each value is cast to the field's type, so a
		// wrong type throws ClassCastException and a null list throws NullPointerException at
		// isEmpty. An empty list becomes null as in setContractTypeNames, and any other key falls
		// through to IllegalArgumentException.
		if (name.equals("contractTypeNames")) {
			if (((MdList<?>) obj).isEmpty()) {
				contractTypeNames = null;
				return;
			}
			this.contractTypeNames = (MdList<String>) obj;
			return;
		}
		if (name.equals("scope")) {
			this.scope = (VisibilityScope) obj;
			return;
		}
		if (name.equals("uuid")) {
			this.uuid = (String) obj;
			return;
		}
		if (name.equals("cfgObjName")) {
			this.cfgObjName = (Term) obj;
			return;
		}
		if (name.equals("cfgObjectType")) {
			this.cfgObjectType = (String) obj;
			return;
		}
		if (name.equals("namespace")) {
			this.namespace = (NamespaceTerm) obj;
			return;
		}
		
		throw new IllegalArgumentException("Unknown field: " + name);
	}
	
	@Override
	public boolean equals(final Object obj) {
		// Because of this build(), comparing an incomplete builder throws
		// RtMetadataFieldNotInitializedException, and a successful comparison locks the builder
		// against further setters.
		build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof ITypeGenInfoForProjectCommand)) {
			return false;
		}
		
		final
		ITypeGenInfoForProjectCommand o = (ITypeGenInfoForProjectCommand) obj;
		
		// The lists are compared element by element in order with Objects.equals, and a length
		// difference fails through the hasNext checks: [a, b] against [a] leaves i1 holding b
		// while i2 is exhausted, so the result is false.
		if (contractTypeNames() == null) {
			if (o.contractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.contractTypeNames() == null) {
				return false;
			}
			
			final Iterator<?> i1 = contractTypeNames().iterator();
			final Iterator<?> i2 = o.contractTypeNames().iterator();
			
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			
			if (i2.hasNext()) {
				return false;
			}
		}
		// After build() every scalar here is non-null, so the else branches do the comparing; only
		// this object is built, while o's values are read as its accessors return them.
		if (scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		} else {
			if (!scope.equals(o.scope())) {
				return false;
			}
		}
		if (uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		} else {
			if (!uuid.equals(o.uuid())) {
				return false;
			}
		}
		if (cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		} else {
			if (!cfgObjName.equals(o.cfgObjName())) {
				return false;
			}
		}
		if (cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else {
			if (!cfgObjectType.equals(o.cfgObjectType())) {
				return false;
			}
		}
		if (namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else {
			if (!namespace.equals(o.namespace())) {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public boolean equalsNoContainer(final Object obj) {
		// Same comparison as equals, field for field, including the build() that can throw or
		// lock.
		build();
		
		if (obj == this) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		
		if (!(obj instanceof ITypeGenInfoForProjectCommand)) {
			return false;
		}
		
		final
		ITypeGenInfoForProjectCommand o = (ITypeGenInfoForProjectCommand) obj;
		
		if (contractTypeNames() == null) {
			if (o.contractTypeNames() != null) {
				return false;
			}
		} else {
			if (o.contractTypeNames() == null) {
				return false;
			}
			
			final Iterator<?> i1 = contractTypeNames().iterator();
			final Iterator<?> i2 = o.contractTypeNames().iterator();
			
			while (i1.hasNext()) {
				if (!i2.hasNext()) {
					return false;
				}
				
				if (!Objects.equals(i1.next(), i2.next())) {
					return false;
				}
			}
			
			if (i2.hasNext()) {
				return false;
			}
		}
		if (scope() == null) {
			if (o.scope() != null) {
				return false;
			}
		} else {
			if (!scope.equals(o.scope())) {
				return false;
			}
		}
		if (uuid() == null) {
			if (o.uuid() != null) {
				return false;
			}
		} else {
			if (!uuid.equals(o.uuid())) {
				return false;
			}
		}
		if (cfgObjName() == null) {
			if (o.cfgObjName() != null) {
				return false;
			}
		} else {
			if (!cfgObjName.equals(o.cfgObjName())) {
				return false;
			}
		}
		if (cfgObjectType() == null) {
			if (o.cfgObjectType() != null) {
				return false;
			}
		} else {
			if (!cfgObjectType.equals(o.cfgObjectType())) {
				return false;
			}
		}
		if (namespace() == null) {
			if (o.namespace() != null) {
				return false;
			}
		} else {
			if (!namespace.equals(o.namespace())) {
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public int hashCode() {
		build();
		
		int result = 58;
		
		// Each list element is folded in as result * 31 + hash, with null elements counting 0,
		// before the scalars: a list holding only "x" turns 58 into 58 * 31 + 120 = 1918. An unset
		// or empty list adds nothing, matching equals, which treats the two alike.
		if (contractTypeNames() != null) {
			final Iterator<?> i1 = contractTypeNames().iterator();
			
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		// Each scalar set after build() adds one more 31 * result + hash step, so the order of
		// these steps fixes the value; int overflow simply wraps.
		if (scope != null) {
			result = 31 * result + (scope.hashCode());
		}
		if (uuid != null) {
			result = 31 * result + (uuid.hashCode());
		}
		if (cfgObjName != null) {
			result = 31 * result + (cfgObjName.hashCode());
		}
		if (cfgObjectType != null) {
			result = 31 * result + (cfgObjectType.hashCode());
		}
		if (namespace != null) {
			result = 31 * result + (namespace.hashCode());
		}
		
		return result;
	}
	
	@Override
	public int hashCodeNoContainer() {
		build();
		
		int result = 58;
		
		// Mirrors hashCode exactly, so objects that equalsNoContainer finds equal get the same
		// hashCodeNoContainer.
		if (contractTypeNames() != null) {
			final Iterator<?> i1 = contractTypeNames().iterator();
			
			while (i1.hasNext()) {
				result = result * 31 + Objects.hashCode(i1.next());
			}
		}
		if (scope != null) {
			result = 31 * result + (scope.hashCode());
		}
		if (uuid != null) {
			result = 31 * result + (uuid.hashCode());
		}
		if (cfgObjName != null) {
			result = 31 * result + (cfgObjName.hashCode());
		}
		if (cfgObjectType != null) {
			result = 31 * result + (cfgObjectType.hashCode());
		}
		if (namespace != null) {
			result = 31 * result + (namespace.hashCode());
		}
		
		return result;
	}
	
}
