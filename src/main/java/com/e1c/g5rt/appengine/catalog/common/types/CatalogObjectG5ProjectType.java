/*
 * Object project type of a catalog, acting at once as an entity type, a structural type and an
 * extendable type. Its name comes from ProjectTypesHelper.objectTypeName, and base types and the
 * type pack are stored as given. Row-level security is not configured here but inferred from the
 * pack: it counts as enabled whenever the pack offers a permissions compute data type.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.appengine.core.entity.common.IEntityType;
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ProjectTypesHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CatalogObjectG5ProjectType extends G5ProjectType implements IEntityType, IG5StructuralType, IG5ExtendableType {

	/**
	 * CatalogG5ProjectType.getCatalogItemType hands out the instance of this class that the pack
	 * holds.
	 */
	public static final TypeClass<CatalogObjectG5ProjectType> TYPE_CLASS = new TypeClass<>("CatalogItem", CatalogObjectG5ProjectType.class); //$NON-NLS-1$

	private final ICatalogTypePack typePack;
	private final ImmutableSet<IG5Type> baseTypes;

	public CatalogObjectG5ProjectType(NamespaceTerm namespace, Term prjObjectName, VisibilityScope scope, String cfgObjId,
							   ImmutableSet<IG5Type> baseTypes, ICatalogTypePack typePack) {
		super(namespace, ProjectTypesHelper.objectTypeName(prjObjectName), scope, TYPE_CLASS, cfgObjId);
		this.baseTypes = baseTypes;
		this.typePack = typePack;
	}

	@Override
	public ICatalogTypePack getTypePack() {
		return typePack;
	}

	@Override
	public Object getDefaultValue() {
		// Always null, the same as the reference type.
		return null;
	}

	@Override
	public TypeClass<CatalogObjectG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		// Usable everywhere, with SERVER as the default, as for the manager type.
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public EnvironmentKind getDefaultEnvironmentKind() {
		return EnvironmentKind.SERVER;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}

	@Override
	public boolean isRlsEnabled() {
		// Derived on each call rather than stored. For example, a pack returning null from
		// getPermissionsComputeDataType gives false, and any non-null type gives true.
		return typePack.getPermissionsComputeDataType() != null ;
	}
}
