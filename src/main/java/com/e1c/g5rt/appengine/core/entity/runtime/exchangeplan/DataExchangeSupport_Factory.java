/*
 * Dagger factory for DataExchangeSupport. It holds a provider of IExchangePlanRuntimeService, and
 * each get call pulls a service from it and passes that service through newInstance to the
 * constructor. This class does not cache anything, so every get returns a new instance.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class DataExchangeSupport_Factory implements Factory<DataExchangeSupport> {
  private final Provider<IExchangePlanRuntimeService> exchangePlanRuntimeServiceProvider;

  public DataExchangeSupport_Factory(
      Provider<IExchangePlanRuntimeService> exchangePlanRuntimeServiceProvider) {
    this.exchangePlanRuntimeServiceProvider = exchangePlanRuntimeServiceProvider;
  }

  @Override
  public DataExchangeSupport get() {
    // The provider is queried on every call, so whether the service is shared depends on that
    // provider.
    return newInstance(exchangePlanRuntimeServiceProvider.get());
  }

  /**
   * Only wraps the provider; no service is fetched until get is called.
   */
  public static DataExchangeSupport_Factory create(
      Provider<IExchangePlanRuntimeService> exchangePlanRuntimeServiceProvider) {
    return new DataExchangeSupport_Factory(exchangePlanRuntimeServiceProvider);
  }

  public static DataExchangeSupport newInstance(
      IExchangePlanRuntimeService exchangePlanRuntimeService) {
    return new DataExchangeSupport(exchangePlanRuntimeService);
  }
}
