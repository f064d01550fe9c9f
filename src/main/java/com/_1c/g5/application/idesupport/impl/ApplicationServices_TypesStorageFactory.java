/*
 * Builds the application-scoped ITypesStorage binding through the module's typesStorage method,
 * from a standard types provider, a types collector and a metadata resolver. Only the standard
 * types provider is resolved when get() runs. The other two arrive as Lazy wrappers, so they are
 * obtained only if the storage calls get on them.
 */
package com._1c.g5.application.idesupport.impl;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.rtmetadata.types.ITypesCollector;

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
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ApplicationServices_TypesStorageFactory implements Factory<ITypesStorage> {
  private final ApplicationServices module;

  private final Provider<IStdTypesProvider> stdTypesProvider;

  private final Provider<ITypesCollector> typesCollectorProvider;

  private final Provider<IDERtMetadataResolver> mdResolverProvider;

  public ApplicationServices_TypesStorageFactory(ApplicationServices module,
      Provider<IStdTypesProvider> stdTypesProvider,
      Provider<ITypesCollector> typesCollectorProvider,
      Provider<IDERtMetadataResolver> mdResolverProvider) {
    this.module = module;
    this.stdTypesProvider = stdTypesProvider;
    this.typesCollectorProvider = typesCollectorProvider;
    this.mdResolverProvider = mdResolverProvider;
  }

  @Override
  public ITypesStorage get() {
    // DoubleCheck.lazy defers each provider until its first get and then returns that same
    // instance from the Lazy. New wrappers are made on every get() call, so that reuse holds
    // within one storage only.
    return typesStorage(module, stdTypesProvider.get(), DoubleCheck.lazy(typesCollectorProvider), DoubleCheck.lazy(mdResolverProvider));
  }

  public static ApplicationServices_TypesStorageFactory create(ApplicationServices module,
      Provider<IStdTypesProvider> stdTypesProvider,
      Provider<ITypesCollector> typesCollectorProvider,
      Provider<IDERtMetadataResolver> mdResolverProvider) {
    return new ApplicationServices_TypesStorageFactory(module, stdTypesProvider, typesCollectorProvider, mdResolverProvider);
  }

  public static ITypesStorage typesStorage(ApplicationServices instance,
      IStdTypesProvider stdTypesProvider, Lazy<ITypesCollector> typesCollector,
      Lazy<IDERtMetadataResolver> mdResolver) {
    // A null storage from the module raises an exception here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.typesStorage(stdTypesProvider, typesCollector, mdResolver));
  }
}
