/*
 * Dagger factory that builds BslModuleInstanceProvider from providers of the instantiator and the
 * singletons provider, with request-scope metadata. get resolves both providers on each call and
 * delegates to newInstance, so the factory itself keeps no instance.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BslModuleInstanceProvider_Factory implements Factory<BslModuleInstanceProvider> {
  private final Provider<BslModuleInstantiator> instantiatorProvider;

  private final Provider<ISingletonsProvider> singletonsProvider;

  public BslModuleInstanceProvider_Factory(Provider<BslModuleInstantiator> instantiatorProvider,
      Provider<ISingletonsProvider> singletonsProvider) {
    this.instantiatorProvider = instantiatorProvider;
    this.singletonsProvider = singletonsProvider;
  }

  @Override
  public BslModuleInstanceProvider get() {
    return newInstance(instantiatorProvider.get(), singletonsProvider.get());
  }

  public static BslModuleInstanceProvider_Factory create(
      Provider<BslModuleInstantiator> instantiatorProvider,
      Provider<ISingletonsProvider> singletonsProvider) {
    return new BslModuleInstanceProvider_Factory(instantiatorProvider, singletonsProvider);
  }

  /**
   * The instantiator parameter is typed as Object and cast back, so passing anything other than a
   * BslModuleInstantiator fails with ClassCastException.
   */
  public static BslModuleInstanceProvider newInstance(Object instantiator,
      ISingletonsProvider singletonsProvider) {
    return new BslModuleInstanceProvider((BslModuleInstantiator) instantiator, singletonsProvider);
  }
}
