/*
 * Builds IntegrationProcessRtMetadataProducer objects from two injected providers, a parser
 * wrapper and an optional schema-image settings provider. get() pulls a fresh value from each
 * provider on every call and passes both to the producer's constructor, while newInstance lets a
 * caller pass the values directly.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.g5rt.appengine.esb.common.binding.IParserWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class IntegrationProcessRtMetadataProducer_Factory implements Factory<IntegrationProcessRtMetadataProducer> {
  private final Provider<IParserWrapper> parserWrapperProvider;

  /**
   * Wrapped in Optional, so a producer can still be built when no schema-image settings provider
   * is bound.
   */
  private final Provider<Optional<IIntegrationProcessSchemaImageSettingsProvider>> esbSchemaImageSettingsProvider;

  public IntegrationProcessRtMetadataProducer_Factory(
      Provider<IParserWrapper> parserWrapperProvider,
      Provider<Optional<IIntegrationProcessSchemaImageSettingsProvider>> esbSchemaImageSettingsProvider) {
    this.parserWrapperProvider = parserWrapperProvider;
    this.esbSchemaImageSettingsProvider = esbSchemaImageSettingsProvider;
  }

  @Override
  public IntegrationProcessRtMetadataProducer get() {
    // Both providers are queried on each call, so this factory itself caches nothing.
    return newInstance(parserWrapperProvider.get(), esbSchemaImageSettingsProvider.get());
  }

  public static IntegrationProcessRtMetadataProducer_Factory create(
      Provider<IParserWrapper> parserWrapperProvider,
      Provider<Optional<IIntegrationProcessSchemaImageSettingsProvider>> esbSchemaImageSettingsProvider) {
    // Unlike the no-argument factories, each call creates a new factory, because it must hold the
    // providers it was given.
    return new IntegrationProcessRtMetadataProducer_Factory(parserWrapperProvider, esbSchemaImageSettingsProvider);
  }

  public static IntegrationProcessRtMetadataProducer newInstance(IParserWrapper parserWrapper,
      Optional<IIntegrationProcessSchemaImageSettingsProvider> esbSchemaImageSettingsProvider) {
    return new IntegrationProcessRtMetadataProducer(parserWrapper, esbSchemaImageSettingsProvider);
  }
}
