/*
 * Supplies IDEMetadataWriter on each get. It wraps the serializer provider in a lazy handle,
 * fetches the metadata cache immediately, and passes both to the module's ideMetadataWriter. So
 * the cache exists before the writer does, while the serializer is created only when the writer
 * first asks for it.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationServices_IdeMetadataWriterFactory implements Factory<IDEMetadataWriter> {
  private final ApplicationServices module;

  private final Provider<IRtMetadataSerializer> serializerProvider;

  private final Provider<IDEMdCache> mdCacheProvider;

  public ApplicationServices_IdeMetadataWriterFactory(ApplicationServices module,
      Provider<IRtMetadataSerializer> serializerProvider, Provider<IDEMdCache> mdCacheProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
    this.mdCacheProvider = mdCacheProvider;
  }

  @Override
  public IDEMetadataWriter get() {
    // DoubleCheck.lazy memoizes the provider's value. Whatever number of times the writer calls
    // get on the Lazy, the provider is consulted only once.
    return ideMetadataWriter(module, DoubleCheck.lazy(serializerProvider), mdCacheProvider.get());
  }

  public static ApplicationServices_IdeMetadataWriterFactory create(ApplicationServices module,
      Provider<IRtMetadataSerializer> serializerProvider, Provider<IDEMdCache> mdCacheProvider) {
    return new ApplicationServices_IdeMetadataWriterFactory(module, serializerProvider, mdCacheProvider);
  }

  public static IDEMetadataWriter ideMetadataWriter(ApplicationServices instance,
      Lazy<IRtMetadataSerializer> serializer, IDEMdCache mdCache) {
    // The module method returns the writer built from the shared repository. A null result is
    // rejected here.
    return Preconditions.checkNotNullFromProvides(instance.ideMetadataWriter(serializer, mdCache));
  }
}
