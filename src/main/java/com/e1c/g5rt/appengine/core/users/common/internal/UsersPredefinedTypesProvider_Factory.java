/*
 * Dagger factory for UsersPredefinedTypesProvider. The factory itself holds no state and is a
 * holder-based singleton, while get() creates a new provider each time.
 */
package com.e1c.g5rt.appengine.core.users.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UsersPredefinedTypesProvider_Factory implements Factory<UsersPredefinedTypesProvider>
{

	@Override
	public UsersPredefinedTypesProvider get()
	{
		return newInstance();
	}
	
	public static UsersPredefinedTypesProvider_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}
	
	public static UsersPredefinedTypesProvider newInstance()
	{
		return new UsersPredefinedTypesProvider();
	}
	
	/**
	 * The holder class is initialized on first use in create(), which builds INSTANCE once.
	 */
	private static final class InstanceHolder
	{
		private static final UsersPredefinedTypesProvider_Factory INSTANCE = new UsersPredefinedTypesProvider_Factory();
	}
}
