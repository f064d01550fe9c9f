/*
 * Supplies IDERtMetadataResolver by collecting its four dependencies and calling the module's
 * ideRtMetadataResolver. The standard types provider and metadata cache are fetched immediately.
 * The deserializer and types storage are wrapped as memoized lazy handles, so they are created on
 * first use only. Deferring the types storage matters because IDETypesStorage depends on this
 * resolver. Fetching the storage eagerly here would make building either one require the other to
 * be finished first.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;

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
public final class ApplicationServices_IdeRtMetadataResolverFactory implements Factory<IDERtMetadataResolver> {
  private final ApplicationServices module;

  private final Provider<IRtMetadataDeserializer> deserializerProvider;

  private final Provider<IStdTypesProvider> stdTypesProvider;

  private final Provider<ITypesStorage> typesStorageProvider;

  private final Provider<IDEMdCache> mdCacheProvider;

  public ApplicationServices_IdeRtMetadataResolverFactory(ApplicationServices module,
      Provider<IRtMetadataDeserializer> deserializerProvider, Provider<IStdTypesProvider> stdTypesProvider,
      Provider<ITypesStorage> typesStorageProvider, Provider<IDEMdCache> mdCacheProvider) {
    this.module = module;
    this.deserializerProvider = deserializerProvider;
    this.stdTypesProvider = stdTypesProvider;
    this.typesStorageProvider = typesStorageProvider;
    this.mdCacheProvider = mdCacheProvider;
  }

  @Override
  public IDERtMetadataResolver get() {
    // Order of arguments matches the module method: deserializer, std types, types storage, cache.
    // The two Lazy arguments resolve at most once each.
    return ideRtMetadataResolver(module, DoubleCheck.lazy(deserializerProvider), stdTypesProvider.get(), DoubleCheck.lazy(typesStorageProvider), mdCacheProvider.get());
  }

  public static ApplicationServices_IdeRtMetadataResolverFactory create(ApplicationServices module,
      Provider<IRtMetadataDeserializer> deserializerProvider, Provider<IStdTypesProvider> stdTypesProvider,
      Provider<ITypesStorage> typesStorageProvider, Provider<IDEMdCache> mdCacheProvider) {
    return new ApplicationServices_IdeRtMetadataResolverFactory(module, deserializerProvider, stdTypesProvider, typesStorageProvider, mdCacheProvider);
  }

  public static IDERtMetadataResolver ideRtMetadataResolver(ApplicationServices instance,
      Lazy<IRtMetadataDeserializer> deserializer, IStdTypesProvider stdTypesProvider,
      Lazy<ITypesStorage> typesStorage, IDEMdCache mdCache) {
    // A null resolver from the module method is turned into an exception here, before any
    // dependent receives it.
    return Preconditions.checkNotNullFromProvides(instance.ideRtMetadataResolver(deserializer, stdTypesProvider, typesStorage, mdCache));
  }
}
