/*
 * Builds the UI type model for settings storage item object types. The structural type model
 * service does the main work and reports its dependencies. Those dependencies are then widened
 * with the item's reference type and write-parameters type, both taken from the item's type pack.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.StructuralTypeModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.ISettingsStorageTypePack;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageObjectG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;

public final class SettingsStorageItemTypeModelFactoryPart implements ITypeModelFactoryPart {

	private final IStructuralTypeModelService structuralTypeModelService;

	public SettingsStorageItemTypeModelFactoryPart(IStructuralTypeModelService structuralTypeModelService) {
		this.structuralTypeModelService = structuralTypeModelService;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		// A null spec gives false, because instanceof is false for null.
		return (typeSpec instanceof SettingsStorageObjectG5ProjectType);
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services) {
		ModelWithDependencies<StructuralTypeModel> structuralModel = structuralTypeModelService
				.getStructuralTypeModel(typeSpec, services);

		// The cast holds only for specs that supports() accepted; any other spec throws
		// ClassCastException.
		SettingsStorageObjectG5ProjectType itemType = (SettingsStorageObjectG5ProjectType) typeSpec;
		ISettingsStorageTypePack typePack = itemType.getTypePack();

		// Add reference type
		structuralModel.getDependencies().add(typePack.getReferenceType());
		// Add write parameters type
		structuralModel.getDependencies().add(typePack.getWriteParametersType());

		// Re-wraps the same model and dependencies because generics are invariant: a
		// ModelWithDependencies<StructuralTypeModel> cannot be returned as a
		// ModelWithDependencies<ITypeModel>.
		return new ModelWithDependencies<>(structuralModel.getModel(), structuralModel.getDependencies());
	}

}
