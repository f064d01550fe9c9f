/*
 * Supplies AccumulationRegisterTypeFactory instances to Dagger. create returns one shared provider
 * held in InstanceHolder. Each get call builds a fresh factory through newInstance, which is
 * possible because the factory's constructor takes no arguments.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterTypeFactory_Factory
	implements
		Factory<AccumulationRegisterTypeFactory>
{
	@Override
	public AccumulationRegisterTypeFactory get()
	{
		return newInstance();
	}

	public static AccumulationRegisterTypeFactory_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}

	public static AccumulationRegisterTypeFactory newInstance()
	{
		return new AccumulationRegisterTypeFactory();
	}

	/**
	 * Holder class: the shared provider is built when create first reads INSTANCE.
	 */
	private static final class InstanceHolder
	{
		private static final AccumulationRegisterTypeFactory_Factory INSTANCE =
			new AccumulationRegisterTypeFactory_Factory();
	}
}
