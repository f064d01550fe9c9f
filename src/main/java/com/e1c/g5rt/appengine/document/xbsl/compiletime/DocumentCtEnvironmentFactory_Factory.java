/*
 * Dagger factory for DocumentCtEnvironmentFactory. create stores the two providers. Each get call
 * takes a current instance from both providers and passes them to newInstance, which calls the
 * package-private constructor. The process scope named in the metadata annotation is not enforced
 * here, because get itself keeps no instance between calls.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime;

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
public final class DocumentCtEnvironmentFactory_Factory implements Factory<DocumentCtEnvironmentFactory> {
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  private final Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider;

  public DocumentCtEnvironmentFactory_Factory(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
    this.exchangePlanCommonServiceProvider = exchangePlanCommonServiceProvider;
  }

  @Override
  public DocumentCtEnvironmentFactory get() {
    // Both providers are resolved on every call, in the constructor's argument order. Because
    // nothing is cached here, repeated calls give separate DocumentCtEnvironmentFactory objects.
    return newInstance(stdFormTypeProvider.get(), exchangePlanCommonServiceProvider.get());
  }

  public static DocumentCtEnvironmentFactory_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    return new DocumentCtEnvironmentFactory_Factory(stdFormTypeProvider, exchangePlanCommonServiceProvider);
  }

  public static DocumentCtEnvironmentFactory newInstance(IStdFormTypeProvider stdFormTypeProvider,
      IExchangePlanCommonService exchangePlanCommonService) {
    return new DocumentCtEnvironmentFactory(stdFormTypeProvider, exchangePlanCommonService);
  }
}
