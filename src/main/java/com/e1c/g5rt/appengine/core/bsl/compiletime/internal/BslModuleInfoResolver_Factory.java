/*
 * Builds BslModuleInfoResolver instances for dependency injection. get() fetches an
 * IRtMetadataResolver from its provider on each call and passes it to a new resolver, so no
 * instance is cached here.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating dependencies of {@link BslModuleInfoResolver}
 *
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BslModuleInfoResolver_Factory implements Factory<BslModuleInfoResolver> {
  // Queried once per get(), so each resolver receives whatever this provider returns at that
  // moment.
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  public BslModuleInfoResolver_Factory(Provider<IRtMetadataResolver> mdResolverProvider) {
    this.mdResolverProvider = mdResolverProvider;
  }

  @Override
  public BslModuleInfoResolver get() {
    return newInstance(mdResolverProvider.get());
  }

  public static BslModuleInfoResolver_Factory create(
      Provider<IRtMetadataResolver> mdResolverProvider) {
    return new BslModuleInfoResolver_Factory(mdResolverProvider);
  }

  // Public static entry point that reaches the package-private constructor without going through a
  // provider.
  public static BslModuleInfoResolver newInstance(IRtMetadataResolver mdResolver) {
    return new BslModuleInfoResolver(mdResolver);
  }
}
