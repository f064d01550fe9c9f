/*
 * A Dagger Factory that builds ExchangePlanCtEnvironmentFactory from two injected providers: one
 * for IStdFormTypeProvider and one for IExchangePlanCommonService. create wraps the two providers.
 * Each get call resolves both providers and hands the values to newInstance, the only place here
 * that calls the constructor. Callers that already hold both dependencies can call newInstance
 * directly.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope string is only metadata read by Dagger. This class caches nothing itself, so every get
 * call builds a new ExchangePlanCtEnvironmentFactory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ExchangePlanCtEnvironmentFactory_Factory implements Factory<ExchangePlanCtEnvironmentFactory> {
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  private final Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider;

  public ExchangePlanCtEnvironmentFactory_Factory(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
    this.exchangePlanCommonServiceProvider = exchangePlanCommonServiceProvider;
  }

  /**
   * Both providers are asked for a value on every call, in constructor-argument order, with
   * stdFormTypeProvider first.
   */
  @Override
  public ExchangePlanCtEnvironmentFactory get() {
    return newInstance(
        stdFormTypeProvider.get(),
        exchangePlanCommonServiceProvider.get());
  }

  public static ExchangePlanCtEnvironmentFactory_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    return new ExchangePlanCtEnvironmentFactory_Factory(stdFormTypeProvider, exchangePlanCommonServiceProvider);
  }

  public static ExchangePlanCtEnvironmentFactory newInstance(
      IStdFormTypeProvider stdFormTypeProvider,
      IExchangePlanCommonService exchangePlanCommonService) {
    return new ExchangePlanCtEnvironmentFactory(stdFormTypeProvider, exchangePlanCommonService);
  }
}
