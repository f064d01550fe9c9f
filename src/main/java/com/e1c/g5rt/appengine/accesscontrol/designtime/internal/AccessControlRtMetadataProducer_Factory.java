/*
 * Dagger-generated factory that builds AccessControlRtMetadataProducer from an
 * IAccessControlInfoProvider reached through a Provider. The metadata records ProcessScope, but
 * this class does no caching. Each get call resolves the provider again and constructs a new
 * producer, so reuse within the scope is handled outside this factory.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessControlRtMetadataProducer_Factory implements Factory<AccessControlRtMetadataProducer>
{
	/**
	 * Kept as a Provider so the info provider is resolved at each get call, not when the factory
	 * is built.
	 */
	private final Provider<IAccessControlInfoProvider> infoProvider;

	public AccessControlRtMetadataProducer_Factory(Provider<IAccessControlInfoProvider> infoProvider)
	{
		this.infoProvider = infoProvider;
	}

	@Override
	public AccessControlRtMetadataProducer get()
	{
		return newInstance(infoProvider.get());
	}

	public static AccessControlRtMetadataProducer_Factory create(
		Provider<IAccessControlInfoProvider> infoProvider)
	{
		return new AccessControlRtMetadataProducer_Factory(infoProvider);
	}

	/**
	 * Static path for callers that already hold the dependency; it skips the Provider entirely.
	 */
	public static AccessControlRtMetadataProducer newInstance(IAccessControlInfoProvider infoProvider)
	{
		return new AccessControlRtMetadataProducer(infoProvider);
	}
}
