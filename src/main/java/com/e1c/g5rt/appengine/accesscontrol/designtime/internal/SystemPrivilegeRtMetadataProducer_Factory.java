/*
 * Dagger-generated factory for SystemPrivilegeRtMetadataProducer, which depends on an
 * IAccessControlRtMetadataProducer. The dependency arrives as a Provider, and get resolves it and
 * then constructs the system producer around it. The factory keeps no instance of its own, so
 * ProcessScope reuse is left to whatever wraps it.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SystemPrivilegeRtMetadataProducer_Factory
		implements Factory<SystemPrivilegeRtMetadataProducer>
{
	/**
	 * Resolved at each get call. Whether the same producer comes back every time depends on how
	 * this Provider is bound.
	 */
	private final Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider;

	/**
	 * Public so generated components can wire the provider in directly; create does the same
	 * thing.
	 */
	public SystemPrivilegeRtMetadataProducer_Factory(
		Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider)
	{
		this.accessControlMetadataProducerProvider = accessControlMetadataProducerProvider;
	}

	/**
	 * Resolves the dependency first, then passes it to newInstance. A failure inside the Provider
	 * therefore surfaces before any producer is built.
	 */
	@Override
	public SystemPrivilegeRtMetadataProducer get()
	{
		return newInstance(accessControlMetadataProducerProvider.get());
	}

	public static SystemPrivilegeRtMetadataProducer_Factory create(
		Provider<IAccessControlRtMetadataProducer> accessControlMetadataProducerProvider)
	{
		return new SystemPrivilegeRtMetadataProducer_Factory(accessControlMetadataProducerProvider);
	}

	/**
	 * Static path for callers that already hold the access-control producer; it constructs the
	 * system producer without any Provider.
	 */
	public static SystemPrivilegeRtMetadataProducer newInstance(
			IAccessControlRtMetadataProducer accessControlMetadataProducer)
	{
		return new SystemPrivilegeRtMetadataProducer(accessControlMetadataProducer);
	}
}
