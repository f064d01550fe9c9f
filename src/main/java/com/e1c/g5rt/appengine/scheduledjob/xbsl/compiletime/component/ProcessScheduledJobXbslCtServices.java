/*
 * Registers the scheduled-job compile-time services with Dagger as process-scoped contributions to
 * multibound sets. These are a standard-types provider, a compile-time environment factory, a
 * type-handlers provider and an event-metadata provider. The first three are bound to their
 * injected implementations, while the event-metadata provider is built directly.
 */
package com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.scheduledjob.espi.eventlog.ScheduledJobApiEventMetadataProvider;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.ScheduledJobCtEnvironmentFactory;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.ScheduledJobEnvironmentStdTypesProvider;
import com.e1c.g5rt.appengine.scheduledjob.xbsl.compiletime.internal.TypeHandlersProvider;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessScheduledJobXbslCtServices {

	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart typesProvider(ScheduledJobEnvironmentStdTypesProvider impl);

	@Binds
	@IntoSet
	@ProcessScope
	abstract ICtEnvironmentPartFactory ctEnvironmentFactory(ScheduledJobCtEnvironmentFactory impl);

	@Binds
	@IntoSet
	@ProcessScope
	abstract ITypeHandlersProviderPart typeHandlersProviderPart(TypeHandlersProvider impl);

	@Provides
	@IntoSet
	@ProcessScope
	static IEventMetadataProvider eventMetadataProvider() {
		return new ScheduledJobApiEventMetadataProvider();
	}
}
