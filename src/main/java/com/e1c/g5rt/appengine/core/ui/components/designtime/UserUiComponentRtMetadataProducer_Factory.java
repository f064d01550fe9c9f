/*
 * Builds UserUiComponentRtMetadataProducer objects for Dagger. The factory holds two providers,
 * one for the set of component producers and one for the set of prohibited-property providers, and
 * passes both sets to the producer's constructor through newInstance. create is the static entry
 * point used when wiring the factory. newInstance builds a producer directly from sets that are
 * already resolved. The ScopeMetadata only records ProcessScope; the factory keeps no instance
 * itself.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime;

import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;

import dagger.internal.DaggerGenerated;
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
public final class UserUiComponentRtMetadataProducer_Factory implements Factory<UserUiComponentRtMetadataProducer> {
  private final Provider<Set<IUiComponentRtMetadataProducer>> componentsProducersProvider;

  private final Provider<Set<IProhibitedPropertiesProvider>> prohibitedPropertiesProvider;

  public UserUiComponentRtMetadataProducer_Factory(
      Provider<Set<IUiComponentRtMetadataProducer>> componentsProducersProvider,
      Provider<Set<IProhibitedPropertiesProvider>> prohibitedPropertiesProvider) {
    this.componentsProducersProvider = componentsProducersProvider;
    this.prohibitedPropertiesProvider = prohibitedPropertiesProvider;
  }

  // Every call constructs a new producer. Reusing one instance per process scope is left to
  // whatever wraps this factory.
  @Override
  public UserUiComponentRtMetadataProducer get() {
    // The providers are asked for their sets at each call, not in the constructor, so the sets are
    // resolved only when a producer is actually requested.
    return newInstance(componentsProducersProvider.get(), prohibitedPropertiesProvider.get());
  }

  public static UserUiComponentRtMetadataProducer_Factory create(
      Provider<Set<IUiComponentRtMetadataProducer>> componentsProducersProvider,
      Provider<Set<IProhibitedPropertiesProvider>> prohibitedPropertiesProvider) {
    return new UserUiComponentRtMetadataProducer_Factory(componentsProducersProvider, prohibitedPropertiesProvider);
  }

  public static UserUiComponentRtMetadataProducer newInstance(
      Set<IUiComponentRtMetadataProducer> componentsProducers,
      Set<IProhibitedPropertiesProvider> prohibitedPropertiesProvider) {
    return new UserUiComponentRtMetadataProducer(componentsProducers, prohibitedPropertiesProvider);
  }
}
