/*
 * Dagger Factory for ReportParameterEnumTypeModelFactoryPart. It holds providers for the metadata
 * resolver and the module info provider, and on each get pulls values from both and passes them
 * through newInstance to the package-private constructor. The static create and newInstance
 * methods are its entry points for components.
 */
package com.e1c.g5rt.appengine.reporting.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportParameterEnumTypeModelFactoryPart_Factory
		implements Factory<ReportParameterEnumTypeModelFactoryPart> {
	/**
	 * Kept as providers, not values, so nothing is resolved until get runs.
	 */
	private final Provider<IRtMetadataResolver> metadataResolverProvider;

	private final Provider<IModuleInfoProvider> moduleInfoProvider;

	public ReportParameterEnumTypeModelFactoryPart_Factory(
			Provider<IRtMetadataResolver> metadataResolverProvider,
			Provider<IModuleInfoProvider> moduleInfoProvider) {
		this.metadataResolverProvider = metadataResolverProvider;
		this.moduleInfoProvider = moduleInfoProvider;
	}

	@Override
	public ReportParameterEnumTypeModelFactoryPart get() {
		// Providers are read at each call, so the scoping of those two dependencies decides
		// whether instances are shared.
		return newInstance(metadataResolverProvider.get(), moduleInfoProvider.get());
	}

	public static ReportParameterEnumTypeModelFactoryPart_Factory create(
			Provider<IRtMetadataResolver> metadataResolverProvider,
			Provider<IModuleInfoProvider> moduleInfoProvider) {
		return new ReportParameterEnumTypeModelFactoryPart_Factory(metadataResolverProvider, moduleInfoProvider);
	}

	/**
	 * Sitting in the same package as the part is what lets it call the package-private
	 * constructor.
	 */
	public static ReportParameterEnumTypeModelFactoryPart newInstance(IRtMetadataResolver metadataResolver,
			IModuleInfoProvider moduleInfoProvider) {
		return new ReportParameterEnumTypeModelFactoryPart(metadataResolver, moduleInfoProvider);
	}
}
