/*
 * Dagger factory for ModuleIfaceMdTransformer. get() takes a serializer from the provider and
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
public final class ModuleIfaceMdTransformer_Factory implements Factory<ModuleIfaceMdTransformer> {
  private final Provider<ModuleToJsonSerializer> serializerProvider;

  public ModuleIfaceMdTransformer_Factory(Provider<ModuleToJsonSerializer> serializerProvider) {
    this.serializerProvider = serializerProvider;
  }

  @Override
  public ModuleIfaceMdTransformer get() {
    // No caching: each call resolves the provider again and returns a new transformer.
    return newInstance(serializerProvider.get());
  }

  public static ModuleIfaceMdTransformer_Factory create(
      Provider<ModuleToJsonSerializer> serializerProvider) {
    return new ModuleIfaceMdTransformer_Factory(serializerProvider);
  }

  public static ModuleIfaceMdTransformer newInstance(ModuleToJsonSerializer serializer) {
    return new ModuleIfaceMdTransformer(serializer);
  }
}
