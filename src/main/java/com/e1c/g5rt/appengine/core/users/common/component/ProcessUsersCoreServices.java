/*
 * Declares a Dagger module that adds the users subsystem's type providers and event-log metadata
 * provider to process-scoped set multibindings. The two type providers are bound by interface
 * through @Binds, so Dagger builds them with their @Inject constructors. The event metadata
 * provider is created directly in a static @Provides method.
 */
package com.e1c.g5rt.appengine.core.users.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersPredefinedTypesProvider;
import com.e1c.g5rt.appengine.core.users.common.internal.UsersTypesProvider;
import com.e1c.g5rt.appengine.core.users.rapi.eventlog.UsersEventMetadataProvider;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessUsersCoreServices
{
	@Binds
	@IntoSet
	@ProcessScope
	abstract IStdTypesProviderPart types(UsersTypesProvider provider);
	
	@Binds
	@IntoSet
	@ProcessScope
	abstract IPredefinedProjectTypeProviderPart predefinedTypes(UsersPredefinedTypesProvider provider);
	
	/**
	 * Static, so Dagger can call it without an instance of this abstract module.
	 */
	@Provides
	@IntoSet
	@ProcessScope
	static IEventMetadataProvider eventMetadataProvider()
	{
		return new UsersEventMetadataProvider();
	}
}
