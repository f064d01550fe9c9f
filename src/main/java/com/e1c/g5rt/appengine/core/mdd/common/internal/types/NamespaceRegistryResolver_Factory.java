/*
 * Dagger factory for NamespaceRegistryResolver that holds one provider per constructor dependency.
 * Each get() pulls the standard types provider, the subsystems resolver, the metadata resolver and
 * the cache resolver in the constructor's order, then builds a new resolver. The scope annotation
 * records ApplicationScope for the Dagger component. The static create builds the factory, and
 * newInstance calls the constructor directly.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.types;

import com.e1c.g5rt.appengine.core.cache.api.md.IMdCacheResolver;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class NamespaceRegistryResolver_Factory implements Factory<NamespaceRegistryResolver> {
  // A provider like the others despite its name; get() calls it each time.
  private final Provider<IStdTypesProvider> stdTypesProvider;

  private final Provider<ISubsystemsInfoResolver> subsystemsInfoResolverProvider;

  private final Provider<IRtMetadataResolver> metadataResolverProvider;

  private final Provider<IMdCacheResolver> cacheProvider;

  public NamespaceRegistryResolver_Factory(Provider<IStdTypesProvider> stdTypesProvider,
      Provider<ISubsystemsInfoResolver> subsystemsInfoResolverProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IMdCacheResolver> cacheProvider) {
    this.stdTypesProvider = stdTypesProvider;
    this.subsystemsInfoResolverProvider = subsystemsInfoResolverProvider;
    this.metadataResolverProvider = metadataResolverProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public NamespaceRegistryResolver get() {
    // The argument order must match the constructor: standard types first, cache resolver last.
    return newInstance(stdTypesProvider.get(), subsystemsInfoResolverProvider.get(), metadataResolverProvider.get(), cacheProvider.get());
  }

  public static NamespaceRegistryResolver_Factory create(
      Provider<IStdTypesProvider> stdTypesProvider,
      Provider<ISubsystemsInfoResolver> subsystemsInfoResolverProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider,
      Provider<IMdCacheResolver> cacheProvider) {
    // The parameter order here matches the instance constructor.
    return new NamespaceRegistryResolver_Factory(stdTypesProvider, subsystemsInfoResolverProvider, metadataResolverProvider, cacheProvider);
  }

  public static NamespaceRegistryResolver newInstance(IStdTypesProvider stdTypesProvider,
      ISubsystemsInfoResolver subsystemsInfoResolver, IRtMetadataResolver metadataResolver,
      IMdCacheResolver cacheProvider) {
    // Bypasses the providers; callers supply ready dependencies.
    return new NamespaceRegistryResolver(stdTypesProvider, subsystemsInfoResolver, metadataResolver, cacheProvider);
  }
}
