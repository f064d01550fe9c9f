/*
 * Supplies LocalizedStringValueRtProvider instances to the Dagger graph from a provider of the
 * metadata resolver.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.localization;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation records the application scope name as metadata; the factory itself holds no
 * instance.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class LocalizedStringValueRtProvider_Factory implements Factory<LocalizedStringValueRtProvider> {
  private final Provider<IRtMetadataResolver> rtMetadataResolverProvider;

  public LocalizedStringValueRtProvider_Factory(
      Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    this.rtMetadataResolverProvider = rtMetadataResolverProvider;
  }

  /**
   * Fetches the resolver from its provider and builds a new provider object on every call.
   */
  @Override
  public LocalizedStringValueRtProvider get() {
    return newInstance(rtMetadataResolverProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static LocalizedStringValueRtProvider_Factory create(
      Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    return new LocalizedStringValueRtProvider_Factory(rtMetadataResolverProvider);
  }

  /**
   * Constructs directly from a ready resolver, bypassing any provider.
   */
  public static LocalizedStringValueRtProvider newInstance(IRtMetadataResolver rtMetadataResolver) {
    return new LocalizedStringValueRtProvider(rtMetadataResolver);
  }
}
