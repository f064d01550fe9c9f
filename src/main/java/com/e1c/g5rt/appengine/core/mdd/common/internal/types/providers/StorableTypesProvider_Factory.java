/*
 * Creates StorableTypesProvider instances from an injected provider of the parts set. Unlike
 * StdTypesProvider_Factory, it passes the set eagerly.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class StorableTypesProvider_Factory implements Factory<StorableTypesProvider> {
  private final Provider<Set<IStorableTypesProviderPart>> partsProvider;

  public StorableTypesProvider_Factory(Provider<Set<IStorableTypesProviderPart>> partsProvider) {
    this.partsProvider = partsProvider;
  }

  @Override
  public StorableTypesProvider get() {
    // The parts set is fetched from the Provider on every get() call, before the provider is
    // constructed.
    return newInstance(partsProvider.get());
  }

  public static StorableTypesProvider_Factory create(
      Provider<Set<IStorableTypesProviderPart>> partsProvider) {
    return new StorableTypesProvider_Factory(partsProvider);
  }

  /**
   * Allows direct construction when the parts set is already available.
   */
  public static StorableTypesProvider newInstance(Set<IStorableTypesProviderPart> parts) {
    return new StorableTypesProvider(parts);
  }
}
