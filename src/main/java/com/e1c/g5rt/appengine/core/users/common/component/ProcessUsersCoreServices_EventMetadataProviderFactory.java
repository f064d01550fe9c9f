/*
 * Dagger factory that supplies the users event metadata provider by calling the module's static
 * provides method. The factory holds no state, so a single instance is kept in a holder class and
 * returned by create().
 */
package com.e1c.g5rt.appengine.core.users.common.component;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessUsersCoreServices_EventMetadataProviderFactory implements Factory<IEventMetadataProvider>
{
	@Override
	public IEventMetadataProvider get()
	{
		// Builds a new provider on every call, because nothing in this factory caches the result.
		return eventMetadataProvider();
	}

	public static ProcessUsersCoreServices_EventMetadataProviderFactory create()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * checkNotNullFromProvides throws if the module method returns null, so null never reaches the
	 * multibound set.
	 */
	public static IEventMetadataProvider eventMetadataProvider()
	{
		return Preconditions
				.checkNotNullFromProvides(ProcessUsersCoreServices.eventMetadataProvider());
	}

	/**
	 * The JVM initializes this holder class on first access, which happens in create(), so
	 * INSTANCE is built exactly once.
	 */
	private static final class InstanceHolder
	{
		private static final ProcessUsersCoreServices_EventMetadataProviderFactory INSTANCE = new ProcessUsersCoreServices_EventMetadataProviderFactory();
	}
}
