/*
 * Supplies the project type factory parts for command interface metadata to Dagger's shared set of
 * IProjectTypeFactoryPart. Including UiCommandInterfaceCommonMdModule means any component that
 * installs this module also gets that module's bindings.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.UiCommandInterfaceCommonMdModule;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types.ProjectCommandInterfaceFragmentTypesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types.ProjectCommandWithComponentTypesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types.ProjectNavigationCommandTypesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types.ProjectSwitchableCommandTypesFactory;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.types.ProjectUsualCommandTypesFactory;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Set;

import java8.util.Sets;

@dagger.Module(includes = UiCommandInterfaceCommonMdModule.class)
public interface MetadataUiCommandInterfaceServices
{
	@Provides
	@ElementsIntoSet
	public static Set<IProjectTypeFactoryPart> factories()
	{
		// A new command kind needs its factory added to this call to become visible as a project
		// type.
		return Sets.of(new ProjectUsualCommandTypesFactory(), new ProjectNavigationCommandTypesFactory(), new ProjectCommandInterfaceFragmentTypesFactory(),
				new ProjectSwitchableCommandTypesFactory(), new ProjectCommandWithComponentTypesFactory());
	}
}
