/*
 * Produces type models for the components-of-a-component project type: supports matches only specs
 * of that class, and getTypeModel wraps the spec's qualified names with the provider's no-module
 * info.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal.factory;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModel;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.ModelWithDependencies;
import com.e1c.g5rt.appengine.core.ui.components.common.model.UserUiComponentComponentsTypeModel;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.InterfaceComponentComponentsG5ProjectType;
import com.e1c.g5rt.types.G5TypeSpec;

import javax.inject.Inject;

public final class UserUiComponentComponentsTypeModelFactoryPart implements ITypeModelFactoryPart {

	private final IModuleInfoProvider moduleInfoProvider;

	@Inject
	public UserUiComponentComponentsTypeModelFactoryPart(IModuleInfoProvider moduleInfoProvider) {
		this.moduleInfoProvider = moduleInfoProvider;
	}

	@Override
	public boolean supports(G5TypeSpec typeSpec) {
		return typeSpec instanceof InterfaceComponentComponentsG5ProjectType;
	}

	@Override
	public ModelWithDependencies<ITypeModel> getTypeModel(
			G5TypeSpec typeSpec, ITypeModelFactory.ITypeModelFactoryServices services) {
		// No metadata is resolved here; the model depends only on the spec's names and the
		// no-module info.
		UserUiComponentComponentsTypeModel model = new UserUiComponentComponentsTypeModel(
				typeSpec.getQNames(),
				moduleInfoProvider.getNoModuleInfo());
		// Built with the single-argument constructor, so no dependency set is passed alongside the
		// model.
		return new ModelWithDependencies<>(model);
	}
}
