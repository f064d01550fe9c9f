/*
 * Dagger factory for the entry of the exchange plan content provider map keyed by the accumulation
 * register record type class. It wraps a provider of the concrete
 * AccumulationRegisterExchangePlanContentElementCommonProvider. Each get resolves that provider
 * and hands the instance to the static method, which runs the module method and null-checks the
 * result before returning it as the interface type.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.component;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterExchangePlanContentElementCommonProvider;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "nullness"
})
public final class ProcessAccumulationRegisterCommonServices_ExchangePlanContentElementProvidersFactory implements Factory<IExchangePlanContentElementCommonProvider> {
  // Held as a provider so the concrete instance is resolved only when get runs, not when create or
  // the constructor builds the factory.
  private final Provider<AccumulationRegisterExchangePlanContentElementCommonProvider> providerProvider;

  public ProcessAccumulationRegisterCommonServices_ExchangePlanContentElementProvidersFactory(
      Provider<AccumulationRegisterExchangePlanContentElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IExchangePlanContentElementCommonProvider get() {
    // Resolves the concrete provider on every call; any scoping of the result depends on how the
    // component uses this factory.
    return exchangePlanContentElementProviders(providerProvider.get());
  }

  public static ProcessAccumulationRegisterCommonServices_ExchangePlanContentElementProvidersFactory create(
      Provider<AccumulationRegisterExchangePlanContentElementCommonProvider> providerProvider) {
    return new ProcessAccumulationRegisterCommonServices_ExchangePlanContentElementProvidersFactory(providerProvider);
  }

  public static IExchangePlanContentElementCommonProvider exchangePlanContentElementProviders(
      AccumulationRegisterExchangePlanContentElementCommonProvider provider) {
    // checkNotNullFromProvides throws NullPointerException on a null result; because the module
    // method returns its argument unchanged, a null from the provider fails here.
    return Preconditions.checkNotNullFromProvides(ProcessAccumulationRegisterCommonServices.exchangePlanContentElementProviders(provider));
  }
}
