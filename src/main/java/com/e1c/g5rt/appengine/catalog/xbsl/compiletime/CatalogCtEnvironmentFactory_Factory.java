/*
 * Dagger factory for CatalogCtEnvironmentFactory. It holds providers for the two constructor
 * dependencies and resolves them only when get is called, so every get call asks both providers
 * again and passes their results to the package-private constructor through newInstance. get
 * itself builds a new instance each time; the ScopeMetadata annotation only records the scope
 * name.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogCtEnvironmentFactory_Factory implements Factory<CatalogCtEnvironmentFactory> {
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  private final Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider;

  public CatalogCtEnvironmentFactory_Factory(Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
    this.exchangePlanCommonServiceProvider = exchangePlanCommonServiceProvider;
  }

  /**
   * The providers are queried in the same order as the constructor parameters, and a new object is
   * created on every call.
   */
  @Override
  public CatalogCtEnvironmentFactory get() {
    return newInstance(stdFormTypeProvider.get(), exchangePlanCommonServiceProvider.get());
  }

  public static CatalogCtEnvironmentFactory_Factory create(Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    return new CatalogCtEnvironmentFactory_Factory(stdFormTypeProvider, exchangePlanCommonServiceProvider);
  }

  /**
   * Lets callers that already hold both dependencies build an instance without going through
   * providers.
   */
  public static CatalogCtEnvironmentFactory newInstance(IStdFormTypeProvider stdFormTypeProvider,
      IExchangePlanCommonService exchangePlanCommonService) {
    return new CatalogCtEnvironmentFactory(stdFormTypeProvider, exchangePlanCommonService);
  }
}
