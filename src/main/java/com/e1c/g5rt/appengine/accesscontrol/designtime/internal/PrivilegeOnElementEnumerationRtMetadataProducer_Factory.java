/*
 * Dagger-generated factory for PrivilegeOnElementEnumerationRtMetadataProducer, which takes no
 * constructor arguments. get builds a new producer on every call. The ProcessScope recorded in the
 * metadata is applied outside this class, and create returns a single shared factory.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivilegeOnElementEnumerationRtMetadataProducer_Factory
		implements Factory<PrivilegeOnElementEnumerationRtMetadataProducer>
{
	@Override
	public PrivilegeOnElementEnumerationRtMetadataProducer get()
	{
		return newInstance();
	}

	public static PrivilegeOnElementEnumerationRtMetadataProducer_Factory create()
	{
		return InstanceHolder.INSTANCE;
	}

	public static PrivilegeOnElementEnumerationRtMetadataProducer newInstance()
	{
		return new PrivilegeOnElementEnumerationRtMetadataProducer();
	}

	private static final class InstanceHolder
	{
		/**
		 * Holder idiom: the JVM initializes this field once, on first use of create, with no
		 * explicit synchronization.
		 */
		private static final PrivilegeOnElementEnumerationRtMetadataProducer_Factory INSTANCE =
				new PrivilegeOnElementEnumerationRtMetadataProducer_Factory();
	}
}
