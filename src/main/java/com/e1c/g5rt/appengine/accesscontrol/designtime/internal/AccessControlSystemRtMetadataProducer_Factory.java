/*
 * Dagger-generated factory for AccessControlSystemRtMetadataProducer, which has no constructor
 * dependencies. Each get call builds a new producer; any ProcessScope caching happens outside this
 * class. create always returns the same factory object.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessControlSystemRtMetadataProducer_Factory implements Factory<AccessControlSystemRtMetadataProducer>
{
	@Override
	public AccessControlSystemRtMetadataProducer get()
	{
		return newInstance();
	}

	public static AccessControlSystemRtMetadataProducer_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}

	public static AccessControlSystemRtMetadataProducer newInstance()
	{
		return new AccessControlSystemRtMetadataProducer();
	}

	private static final class InstanceHolder
	{
		/**
		 * Created once by the JVM on first access to the holder, giving thread-safe lazy
		 * initialization without locking.
		 */
		private static final AccessControlSystemRtMetadataProducer_Factory INSTANCE = new AccessControlSystemRtMetadataProducer_Factory();
	}
}
