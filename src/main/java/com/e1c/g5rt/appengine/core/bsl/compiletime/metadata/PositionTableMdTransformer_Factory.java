/*
 * Dagger factory for PositionTableMdTransformer. It keeps a provider of ModuleToJsonSerializer and
 * passes that provider's result to the transformer's constructor.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PositionTableMdTransformer_Factory implements Factory<PositionTableMdTransformer> {
  private final Provider<ModuleToJsonSerializer> serializerProvider;

  public PositionTableMdTransformer_Factory(Provider<ModuleToJsonSerializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  @Override
  public PositionTableMdTransformer get() {
    // Each call builds a new transformer, which gets whatever serializer the provider returns at
    // that moment.
    return newInstance(serializerProvider.get());
  }

  public static PositionTableMdTransformer_Factory create(
      Provider<ModuleToJsonSerializer> serializerProvider) {
    return new PositionTableMdTransformer_Factory(serializerProvider);
  }

  public static PositionTableMdTransformer newInstance(ModuleToJsonSerializer serializer) {
    return new PositionTableMdTransformer(serializer);
  }
}
