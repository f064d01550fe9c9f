/*
 * Adds two type model factory parts, one for UI components and one for user UI component
 * components, to the Dagger set of ITypeModelFactoryPart under ApplicationScope.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.UiComponentTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.UserUiComponentComponentsTypeModelFactoryPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ApplicationCoreUiComponentsCommonServices
{

	@Binds
	@IntoSet
	@ApplicationScope
	ITypeModelFactoryPart uiComponentModelFactoryPart(UiComponentTypeModelFactoryPart part);

	@Binds
	@IntoSet
	@ApplicationScope
	ITypeModelFactoryPart userUiComponentComponentsModelFactoryPart(UserUiComponentComponentsTypeModelFactoryPart part);
}
