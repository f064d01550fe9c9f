/*
 * Dagger factory that exposes the catalog design-time provider as the general exchange plan
 * content element provider type. On each get call it takes a catalog provider from its Provider
 * and hands it to the Companion method of ProcessCatalogDesigntimeServices. It rejects a null
 * result before returning it.
 */
package com.e1c.g5rt.appengine.catalog.designtime.component;

import com.e1c.g5rt.appengine.catalog.designtime.CatalogExchangePlanContentElementDesigntimeProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanContentElementDesigntimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ProcessCatalogDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory implements Factory<IExchangePlanContentElementDesigntimeProvider> {
  // Supplies the catalog-specific provider, which is read again on each get call.
  private final Provider<CatalogExchangePlanContentElementDesigntimeProvider> providerProvider;

  public ProcessCatalogDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory(
      Provider<CatalogExchangePlanContentElementDesigntimeProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  // Passes the value from the Provider through the static mapping, so the null check applies here
  // as well.
  @Override
  public IExchangePlanContentElementDesigntimeProvider get() {
    return exchangePlanContentElementProviders(providerProvider.get());
  }

  // A new factory is made on each call, each one wrapping the given Provider.
  public static ProcessCatalogDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory create(
      Provider<CatalogExchangePlanContentElementDesigntimeProvider> providerProvider) {
    return new ProcessCatalogDesigntimeServices_Companion_ExchangePlanContentElementProvidersFactory(providerProvider);
  }

  // The Companion method chooses the returned object, and checkNotNullFromProvides throws a
  // NullPointerException if that method returns null.
  public static IExchangePlanContentElementDesigntimeProvider exchangePlanContentElementProviders(
      CatalogExchangePlanContentElementDesigntimeProvider provider) {
    return Preconditions.checkNotNullFromProvides(ProcessCatalogDesigntimeServices.Companion.exchangePlanContentElementProviders(provider));
  }
}
