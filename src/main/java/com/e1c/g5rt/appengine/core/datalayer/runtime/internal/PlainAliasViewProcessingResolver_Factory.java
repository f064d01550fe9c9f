/*
 * Dagger factory for the plain alias resolver. It keeps a Provider for the metadata resolver and,
 * on each get, asks that Provider for a value and constructs a new resolver. Application scoping
 * is applied by the component, as recorded in ScopeMetadata.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class PlainAliasViewProcessingResolver_Factory implements Factory<PlainAliasViewProcessingResolver> {
  private final Provider<IRtMetadataResolver> rtMetadataResolverProvider;

  public PlainAliasViewProcessingResolver_Factory(
      Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    this.rtMetadataResolverProvider = rtMetadataResolverProvider;
  }

  @Override
  public PlainAliasViewProcessingResolver get() {
    // The metadata resolver is obtained from its Provider on every get call, not once at factory
    // creation.
    return newInstance(rtMetadataResolverProvider.get());
  }

  public static PlainAliasViewProcessingResolver_Factory create(
      Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    return new PlainAliasViewProcessingResolver_Factory(rtMetadataResolverProvider);
  }

  /**
   * Direct construction path, used when the metadata resolver is already at hand.
   */
  public static PlainAliasViewProcessingResolver newInstance(
      IRtMetadataResolver rtMetadataResolver) {
    return new PlainAliasViewProcessingResolver(rtMetadataResolver);
  }
}
