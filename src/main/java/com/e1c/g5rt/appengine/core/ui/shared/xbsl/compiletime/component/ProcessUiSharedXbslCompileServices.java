/*
 * Dagger module that adds the UI shared compile-time services to two multibound sets. The
 * environment part factory joins the ICtEnvironmentPartFactory set, and the component handlers
 * provider joins the ITypeHandlersProviderPart set, both in process scope.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal.UiComponentsHandlersProvider;
import com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal.UiSharedCtEnvironmentPartFactory;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

/**
 * Modules provider for component xbsl compile services
 */
@Module
public abstract class ProcessUiSharedXbslCompileServices {
	
	@ProcessScope
	@Binds
	@IntoSet
	abstract ICtEnvironmentPartFactory sharedCtEnvironmentPartFactory(UiSharedCtEnvironmentPartFactory impl);
	
	@ProcessScope
	@Binds
	@IntoSet
	abstract ITypeHandlersProviderPart uiComponentsHandlersProvider(UiComponentsHandlersProvider impl);
	
}
