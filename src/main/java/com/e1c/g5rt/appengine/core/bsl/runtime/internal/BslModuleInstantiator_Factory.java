/*
 * Dagger factory for BslModuleInstantiator, with request-scope metadata, which pulls a module
 * loader and a process provider from its providers on each get and passes them to newInstance.
 * create wraps providers, while newInstance takes ready dependencies.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BslModuleInstantiator_Factory implements Factory<BslModuleInstantiator> {
  private final Provider<BslModuleLoader> moduleLoaderProvider;

  private final Provider<BslProcessProvider> bslProcessProvider;

  public BslModuleInstantiator_Factory(Provider<BslModuleLoader> moduleLoaderProvider,
      Provider<BslProcessProvider> bslProcessProvider) {
    this.moduleLoaderProvider = moduleLoaderProvider;
    this.bslProcessProvider = bslProcessProvider;
  }

  @Override
  public BslModuleInstantiator get() {
    return newInstance(moduleLoaderProvider.get(), bslProcessProvider.get());
  }

  public static BslModuleInstantiator_Factory create(Provider<BslModuleLoader> moduleLoaderProvider,
      Provider<BslProcessProvider> bslProcessProvider) {
    return new BslModuleInstantiator_Factory(moduleLoaderProvider, bslProcessProvider);
  }

  public static BslModuleInstantiator newInstance(BslModuleLoader moduleLoader,
      BslProcessProvider bslProcessProvider) {
    return new BslModuleInstantiator(moduleLoader, bslProcessProvider);
  }
}
