/*
 * Dagger factory for ContractImplementationsResolver. It keeps providers for the project-type
 * resolver and the metadata resolver. On each get() it takes one of each and builds a new
 * resolver, and newInstance does the same from instances the caller already holds.
 */
package com.e1c.g5rt.appengine.core.contracts.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope marker means the resolver is unscoped, so each injection of it gets its own
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractImplementationsResolver_Factory implements Factory<ContractImplementationsResolver> {
  private final Provider<IProjectTypeResolver> projectTypeResolverProvider;

  private final Provider<IRtMetadataResolver> metadataResolverProvider;

  public ContractImplementationsResolver_Factory(
      Provider<IProjectTypeResolver> projectTypeResolverProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider) {
    this.projectTypeResolverProvider = projectTypeResolverProvider;
    this.metadataResolverProvider = metadataResolverProvider;
  }

  @Override
  public ContractImplementationsResolver get() {
    // Providers are read in constructor order, the project-type resolver first and then the
    // metadata resolver.
    return newInstance(projectTypeResolverProvider.get(), metadataResolverProvider.get());
  }

  public static ContractImplementationsResolver_Factory create(
      Provider<IProjectTypeResolver> projectTypeResolverProvider,
      Provider<IRtMetadataResolver> metadataResolverProvider) {
    return new ContractImplementationsResolver_Factory(projectTypeResolverProvider, metadataResolverProvider);
  }

  public static ContractImplementationsResolver newInstance(
      IProjectTypeResolver projectTypeResolver, IRtMetadataResolver metadataResolver) {
    return new ContractImplementationsResolver(projectTypeResolver, metadataResolver);
  }
}
