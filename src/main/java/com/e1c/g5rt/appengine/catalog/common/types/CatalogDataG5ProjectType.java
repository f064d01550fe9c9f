/*
 * Describes a catalog's item-data project type, available only on the server. Its name comes from
 * ProjectTypesHelper.itemDataTypeName, and its type id is built from TYPE_CLASS and the
 * configuration object id. Base types and the owning type pack are kept as given and returned by
 * the overrides, which links this type back to the pack that groups the catalog's other types.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IG5EntityDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class CatalogDataG5ProjectType extends G5ProjectType implements IG5EntityDataProjectType {

	/**
	 * Shared by every instance: it is passed to createTypeId at construction and returned by
	 * getTypeClass.
	 */
	public static final TypeClass<CatalogDataG5ProjectType> TYPE_CLASS = new TypeClass<>("CatalogItemData", CatalogDataG5ProjectType.class); //$NON-NLS-1$

	private final ImmutableSet<IG5Type> baseTypes;
	private final ICatalogTypePack typePack;

	public CatalogDataG5ProjectType(NamespaceTerm namespace, Term prjObjectName, VisibilityScope scope, String cfgObjId,
			ImmutableSet<IG5Type> baseTypes, ICatalogTypePack typePack) {
		super(namespace, ProjectTypesHelper.itemDataTypeName(prjObjectName), scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjId));
		this.typePack = typePack;
		this.baseTypes = baseTypes;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		// Fixed to SERVER whatever the constructor arguments, unlike the manager, object and
		// reference types, which report EVERYWHERE.
		return EnvironmentKind.SERVER;
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}

	@Override
	public ICatalogTypePack getTypePack() {
		return typePack;
	}
}
