/*
 * Dagger factory for UsersTypesProvider. A single stateless factory is held in a holder class and
 * returned by create(). get() and newInstance() call the package-private constructor, so each call
 * yields a new provider.
 */
package com.e1c.g5rt.appengine.core.users.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UsersTypesProvider_Factory implements Factory<UsersTypesProvider>
{
	
	@Override
	public UsersTypesProvider get()
	{
		return newInstance();
	}
	
	public static UsersTypesProvider_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}
	
	public static UsersTypesProvider newInstance()
	{
		return new UsersTypesProvider();
	}
	
	private static final class InstanceHolder
	{
		/**
		 * Built once, when the holder class is first initialized from create().
		 */
		private static final UsersTypesProvider_Factory INSTANCE = new UsersTypesProvider_Factory();
	}
}
