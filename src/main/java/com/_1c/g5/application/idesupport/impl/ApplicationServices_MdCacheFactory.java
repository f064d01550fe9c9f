/*
 * Supplies IDEMdCache by wrapping the serializer provider in a memoized lazy handle and calling
 * the module's mdCache method. No serializer is created while the cache is built. It is obtained
 * when the cache first uses it and then reused.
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
public final class ApplicationServices_MdCacheFactory implements Factory<IDEMdCache> {
  private final ApplicationServices module;

  private final Provider<IRtMetadataSerializer> serializerProvider;

  public ApplicationServices_MdCacheFactory(ApplicationServices module,
      Provider<IRtMetadataSerializer> serializerProvider) {
    this.module = module;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public IDEMdCache get() {
    // A new lazy wrapper is made per get call, but scoping in the holding component means get runs
    // once per container.
    return mdCache(module, DoubleCheck.lazy(serializerProvider));
  }

  public static ApplicationServices_MdCacheFactory create(ApplicationServices module,
      Provider<IRtMetadataSerializer> serializerProvider) {
    return new ApplicationServices_MdCacheFactory(module, serializerProvider);
  }

  /**
   * Static entry point that the get method calls. It builds the cache with the module's stored
   * cache-usage setting and rejects a null result.
   */
  public static IDEMdCache mdCache(ApplicationServices instance, Lazy<IRtMetadataSerializer> serializer) {
    return Preconditions.checkNotNullFromProvides(instance.mdCache(serializer));
  }
}
