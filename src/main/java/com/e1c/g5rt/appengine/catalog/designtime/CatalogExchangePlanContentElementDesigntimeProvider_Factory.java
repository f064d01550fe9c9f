/*
 * Dagger factory for the catalog exchange plan design-time provider. It keeps one Provider for
 * each constructor dependency. On every get call it asks both Providers for their values and
 * builds a new provider object from them. Callers can use the static create method to obtain a
 * factory, or newInstance to build the provider directly from values they already have.
 */
package com.e1c.g5rt.appengine.catalog.designtime;

import com.e1c.g5rt.appengine.catalog.common.CatalogExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogExchangePlanContentElementDesigntimeProvider_Factory implements Factory<CatalogExchangePlanContentElementDesigntimeProvider> {
  // Supplies the catalog common provider, which is read again on every get call.
  private final Provider<CatalogExchangePlanContentElementCommonProvider> catalogExchangePlanContentElementCommonProvider;

  // Supplies the exchange plan design-time service, which is also read on every get call.
  private final Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider;

  // Stores both Providers without calling them, so no dependency is resolved until get runs.
  public CatalogExchangePlanContentElementDesigntimeProvider_Factory(
      Provider<CatalogExchangePlanContentElementCommonProvider> catalogExchangePlanContentElementCommonProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    this.catalogExchangePlanContentElementCommonProvider = catalogExchangePlanContentElementCommonProvider;
    this.exchangePlanDesigntimeServiceProvider = exchangePlanDesigntimeServiceProvider;
  }

  // Reads the common provider first and then the service, so any error from either Provider comes
  // up in that order, and then passes both values to the constructor.
  @Override
  public CatalogExchangePlanContentElementDesigntimeProvider get() {
    return newInstance(catalogExchangePlanContentElementCommonProvider.get(), exchangePlanDesigntimeServiceProvider.get());
  }

  // Unlike the dependency-free factory, this creates a new factory on each call, because each
  // factory holds its own Providers.
  public static CatalogExchangePlanContentElementDesigntimeProvider_Factory create(
      Provider<CatalogExchangePlanContentElementCommonProvider> catalogExchangePlanContentElementCommonProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    return new CatalogExchangePlanContentElementDesigntimeProvider_Factory(catalogExchangePlanContentElementCommonProvider, exchangePlanDesigntimeServiceProvider);
  }

  // Builds the provider from ready values and skips the Providers completely.
  public static CatalogExchangePlanContentElementDesigntimeProvider newInstance(
      CatalogExchangePlanContentElementCommonProvider catalogExchangePlanContentElementCommonProvider,
      IExchangePlanDesigntimeService exchangePlanDesigntimeService) {
    return new CatalogExchangePlanContentElementDesigntimeProvider(catalogExchangePlanContentElementCommonProvider, exchangePlanDesigntimeService);
  }
}
