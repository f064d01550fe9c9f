/*
 * Builds SingletonsProvider instances for Dagger. It passes the set of ISingletonsProviderPart
 * values as a Lazy, so the set is not resolved when the provider is created.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class SingletonsProvider_Factory implements Factory<SingletonsProvider> {
  private final Provider<Set<ISingletonsProviderPart<?>>> providersProvider;

  public SingletonsProvider_Factory(
      Provider<Set<ISingletonsProviderPart<?>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public SingletonsProvider get() {
    // DoubleCheck.lazy wraps the set provider, so each new SingletonsProvider resolves the set at
    // most once, on its first get.
    return newInstance(DoubleCheck.lazy(providersProvider));
  }

  public static SingletonsProvider_Factory create(
      Provider<Set<ISingletonsProviderPart<?>>> providersProvider) {
    return new SingletonsProvider_Factory(providersProvider);
  }

  /**
   * Takes an existing Lazy, for callers that already hold one.
   */
  public static SingletonsProvider newInstance(
      Lazy<Set<ISingletonsProviderPart<?>>> providers) {
    return new SingletonsProvider(providers);
  }
}
