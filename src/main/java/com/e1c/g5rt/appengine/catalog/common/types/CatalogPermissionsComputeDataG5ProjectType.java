/*
 * Permissions compute data project type for a catalog. The manager type exposes it through the
 * pack, and its presence is what makes CatalogObjectG5ProjectType report RLS as enabled. The type
 * pack goes to the superclass and is also kept locally, typed as ICatalogTypePack.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityPermissionsComputeDataProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.base.Preconditions;

public final class CatalogPermissionsComputeDataG5ProjectType extends G5EntityPermissionsComputeDataProjectType {

	public static final TypeClass<CatalogPermissionsComputeDataG5ProjectType> TYPE_CLASS = new TypeClass<>("CatalogPrmsCmptDt", CatalogPermissionsComputeDataG5ProjectType.class); //$NON-NLS-1$

	private final ICatalogTypePack typePack;

	public CatalogPermissionsComputeDataG5ProjectType(NamespaceTerm namespace, Term projectElementName, VisibilityScope scope,
			String projectElementId, ICatalogTypePack typePack) {
		super(namespace, projectElementName, scope, TYPE_CLASS, projectElementId, typePack);
		// Runs after super, so the superclass already holds the pack when the check runs. A null
		// pack still fails construction with NullPointerException, so no instance escapes.
		Preconditions.checkNotNull(typePack);
		this.typePack = typePack;
	}

	@Override
	public ICatalogTypePack getTypePack() {
		return typePack;
	}

	@Override
	public TypeClass<CatalogPermissionsComputeDataG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

}
