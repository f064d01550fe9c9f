/*
 * Builds StructureLayoutResolver instances for Dagger. It reads the metadata resolver from its
 * provider on each get call and creates a new resolver every time.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.struct;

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
public final class StructureLayoutResolver_Factory implements Factory<StructureLayoutResolver> {
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  public StructureLayoutResolver_Factory(Provider<IRtMetadataResolver> mdResolverProvider) {
    this.mdResolverProvider = mdResolverProvider;
  }

  @Override
  public StructureLayoutResolver get() {
    return newInstance(mdResolverProvider.get());
  }

  /**
   * create only wraps the provider, and nothing is resolved until get is called.
   */
  public static StructureLayoutResolver_Factory create(
      Provider<IRtMetadataResolver> mdResolverProvider) {
    return new StructureLayoutResolver_Factory(mdResolverProvider);
  }

  /**
   * newInstance sits in the resolver's package, which lets it call the resolver's package-private
   * constructor.
   */
  public static StructureLayoutResolver newInstance(IRtMetadataResolver mdResolver) {
    return new StructureLayoutResolver(mdResolver);
  }
}
