/*
 * Adds the command interface type model factory part to the set of type model factory parts that
 * Dagger assembles for the application.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.ui.commandinterface.common.internal.CommandInterfaceTypeModelFactoryPart;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public interface ApplicationUiCommandInterfaceCommonServices
{
	@ApplicationScope
	@Binds
	@IntoSet
	public ITypeModelFactoryPart commandInterfaceFactoryPart(CommandInterfaceTypeModelFactoryPart commandInterfaceModelFactoryPart);
}
