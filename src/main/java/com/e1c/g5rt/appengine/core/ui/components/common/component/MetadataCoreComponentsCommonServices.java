/*
 * Wires the UI component project type factory into the metadata graph. It also pulls in
 * CoreUiComponentsCommonMdModule, so that module's factory and info providers join the same graph.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.CoreUiComponentsCommonMdModule;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IComponentsTypesFactory;
import com.e1c.g5rt.appengine.core.ui.components.common.types.UserUiComponentProjectTypeFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module(includes = CoreUiComponentsCommonMdModule.class)
public interface MetadataCoreComponentsCommonServices
{

	@Binds
	IComponentsTypesFactory uiComponentProjectTypeFactory(UserUiComponentProjectTypeFactory factory);

	/**
	 * Binds through IComponentsTypesFactory, so the set receives the
	 * UserUiComponentProjectTypeFactory chosen in the binding above.
	 */
	@Binds
	@IntoSet
	IProjectTypeFactoryPart componentsTypesFactory(IComponentsTypesFactory typesFactory);

}
