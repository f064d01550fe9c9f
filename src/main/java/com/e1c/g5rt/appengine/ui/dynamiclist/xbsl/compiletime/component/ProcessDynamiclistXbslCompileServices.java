/*
 * Dagger module that binds three dynamic-list compile-time services, each under ProcessScope, into
 * multibound sets: an environment-part factory, a type-handlers provider and a
 * prohibited-properties provider. It holds only abstract @Binds methods, so Dagger reads it as a
 * declaration and never creates an instance.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamicListProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.DynamiclistCtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal.UiComponentsHandlersProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Сервисы. Область жизни - {@link ProcessScope}.
 */
@dagger.Module
public abstract class ProcessDynamiclistXbslCompileServices
{

	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory dynamiclistCtEnvironmentPartFactory(DynamiclistCtEnvironmentPartFactory factory);

	/**
	 * Adds one entry to the set of ITypeHandlersProviderPart implementations.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract ITypeHandlersProviderPart uiComponentsHandlersProvider(UiComponentsHandlersProvider uiComponentsHandlersProvider);

	/**
	 * Adds one entry to the set of IProhibitedPropertiesProvider implementations.
	 */
	@Binds
	@IntoSet
	@ProcessScope
	abstract IProhibitedPropertiesProvider prohibitedPropertiesProvider(DynamicListProhibitedPropertiesProvider provider);


}
