/*
 * Supplies the catalog type model factory parts to the dependency graph. It resolves three
 * providers and hands their values to ApplicationCatalogCommonServices.typeFactoryParts. The
 * providers are stored at construction and queried only when get runs. This class keeps no cached
 * result, and its scope metadata records ApplicationScope for the component that uses it.
 */
package com.e1c.g5rt.appengine.catalog.common.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationCatalogCommonServices_TypeFactoryPartsFactory implements Factory<Set<ITypeModelFactoryPart>>
{
	/**
	 * The dependencies are held as providers, not instances, so none of them is resolved until get
	 * is called.
	 */
	private final Provider<IRtMetadataResolver> mdResolverProvider;

	private final Provider<IModuleInfoProvider> moduleInfoProvider;

	private final Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider;

	public ApplicationCatalogCommonServices_TypeFactoryPartsFactory(Provider<IRtMetadataResolver> mdResolverProvider,
			Provider<IModuleInfoProvider> moduleInfoProvider,
			Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider)
	{
		this.mdResolverProvider = mdResolverProvider;
		this.moduleInfoProvider = moduleInfoProvider;
		this.structuralTypeModelServiceProvider = structuralTypeModelServiceProvider;
	}

	@Override
	public Set<ITypeModelFactoryPart> get()
	{
		// Every call resolves all three providers and builds a new set through the static method
		// below, so two calls give two distinct sets.
		return typeFactoryParts(mdResolverProvider.get(),
				moduleInfoProvider.get(),
				structuralTypeModelServiceProvider.get());
	}

	/**
	 * Static creator that builds a new factory for the given providers, so callers can obtain one
	 * without the constructor.
	 */
	public static ApplicationCatalogCommonServices_TypeFactoryPartsFactory create(
			Provider<IRtMetadataResolver> mdResolverProvider, Provider<IModuleInfoProvider> moduleInfoProvider,
			Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider)
	{
		return new ApplicationCatalogCommonServices_TypeFactoryPartsFactory(mdResolverProvider,
				moduleInfoProvider,
				structuralTypeModelServiceProvider);
	}

	/**
	 * Callers can also build the set directly from instances, with no factory object.
	 */
	public static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
			IModuleInfoProvider moduleInfoProvider, IStructuralTypeModelService structuralTypeModelService)
	{
		// checkNotNullFromProvides throws if the module method returns null, so a null set never
		// reaches the multibinding.
		return Preconditions.checkNotNullFromProvides(ApplicationCatalogCommonServices.typeFactoryParts(mdResolver,
				moduleInfoProvider,
				structuralTypeModelService));
	}
}
