/*
 * Manager project type of a catalog, built on G5SingletonProjectType, whose name comes from
 * ProjectTypesHelper.managerTypeName. It does not hold the item, reference or permissions types
 * itself; each accessor asks the shared ICatalogTypePack at call time. The pack therefore ties
 * this manager to its object, reference and permissions types.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5SingletonProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class CatalogG5ProjectType extends G5SingletonProjectType implements IG5ExtendableType {

	public static final TypeClass<CatalogG5ProjectType> TYPE_CLASS = new TypeClass<>("CatalogManager", CatalogG5ProjectType.class); //$NON-NLS-1$

	private final ICatalogTypePack typePack;

	private final ImmutableSet<IG5Type> baseTypes;

	public CatalogG5ProjectType(NamespaceTerm namespace, Term cfgObjectName, VisibilityScope scope, String cfgObjectId,
			ImmutableSet<IG5Type> baseTypes, ICatalogTypePack typePack) {
		// The superclass receives TYPE_CLASS and the raw object id rather than a prebuilt id,
		// whereas the data and reference types call IG5ProjectType.createTypeId themselves.
		super(namespace, ProjectTypesHelper.managerTypeName(cfgObjectName), scope, TYPE_CLASS, cfgObjectId);
		this.baseTypes = baseTypes;
		this.typePack = typePack;
	}

	@Override
	public ICatalogTypePack getTypePack() {
		return typePack;
	}

	public CatalogObjectG5ProjectType getCatalogItemType() {
		return typePack.getItemType();
	}

	public CatalogReferenceG5ProjectType getCatalogItemRefType() {
		return typePack.getReferenceType();
	}

	/**
	 * Returns null when the pack has no permissions compute data type.
	 * CatalogObjectG5ProjectType.isRlsEnabled relies on this same null check.
	 */
	@Nullable
	public CatalogPermissionsComputeDataG5ProjectType getCatalogPermissionsComputeDataType() {
		return typePack.getPermissionsComputeDataType();
	}

	/**
	 * Reported as usable everywhere, while getDefaultEnvironmentKind picks SERVER as the default.
	 */
	@Override
	public EnvironmentKind getEnvironmentKind() {
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<CatalogG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	/**
	 * Overrides getBaseTypesInt rather than getBaseTypes, as the object and data types do, and
	 * returns the set given to the constructor.
	 */
	@Override
	public Set<? extends IG5Type> getBaseTypesInt() {
		return baseTypes;
	}

}
