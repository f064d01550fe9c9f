/*
 * Supplies ModuleNamespaceContextResolver instances to Dagger. The dependencies are held as
 * providers and resolved only inside get. Each get call reads both providers and constructs a new
 * resolver, so this factory itself does no caching.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.module;

import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope recorded here matches the ApplicationScope annotation on the resolver class.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ModuleNamespaceContextResolver_Factory implements Factory<ModuleNamespaceContextResolver> {
  private final Provider<INamespaceRegistryResolver> namespaceRegistryResolverProvider;

  private final Provider<IRtMetadataResolver> metadataResolverProvider;

  public ModuleNamespaceContextResolver_Factory(
      Provider<INamespaceRegistryResolver> namespaceRegistryResolverProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider) {
    this.namespaceRegistryResolverProvider = namespaceRegistryResolverProvider;
    this.metadataResolverProvider = metadataResolverProvider;
  }

  @Override
  public ModuleNamespaceContextResolver get() {
    // The providers are read in constructor-parameter order: the registry resolver first, then the
    // metadata resolver.
    return newInstance(namespaceRegistryResolverProvider.get(), metadataResolverProvider.get());
  }

  /**
   * create only stores the providers and resolves nothing until get is called.
   */
  public static ModuleNamespaceContextResolver_Factory create(
      Provider<INamespaceRegistryResolver> namespaceRegistryResolverProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider) {
    return new ModuleNamespaceContextResolver_Factory(namespaceRegistryResolverProvider, metadataResolverProvider);
  }

  /**
   * newInstance builds a resolver directly from dependencies the caller has already resolved,
   * without going through any provider.
   */
  public static ModuleNamespaceContextResolver newInstance(
      INamespaceRegistryResolver namespaceRegistryResolver, IRtMetadataResolver metadataResolver) {
    return new ModuleNamespaceContextResolver(namespaceRegistryResolver, metadataResolver);
  }
}
