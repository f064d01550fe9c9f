/*
 * Dagger factory that creates an UsersStructuralTypesRuntimeSupport on each get(), resolving the
 * metadata resolver from its single provider at that moment; newInstance builds one directly from
 * a resolver in hand.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means no scope, so nothing caches these instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersStructuralTypesRuntimeSupport_Factory
    implements Factory<UsersStructuralTypesRuntimeSupport> {
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  public UsersStructuralTypesRuntimeSupport_Factory(Provider<IRtMetadataResolver> mdResolverProvider) {
    this.mdResolverProvider = mdResolverProvider;
  }

  @Override
  public UsersStructuralTypesRuntimeSupport get() {
    return newInstance(mdResolverProvider.get());
  }

  /**
   * Returns a new factory per call.
   */
  public static UsersStructuralTypesRuntimeSupport_Factory create(Provider<IRtMetadataResolver> mdResolverProvider) {
    return new UsersStructuralTypesRuntimeSupport_Factory(mdResolverProvider);
  }

  public static UsersStructuralTypesRuntimeSupport newInstance(IRtMetadataResolver mdResolver) {
    return new UsersStructuralTypesRuntimeSupport(mdResolver);
  }
}
