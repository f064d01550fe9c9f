/*
 * Creates StdTypesProvider instances from injected providers for the parts set and for the
 * predefined type provider. Each get() builds a new instance; process-wide reuse is only recorded
 * in the scope metadata, and whatever holds the factory has to apply it.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class StdTypesProvider_Factory implements Factory<StdTypesProvider> {
  private final Provider<Set<IStdTypesProviderPart>> providersProvider;

  private final Provider<PredefinedProjectTypeProvider> predefinedTypesProvider;

  public StdTypesProvider_Factory(Provider<Set<IStdTypesProviderPart>> providersProvider,
      Provider<PredefinedProjectTypeProvider> predefinedTypesProvider) {
    this.providersProvider = providersProvider;
    this.predefinedTypesProvider = predefinedTypesProvider;
  }

  @Override
  public StdTypesProvider get() {
    // DoubleCheck.lazy wraps each Provider so that its first get() calls the Provider and later
    // calls return that same value, which keeps dependency resolution deferred until
    // StdTypesProvider first builds an index.
    return newInstance(DoubleCheck.lazy(providersProvider), DoubleCheck.lazy(predefinedTypesProvider));
  }

  public static StdTypesProvider_Factory create(
      Provider<Set<IStdTypesProviderPart>> providersProvider,
      Provider<PredefinedProjectTypeProvider> predefinedTypesProvider) {
    return new StdTypesProvider_Factory(providersProvider, predefinedTypesProvider);
  }

  /**
   * Lets callers construct the provider directly from ready Lazy values, bypassing the wrapped
   * Providers.
   */
  public static StdTypesProvider newInstance(Lazy<Set<IStdTypesProviderPart>> providers,
      Lazy<PredefinedProjectTypeProvider> predefinedTypesProvider) {
    return new StdTypesProvider(providers, predefinedTypesProvider);
  }
}
