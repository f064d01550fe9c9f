/*
 * Builds the type model for settings storage manager types. The module info provider returns the
 * manager's modules model along with that model's dependencies. Those dependencies are merged with
 * the item reference type and item object type from the manager spec. The result pairs a manager
 * model, made from the qualified names and modules model, with the merged set.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.settingsstorage.common.model.SettingsStorageManagerTypeModel;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Фабрика модели типа менеджера хранилища настроек.
 */
public final class SettingsStorageManagerTypeModelFactoryPart
		implements ITypeModelFactoryPart {

	/**
	 * Supplies the modules model for a type spec, together with the types that model depends on.
	 */
	private final IModuleInfoProvider moduleInfoProvider;

	/**
	 * Конструктор для SettingsStorageManagerTypeModelFactoryPart.
	 *
	 * @param moduleInfoProvider - the module info provider
	 */
	@Inject
	public SettingsStorageManagerTypeModelFactoryPart(IModuleInfoProvider moduleInfoProvider) {
		this.moduleInfoProvider = moduleInfoProvider;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		return typeSpec instanceof SettingsStorageG5ProjectType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec,
			ITypeModelFactory.ITypeModelFactoryServices services) {
		// A set, so a type reported both by the module info and by the manager spec is listed
		// once.
		Set<G5TypeSpec> dependencies = new HashSet<>();

		ModelWithDependencies<ITypeModulesModel> moduleInfo = moduleInfoProvider.getModuleInfo(typeSpec, services);
		dependencies.addAll(moduleInfo.getDependencies());

		// Both casts hold only after supports() has accepted the spec. They add the item reference
		// and item object types to the dependencies of every manager model.
		dependencies.add(((SettingsStorageG5ProjectType)typeSpec).getSettingsStorageItemRefType());
		dependencies.add(((SettingsStorageG5ProjectType)typeSpec).getSettingsStorageItemType());

		// The model carries only the qualified names and modules model; dependencies travel beside
		// it in the returned wrapper.
		SettingsStorageManagerTypeModel resultModel = new SettingsStorageManagerTypeModel(
				typeSpec.getQNames(),
				moduleInfo.getModel());

		return new ModelWithDependencies<>(resultModel, dependencies);
	}

}
