/*
 * Delete-parameters project type for a catalog. It hands name, scope, base types and a type id
 * built from TYPE_CLASS and the project element id to G5EntityDeleteParametersProjectType. It
 * keeps the catalog type pack so that getTypePack returns the catalog-specific interface.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5EntityDeleteParametersProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

public class CatalogDeleteParametersG5ProjectType extends G5EntityDeleteParametersProjectType {

	public static final TypeClass<CatalogDeleteParametersG5ProjectType> TYPE_CLASS = new TypeClass<>("CatalogDeleteParameters", CatalogDeleteParametersG5ProjectType.class); //$NON-NLS-1$

	private final ICatalogTypePack typePack;

	public CatalogDeleteParametersG5ProjectType(NamespaceTerm namespace, Term elementName, VisibilityScope scope, String projectElementId,
			ImmutableSet<IG5Type> baseTypes, ICatalogTypePack typePack) {
		// Unlike its sibling types, elementName is used as is, without ProjectTypesHelper name
		// derivation, and base types go to the superclass rather than into a local field.
		super(namespace, elementName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, projectElementId), baseTypes);
		this.typePack = typePack;
	}

	@Override
	public TypeClass<? extends IG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public ICatalogTypePack getTypePack() {
		return typePack;
	}

}
