/*
 * Dagger-generated provider for ContractsCtEnvironmentFactory, with the process scope recorded in
 * its metadata. It holds a provider of the exchange plan service, resolves that provider each time
 * get is called, and passes the result to the package-private constructor through newInstance.
 */
package com.e1c.g5rt.appengine.core.contracts.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;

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
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class ContractsCtEnvironmentFactory_Factory implements Factory<ContractsCtEnvironmentFactory> {
  private final Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider;

  public ContractsCtEnvironmentFactory_Factory(
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    this.exchangePlanCommonServiceProvider = exchangePlanCommonServiceProvider;
  }

  // get builds a new factory on every call and asks the service provider again each time; nothing
  // is cached at this level.
  @Override
  public ContractsCtEnvironmentFactory get() {
    return newInstance(exchangePlanCommonServiceProvider.get());
  }

  // create is a plain constructor call, unlike dependency-free factories that hand out a shared
  // holder instance.
  public static ContractsCtEnvironmentFactory_Factory create(
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    return new ContractsCtEnvironmentFactory_Factory(exchangePlanCommonServiceProvider);
  }

  public static ContractsCtEnvironmentFactory newInstance(
      IExchangePlanCommonService exchangePlanCommonService) {
    return new ContractsCtEnvironmentFactory(exchangePlanCommonService);
  }
}
