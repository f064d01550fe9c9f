/*
 * Base for per-element-kind models. It holds the element kind, a map from type kind to type-kind
 * model, the key and entity type kinds, and the element kinds allowed in conversion. All of these
 * are set once in the constructor, and every lookup reads them directly.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IElementKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ITypeKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;

import java.util.Map;
import java.util.Set;

public abstract class ElementKindModelBase<TTypeKindModel extends ITypeKindModel>
		implements IElementKindModel<TTypeKindModel> {

	protected final ElementKind elementKind;
	/**
	 * Used as passed in; findTypeKindModel returns null for a type kind that is not a key.
	 */
	protected final Map<TypeKind, TTypeKindModel> typeKindToModel;
	protected final TypeKind referenceTypeKind;
	protected final TypeKind entityTypeKind;
	private final Set<ElementKind> elementKindsAllowedInConversion;

	protected ElementKindModelBase(ElementKind elementKind, Map<TypeKind, TTypeKindModel> typeKindToModel,
			TypeKind referenceTypeKind, TypeKind entityTypeKind, Set<ElementKind> elementKindsAllowedInConversion) {
		super();
		this.elementKind = elementKind;
		this.typeKindToModel = typeKindToModel;
		this.referenceTypeKind = referenceTypeKind;
		this.entityTypeKind = entityTypeKind;
		this.elementKindsAllowedInConversion = elementKindsAllowedInConversion;
	}

	@Override
	public ElementKind getElementKind() {
		return elementKind;
	}

	@Override
	public TypeKind getKeyTypeKind() {
		// The key type kind is the referenceTypeKind passed to the constructor.
		return referenceTypeKind;
	}

	@Override
	public TypeKind getEntityTypeKind() {
		return entityTypeKind;
	}

	@Override
	public TTypeKindModel findTypeKindModel(TypeKind typeKind) {
		return typeKindToModel.get(typeKind);
	}

	@Override
	public boolean isElementKindAllowedInConversion(ElementKind elementKind) {
		// Returns false for any kind that is not in the set given at construction.
		return elementKindsAllowedInConversion.contains(elementKind);
	}

}
