/*
 * Dagger module that contributes five project type factory parts to the multibound
 * Set<IProjectTypeFactoryPart>. Through includes, it also pulls in the bindings of
 * UiStdComponentsCommonMdModule.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IComponentsTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.UiStdComponentsCommonMdModule;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.AutoApplicationTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.AutoCommandInterfaceRootFragmentTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.AutoCommandInterfaceSubsystemFragmentTypesFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.OpenFormCommandTypeFactory;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.internal.SubsystemAutoFragmentTypesFactory;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

@dagger.Module(includes = UiStdComponentsCommonMdModule.class)
public interface MetadataUiStdComponentsCommonServices {
	
	@Provides
	@ElementsIntoSet
	static Set<IProjectTypeFactoryPart> factories(IComponentsTypesFactory stdUiComponentsTypesFactory) {
		return Sets.of(
				new OpenFormCommandTypeFactory(),
				new SubsystemAutoFragmentTypesFactory(),
				new AutoApplicationTypesFactory(stdUiComponentsTypesFactory),  
				new AutoCommandInterfaceRootFragmentTypesFactory(),
				new AutoCommandInterfaceSubsystemFragmentTypesFactory()
				);
	}


}
