/*
 * Contributes three process-scoped parts to Dagger set multibindings: model serialization support
 * for client-server work, a value model factory for UI component instances, and a standard types
 * provider.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.StdTypesProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.factory.parts.UiComponentInstanceValueModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.components.common.internal.serialization.UiComponentsModelSerializationSupport;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public interface ProcessCoreComponentsCommonServices
{

	/**
	 * ProcessScope on each binding gives one instance per process-scoped component, and every
	 * injection of that set within the component shares it.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract IProcessClientServerSupportPart componentsModelSerializationSupport(UiComponentsModelSerializationSupport support);

	/**
	 * The wildcard type lets this part join the set whatever its value and model types are.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	abstract IValueModelFactoryPart<?, ?>
			componentInstanceModelFactory(UiComponentInstanceValueModelFactoryPart modelFactoryPart);

	@ProcessScope
	@Binds
	@IntoSet
	abstract IStdTypesProviderPart stdTypesProvider(StdTypesProvider provider);
}
