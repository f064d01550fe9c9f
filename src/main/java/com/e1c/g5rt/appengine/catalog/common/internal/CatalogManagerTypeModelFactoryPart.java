/*
 * Builds the UI type model for a catalog manager type: it fetches module info through the injected
 * provider and wraps the modules model and the type's qualified names in a
 * CatalogManagerTypeModel. The reported dependencies combine those of the module info with the
 * catalog item reference type and the catalog item type.
 */
package com.e1c.g5rt.appengine.catalog.common.internal;

import com.e1c.g5rt.appengine.catalog.common.models.CatalogManagerTypeModel;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModulesModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.types.G5TypeSpec;

import java.util.HashSet;
import java.util.Set;

/**
 * Фабрика модели {@link CatalogManagerTypeModel}
 *
 * @see CatalogManagerTypeModel
 */
public final class CatalogManagerTypeModelFactoryPart implements ITypeModelFactoryPart {

	/** Поставщик информации о модуле */
	private final IModuleInfoProvider moduleInfoProvider;

	public CatalogManagerTypeModelFactoryPart(IModuleInfoProvider moduleInfoProvider) {
		this.moduleInfoProvider = moduleInfoProvider;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		return typeSpec instanceof CatalogG5ProjectType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(G5TypeSpec typeSpec, ITypeModelFactory.ITypeModelFactoryServices services) {
		// A fresh set gathers dependencies from every source; a type that the module info already
		// lists is stored only once.
		Set<G5TypeSpec> dependencies = new HashSet<>();

		// Данные о модуле
		ModelWithDependencies<ITypeModulesModel> moduleInfo = moduleInfoProvider.getModuleInfo(typeSpec, services);
		dependencies.addAll(moduleInfo.getDependencies());

		// Тип ссылки на элемент справочника
		dependencies.add(((CatalogG5ProjectType) typeSpec).getCatalogItemRefType());
		// Тип элемента справочника
		dependencies.add(((CatalogG5ProjectType) typeSpec).getCatalogItemType());

		// Only the model part of the module info goes into the manager model, because its
		// dependencies were merged above.
		CatalogManagerTypeModel resultModel = new CatalogManagerTypeModel(typeSpec.getQNames(), moduleInfo.getModel());

		return new ModelWithDependencies<ITypeModel>(resultModel, dependencies);
	}
}
