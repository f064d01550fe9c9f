/*
 * Builds the UI type model for a catalog item object type by delegating to the shared structural
 * model service. It then extends the dependency set the service returns with the reference type
 * and the write-parameters type, both taken from the item's type pack.
 */
package com.e1c.g5rt.appengine.catalog.common.internal;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogObjectG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.ICatalogTypePack;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Фабрика модели {@link StructuralTypeModel} для объекта справочника
 *
 * @see CatalogObjectG5ProjectType
 */
public class CatalogItemTypeModelFactoryPart implements ITypeModelFactoryPart {

	private final IStructuralTypeModelService structuralTypeModelService;

	public CatalogItemTypeModelFactoryPart(IStructuralTypeModelService structuralTypeModelService) {
		this.structuralTypeModelService = structuralTypeModelService;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		return typeSpec instanceof CatalogObjectG5ProjectType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec, ITypeModelFactory.ITypeModelFactoryServices services) {
		ModelWithDependencies<StructuralTypeModel> structuralModel = structuralTypeModelService.getStructuralTypeModel(typeSpec, services);

		// The cast holds for types accepted by supports(), which admits only
		// CatalogObjectG5ProjectType.
		CatalogObjectG5ProjectType catalogItemType = (CatalogObjectG5ProjectType) typeSpec;
		ICatalogTypePack typePack = catalogItemType.getTypePack();
		// Adds directly into the set returned by the service, so that set must be mutable; the
		// result reuses the same model and the same set.
		structuralModel.getDependencies().add(typePack.getReferenceType());
		structuralModel.getDependencies().add(typePack.getWriteParametersType());

		return new ModelWithDependencies<>(structuralModel.getModel(), structuralModel.getDependencies());

	}
}
