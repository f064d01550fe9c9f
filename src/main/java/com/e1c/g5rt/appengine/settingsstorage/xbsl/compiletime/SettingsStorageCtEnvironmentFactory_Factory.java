/*
 * Dagger factory that creates SettingsStorageCtEnvironmentFactory from two providers: create wraps
 * the providers, and get resolves them and delegates to newInstance, which calls the
 * package-private constructor.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.IExchangePlanCommonService;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the process scope for Dagger; this factory itself keeps no cached instance.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsStorageCtEnvironmentFactory_Factory implements Factory<SettingsStorageCtEnvironmentFactory> {
  // Providers are stored unresolved and are only queried inside get.
  private final Provider<IStdFormTypeProvider> stdFormTypeProvider;

  private final Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider;

  public SettingsStorageCtEnvironmentFactory_Factory(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    this.stdFormTypeProvider = stdFormTypeProvider;
    this.exchangePlanCommonServiceProvider = exchangePlanCommonServiceProvider;
  }

  @Override
  public SettingsStorageCtEnvironmentFactory get() {
    // Both providers are called on every get, in constructor argument order, so each call yields a
    // fresh object unless the component caches it.
    return newInstance(stdFormTypeProvider.get(), exchangePlanCommonServiceProvider.get());
  }

  public static SettingsStorageCtEnvironmentFactory_Factory create(
      Provider<IStdFormTypeProvider> stdFormTypeProvider,
      Provider<IExchangePlanCommonService> exchangePlanCommonServiceProvider) {
    return new SettingsStorageCtEnvironmentFactory_Factory(stdFormTypeProvider, exchangePlanCommonServiceProvider);
  }

  // Lets Dagger build the instance directly when it already holds both dependencies, without going
  // through providers.
  public static SettingsStorageCtEnvironmentFactory newInstance(IStdFormTypeProvider stdFormTypeProvider,
      IExchangePlanCommonService exchangePlanCommonService) {
    return new SettingsStorageCtEnvironmentFactory(stdFormTypeProvider, exchangePlanCommonService);
  }
}
