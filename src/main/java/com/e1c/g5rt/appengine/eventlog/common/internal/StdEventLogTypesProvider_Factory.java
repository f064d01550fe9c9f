/*
 * Dagger factory for StdEventLogTypesProvider. It holds a provider of the IEventMetadataProvider
 * set and, on each get(), fetches the set and hands it to the package-private constructor through
 * newInstance. It keeps no instance, so single-instance scoping rests on the component.
 */
package com.e1c.g5rt.appengine.eventlog.common.internal;

import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class StdEventLogTypesProvider_Factory implements Factory<StdEventLogTypesProvider> {
  private final Provider<Set<IEventMetadataProvider>> metadataProvidersProvider;

  public StdEventLogTypesProvider_Factory(
      Provider<Set<IEventMetadataProvider>> metadataProvidersProvider) {
    this.metadataProvidersProvider = metadataProvidersProvider;
  }

  @Override
  public StdEventLogTypesProvider get() {
    // Fetches the set at call time, so each call builds a fresh provider.
    return newInstance(metadataProvidersProvider.get());
  }

  public static StdEventLogTypesProvider_Factory create(
      Provider<Set<IEventMetadataProvider>> metadataProvidersProvider) {
    return new StdEventLogTypesProvider_Factory(metadataProvidersProvider);
  }

  public static StdEventLogTypesProvider newInstance(
      Set<IEventMetadataProvider> metadataProviders) {
    return new StdEventLogTypesProvider(metadataProviders);
  }
}
