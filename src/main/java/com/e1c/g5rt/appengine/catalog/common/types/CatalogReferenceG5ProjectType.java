/*
 * Reference project type for a catalog; CatalogItemRef casts its type to this class. It passes
 * prjObjectName to G5ObjectReferenceProjectType without a ProjectTypesHelper conversion and builds
 * its id from TYPE_CLASS and the configuration object id. Base types and the type pack are stored
 * for the overrides.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.appengine.core.entity.common.G5ObjectReferenceProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class CatalogReferenceG5ProjectType extends G5ObjectReferenceProjectType {

	public static final TypeClass<CatalogReferenceG5ProjectType> TYPE_CLASS = new TypeClass<>("CatalogItemRef", CatalogReferenceG5ProjectType.class); //$NON-NLS-1$

	private final ICatalogTypePack typePack;
	private final ImmutableSet<IG5Type> baseTypes;

	public CatalogReferenceG5ProjectType(NamespaceTerm namespace, Term prjObjectName, VisibilityScope scope, String cfgObjectId,
			ImmutableSet<IG5Type> baseTypes, ICatalogTypePack typePack) {
		// The id is built here with createTypeId, as in the data type, whereas the manager and
		// object types pass TYPE_CLASS and the raw id to their superclass.
		super(namespace, prjObjectName, scope, IG5ProjectType.createTypeId(TYPE_CLASS, cfgObjectId));
		this.typePack = typePack;
		this.baseTypes = baseTypes;
	}

	@Override
	public ICatalogTypePack getTypePack() {
		return typePack;
	}

	@Override
	public EnvironmentKind getEnvironmentKind() {
		// Available in every environment. Unlike the manager and object types, this class does not
		// override getDefaultEnvironmentKind.
		return EnvironmentKind.EVERYWHERE;
	}

	@Override
	public Object getDefaultValue() {
		// Null default, the same as the object type.
		return null;
	}

	@Override
	public TypeClass<CatalogReferenceG5ProjectType> getTypeClass() {
		return TYPE_CLASS;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return baseTypes;
	}

}
