/*
 * Builds ProjectInfoResolver instances for Dagger. It reads the metadata resolver from its
 * provider on each get call, so every call yields a new resolver.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.prjdescr;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope matches the resolver class, which carries no scope annotation.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectInfoResolver_Factory implements Factory<ProjectInfoResolver> {
  private final Provider<IRtMetadataResolver> rtMetadataResolverProvider;

  public ProjectInfoResolver_Factory(Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    this.rtMetadataResolverProvider = rtMetadataResolverProvider;
  }

  @Override
  public ProjectInfoResolver get() {
    return newInstance(rtMetadataResolverProvider.get());
  }

  /**
   * create only wraps the provider, and nothing is resolved until get is called.
   */
  public static ProjectInfoResolver_Factory create(
      Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    return new ProjectInfoResolver_Factory(rtMetadataResolverProvider);
  }

  /**
   * newInstance constructs a resolver from an already resolved dependency, without going through
   * any provider.
   */
  public static ProjectInfoResolver newInstance(IRtMetadataResolver rtMetadataResolver) {
    return new ProjectInfoResolver(rtMetadataResolver);
  }
}
