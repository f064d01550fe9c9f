/*
 * Dagger factory for ModuleImageMdTransformer. get() takes a serializer from the provider and
 * constructs a new transformer each time. create wraps a provider, and newInstance builds a
 * transformer directly from a ready serializer.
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
public final class ModuleImageMdTransformer_Factory implements Factory<ModuleImageMdTransformer> {
  private final Provider<ModuleToJsonSerializer> serializerProvider;

  public ModuleImageMdTransformer_Factory(Provider<ModuleToJsonSerializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  @Override
  public ModuleImageMdTransformer get() {
    // No caching: each call resolves the provider again and returns a new transformer.
    return newInstance(serializerProvider.get());
  }

  public static ModuleImageMdTransformer_Factory create(
      Provider<ModuleToJsonSerializer> serializerProvider) {
    return new ModuleImageMdTransformer_Factory(serializerProvider);
  }

  public static ModuleImageMdTransformer newInstance(ModuleToJsonSerializer serializer) {
    return new ModuleImageMdTransformer(serializer);
  }
}
