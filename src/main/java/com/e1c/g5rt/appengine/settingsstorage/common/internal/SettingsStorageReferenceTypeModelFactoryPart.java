/*
 * Builds the UI type model for settings storage reference types. The inherited reference-type flow
 * resolves the metadata and module info. It then calls an anonymous builder, which turns the
 * client reference type info into a SettingsStorageReferenceTypeModel. The manager type from the
 * reference's type pack is added to the dependencies that flow reports.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.model.common.model.ReferenceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.model.types.ReferenceTypeModel;
import com.e1c.g5rt.appengine.core.ui.model.common.rtmetadata.IClientReferenceTypeInfo;
import com.e1c.g5rt.appengine.settingsstorage.common.model.SettingsStorageReferenceTypeModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SettingsStorageReferenceTypeModelFactoryPart extends ReferenceTypeModelFactoryPart {

	private final IRtMetadataResolver mdResolver;
	private final IModuleInfoProvider moduleInfoProvider;

	public SettingsStorageReferenceTypeModelFactoryPart(IRtMetadataResolver mdResolver,
			IModuleInfoProvider moduleInfoProvider) {
		this.mdResolver = mdResolver;
		this.moduleInfoProvider = moduleInfoProvider;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		// Both the base class check and the subtype check must pass; since && evaluates left to
		// right, the base check runs first.
		return super.supports(typeSpec) && (typeSpec instanceof SettingsStorageReferenceG5ProjectType);
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services) {

		// The inherited method supplies the type info, entity contracts and modules model that the
		// builder receives, and collects the dependencies returned with the model.
		ModelWithDependencies<ReferenceTypeModel> settingsStorageRefTypeModel = getReferenceTypeModel(
				typeSpec,
				mdResolver,
				moduleInfoProvider,
				services,
				new IReferenceTypeModelBuilder() {
					@Override
					public ReferenceTypeModel build(
							G5TypeSpec typeSpec,
							IClientReferenceTypeInfo typeInfo,
							List<String> entityContracts,
							ITypeModulesModel moduleInfo) {

						QNames qNames = typeSpec.getQNames();
						// Only the simple name of the applied object's qualified name is passed.
						// The create-on-basis sources and targets are passed as full names through
						// typesToFullNames, not as type specs.
						return new SettingsStorageReferenceTypeModel(
								qNames,
								typeInfo.appliedObjectQName().getName(),
								typeInfo.getType().getTypeClass().getTypeClassId(),
								typeInfo.listFormName(),
								typeInfo.objectFormName(),
								entityContracts,
								typesToFullNames(typeInfo.createOnBasisSources()),
								typesToFullNames(typeInfo.createOnBasisTargets()),
								typeInfo.appliedObjectPresentation(),
								moduleInfo);
					}

				});

		// Copies into a new set, so the base result's collection is left unchanged and duplicate
		// types collapse.
		Set<G5TypeSpec> dependencies = new HashSet<>(settingsStorageRefTypeModel.getDependencies());
		// reference depends on manager
		dependencies.add(
				((SettingsStorageReferenceG5ProjectType) typeSpec).getTypePack().getManagerType());
		return new ModelWithDependencies<>(settingsStorageRefTypeModel.getModel(), dependencies);

	}

}
