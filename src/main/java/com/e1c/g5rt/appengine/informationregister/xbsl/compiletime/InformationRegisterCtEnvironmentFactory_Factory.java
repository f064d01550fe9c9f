/*
 * Supplies InformationRegisterCtEnvironmentFactory instances to Dagger from two providers, one for
 * IStdFormTypeProvider and one for IExchangePlanCommonService. get() pulls a fresh dependency from
 * each provider and passes both to newInstance, which calls the constructor directly, while
 * create() only wraps the providers for graph wiring. Nothing is cached here, so the ProcessScope
 * named in the metadata has to be enforced by whatever holds this factory.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InformationRegisterCtEnvironmentFactory_Factory implements Factory<InformationRegisterCtEnvironmentFactory> {
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  private final Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider;

  public InformationRegisterCtEnvironmentFactory_Factory(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
    this.exchangePlanCommonServiceProvider = exchangePlanCommonServiceProvider;
  }

  @Override
  public InformationRegisterCtEnvironmentFactory get() {
    // Both providers are queried on every call, in argument order, so each call yields a new
    // factory object; if either provider throws, no instance is built.
    return newInstance(stdFormTypeProvider.get(), exchangePlanCommonServiceProvider.get());
  }

  public static InformationRegisterCtEnvironmentFactory_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    return new InformationRegisterCtEnvironmentFactory_Factory(stdFormTypeProvider, exchangePlanCommonServiceProvider);
  }

  public static InformationRegisterCtEnvironmentFactory newInstance(
      IStdFormTypeProvider stdFormTypeProvider, IExchangePlanCommonService exchangePlanCommonService) {
    return new InformationRegisterCtEnvironmentFactory(stdFormTypeProvider, exchangePlanCommonService);
  }
}
