/*
 * Supplies AccumulationRegisterCtEnvironmentFactory instances to Dagger from two injected
 * providers. Its get() resolves both providers and calls the constructor, keeping no instance of
 * its own. The static create and newInstance methods give a factory over providers or a direct
 * construction from ready values.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records ProcessScope as the scope, matching the annotation on
 * AccumulationRegisterCtEnvironmentFactory. No qualifiers are listed.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterCtEnvironmentFactory_Factory implements Factory<AccumulationRegisterCtEnvironmentFactory> {
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  private final Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider;

  public AccumulationRegisterCtEnvironmentFactory_Factory(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
    this.exchangePlanCommonServiceProvider = exchangePlanCommonServiceProvider;
  }

  @Override
  public AccumulationRegisterCtEnvironmentFactory get() {
    // Both providers are resolved on every get call, the form type provider first, and a new
    // factory is returned each time.
    return newInstance(stdFormTypeProvider.get(), exchangePlanCommonServiceProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is obtained until get is called.
   */
  public static AccumulationRegisterCtEnvironmentFactory_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    return new AccumulationRegisterCtEnvironmentFactory_Factory(stdFormTypeProvider, exchangePlanCommonServiceProvider);
  }

  /**
   * Calls the package-private constructor directly with already resolved values. It is reachable
   * because it lives in the same package.
   */
  public static AccumulationRegisterCtEnvironmentFactory newInstance(
      IStdFormTypeProvider stdFormTypeProvider, IExchangePlanCommonService exchangePlanCommonService) {
    return new AccumulationRegisterCtEnvironmentFactory(stdFormTypeProvider, exchangePlanCommonService);
  }
}
