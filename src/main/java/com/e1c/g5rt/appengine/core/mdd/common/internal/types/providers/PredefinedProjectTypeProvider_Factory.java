/*
 * Dagger factory for PredefinedProjectTypeProvider, tagged with ProcessScope in its metadata. It
 * keeps a provider of the contributed IPredefinedProjectTypeProviderPart set. On each get() it
 * wraps that provider in DoubleCheck.lazy, so the new instance resolves the set once, and only
 * when it first builds a types pack.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PredefinedProjectTypeProvider_Factory implements Factory<PredefinedProjectTypeProvider> {
  // Queried only through the Lazy created in get().
  private final Provider<Set<IPredefinedProjectTypeProviderPart>> providersProvider;

  public PredefinedProjectTypeProvider_Factory(
      Provider<Set<IPredefinedProjectTypeProviderPart>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public PredefinedProjectTypeProvider get() {
    return newInstance(
        DoubleCheck.lazy(providersProvider));
  }

  public static PredefinedProjectTypeProvider_Factory create(
      Provider<Set<IPredefinedProjectTypeProviderPart>> providersProvider) {
    return new PredefinedProjectTypeProvider_Factory(providersProvider);
  }

  // Takes an existing Lazy directly, bypassing the wrapping done in get().
  public static PredefinedProjectTypeProvider newInstance(
      Lazy<Set<IPredefinedProjectTypeProviderPart>> providers) {
    return new PredefinedProjectTypeProvider(providers);
  }
}
