/*
 * Builds UserUiComponentInstancePartialDescriptorsProcessor for dependency injection. It keeps
 * providers for the three constructor inputs, and each get() resolves them and calls the
 * constructor, so every call returns a new instance. The process scope recorded in the metadata is
 * applied by whatever holds this factory, not here.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal;

import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.ui.components.common.IProhibitedPropertiesProvider;
import com.e1c.g5rt.appengine.core.ui.components.designtime.producer.IUiComponentRtMetadataProducer;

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
public final class UserUiComponentInstancePartialDescriptorsProcessor_Factory
    implements Factory<UserUiComponentInstancePartialDescriptorsProcessor> {
  private final Provider<IProjectElementModelProvider> modelProvider;

  private final Provider<Set<IUiComponentRtMetadataProducer>> componentsProducersProvider;

  private final Provider<Set<IProhibitedPropertiesProvider>> prohibitedPropertiesProvidersProvider;

  public UserUiComponentInstancePartialDescriptorsProcessor_Factory(
      Provider<IProjectElementModelProvider> modelProvider,
      Provider<Set<IUiComponentRtMetadataProducer>> componentsProducersProvider,
      Provider<Set<IProhibitedPropertiesProvider>> prohibitedPropertiesProvidersProvider) {
    this.modelProvider = modelProvider;
    this.componentsProducersProvider = componentsProducersProvider;
    this.prohibitedPropertiesProvidersProvider = prohibitedPropertiesProvidersProvider;
  }

  @Override
  public UserUiComponentInstancePartialDescriptorsProcessor get() {
    // The model provider and the prohibited-properties providers are resolved at once. The
    // producer set is wrapped with DoubleCheck.lazy, so it is fetched on first use and then
    // cached, which matches the deferred use in initIfNot.
    return newInstance(
        modelProvider.get(),
        DoubleCheck.lazy(componentsProducersProvider),
        prohibitedPropertiesProvidersProvider.get());
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static UserUiComponentInstancePartialDescriptorsProcessor_Factory create(
      Provider<IProjectElementModelProvider> modelProvider,
      Provider<Set<IUiComponentRtMetadataProducer>> componentsProducersProvider,
      Provider<Set<IProhibitedPropertiesProvider>> prohibitedPropertiesProvidersProvider) {
    return new UserUiComponentInstancePartialDescriptorsProcessor_Factory(modelProvider, componentsProducersProvider, prohibitedPropertiesProvidersProvider);
  }

  /**
   * Gives public access to the package-private constructor for callers that already hold resolved
   * values.
   */
  public static UserUiComponentInstancePartialDescriptorsProcessor newInstance(
      IProjectElementModelProvider modelProvider,
      Lazy<Set<IUiComponentRtMetadataProducer>> componentsProducers,
      Set<IProhibitedPropertiesProvider> prohibitedPropertiesProviders) {
    return new UserUiComponentInstancePartialDescriptorsProcessor(modelProvider, componentsProducers, prohibitedPropertiesProviders);
  }
}
