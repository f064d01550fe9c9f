/*
 * Exposes a provider of CatalogExchangePlanContentElementCommonProvider as a factory of the
 * IExchangePlanContentElementCommonProvider interface. It routes each value through
 * ProcessCatalogCommonServices.exchangePlanContentElementProviders. No instance is cached here,
 * because every get asks the wrapped provider again.
 */
package com.e1c.g5rt.appengine.catalog.common.component;

import com.e1c.g5rt.appengine.catalog.common.CatalogExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanContentElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessCatalogCommonServices_ExchangePlanContentElementProvidersFactory
		implements Factory<IExchangePlanContentElementCommonProvider>
{
	/**
	 * This is the provider of the concrete catalog implementation, queried only when get is
	 * called.
	 */
	private final Provider<CatalogExchangePlanContentElementCommonProvider> providerProvider;

	public ProcessCatalogCommonServices_ExchangePlanContentElementProvidersFactory(
			Provider<CatalogExchangePlanContentElementCommonProvider> providerProvider)
	{
		this.providerProvider = providerProvider;
	}

	@Override
	public IExchangePlanContentElementCommonProvider get()
	{
		// get resolves the concrete provider and passes it through the module method, which
		// returns the same object, now typed as the interface.
		return exchangePlanContentElementProviders(providerProvider.get());
	}

	/**
	 * Each call makes a new factory around the given provider.
	 */
	public static ProcessCatalogCommonServices_ExchangePlanContentElementProvidersFactory create(
			Provider<CatalogExchangePlanContentElementCommonProvider> providerProvider)
	{
		return new ProcessCatalogCommonServices_ExchangePlanContentElementProvidersFactory(providerProvider);
	}

	public static IExchangePlanContentElementCommonProvider exchangePlanContentElementProviders(
			CatalogExchangePlanContentElementCommonProvider catalogExchangePlanContentElementProvider)
	{
		// The not-null check throws if the module method returns null, so the
		// CatalogObjectG5ProjectType map entry never holds null.
		return Preconditions.checkNotNullFromProvides(ProcessCatalogCommonServices.exchangePlanContentElementProviders(catalogExchangePlanContentElementProvider));
	}
}
