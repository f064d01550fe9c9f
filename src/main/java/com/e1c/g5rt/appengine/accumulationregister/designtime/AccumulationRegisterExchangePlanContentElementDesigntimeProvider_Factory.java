/*
 * Dagger factory that builds the exchange-plan provider for accumulation registers. It holds one
 * Provider for each of the two constructor dependencies. get() resolves one value from each, in
 * constructor order, and hands them to newInstance, which calls the injected constructor. create
 * only wraps the providers, so no dependency is resolved until get() is called.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime;

import com.e1c.g5rt.appengine.accumulationregister.common.AccumulationRegisterExchangePlanContentElementCommonProvider;
import com.e1c.g5rt.appengine.core.entity.designtime.exchangeplan.IExchangePlanDesigntimeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterExchangePlanContentElementDesigntimeProvider_Factory implements Factory<AccumulationRegisterExchangePlanContentElementDesigntimeProvider> {
  /**
   * Providers are stored unresolved and asked again on each get(). Whether dependency instances
   * are shared therefore depends on the providers supplied.
   */
  private final Provider<AccumulationRegisterExchangePlanContentElementCommonProvider> exchangePlanContentElementProvider;

  private final Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider;

  public AccumulationRegisterExchangePlanContentElementDesigntimeProvider_Factory(
      Provider<AccumulationRegisterExchangePlanContentElementCommonProvider> exchangePlanContentElementProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    this.exchangePlanContentElementProvider = exchangePlanContentElementProvider;
    this.exchangePlanDesigntimeServiceProvider = exchangePlanDesigntimeServiceProvider;
  }

  /**
   * Each call builds a new provider object, because the factory carries no scope of its own.
   */
  @Override
  public AccumulationRegisterExchangePlanContentElementDesigntimeProvider get() {
    return newInstance(exchangePlanContentElementProvider.get(), exchangePlanDesigntimeServiceProvider.get());
  }

  /**
   * Static entry point for wiring code; it resolves nothing and just stores the given providers.
   */
  public static AccumulationRegisterExchangePlanContentElementDesigntimeProvider_Factory create(
      Provider<AccumulationRegisterExchangePlanContentElementCommonProvider> exchangePlanContentElementProvider,
      Provider<IExchangePlanDesigntimeService> exchangePlanDesigntimeServiceProvider) {
    return new AccumulationRegisterExchangePlanContentElementDesigntimeProvider_Factory(exchangePlanContentElementProvider, exchangePlanDesigntimeServiceProvider);
  }

  /**
   * Constructs directly from already resolved dependencies, without any Provider wrapping.
   */
  public static AccumulationRegisterExchangePlanContentElementDesigntimeProvider newInstance(
      AccumulationRegisterExchangePlanContentElementCommonProvider exchangePlanContentElementProvider,
      IExchangePlanDesigntimeService exchangePlanDesigntimeService) {
    return new AccumulationRegisterExchangePlanContentElementDesigntimeProvider(exchangePlanContentElementProvider, exchangePlanDesigntimeService);
  }
}
