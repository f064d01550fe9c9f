/*
 * Dagger factory that builds an ExchangePlanCommonService from an
 * ExchangePlanContentElementCommonProviders instance obtained through a provider. get builds a new
 * service on every call; the ProcessScope named in ScopeMetadata is applied by the component that
 * uses this factory, not here.
 */
package com.e1c.g5rt.appengine.exchangeplan.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ExchangePlanCommonService_Factory implements Factory<ExchangePlanCommonService> {
  private final Provider<ExchangePlanContentElementCommonProviders> providersProvider;

  public ExchangePlanCommonService_Factory(
      Provider<ExchangePlanContentElementCommonProviders> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ExchangePlanCommonService get() {
    // The dependency is fetched at each get rather than at construction, so the provider decides
    // whether the same providers object is reused.
    return newInstance(providersProvider.get());
  }

  public static ExchangePlanCommonService_Factory create(
      Provider<ExchangePlanContentElementCommonProviders> providersProvider) {
    return new ExchangePlanCommonService_Factory(providersProvider);
  }

  public static ExchangePlanCommonService newInstance(
      ExchangePlanContentElementCommonProviders providers) {
    return new ExchangePlanCommonService(providers);
  }
}
