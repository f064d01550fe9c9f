/*
 * Dagger factory for the runtime support part. It keeps a provider of the metadata resolver and,
 * on each get(), fetches a resolver and passes it to the package-private constructor through
 * newInstance. Each get() therefore builds a new instance, and create() only wraps a provider in a
 * new factory.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessKeysStructuralTypesRuntimeSupport_Factory implements Factory<AccessKeysStructuralTypesRuntimeSupport> {
  private final Provider<IRtMetadataResolver> mdResolverProvider;

  public AccessKeysStructuralTypesRuntimeSupport_Factory(Provider<IRtMetadataResolver> mdResolverProvider) {
    this.mdResolverProvider = mdResolverProvider;
  }

  @Override
  public AccessKeysStructuralTypesRuntimeSupport get() {
    // The resolver is fetched at get() time rather than when the factory is created, so the
    // provider is consulted once per built instance.
    return newInstance(mdResolverProvider.get());
  }

  public static AccessKeysStructuralTypesRuntimeSupport_Factory create(
      Provider<IRtMetadataResolver> mdResolverProvider) {
    return new AccessKeysStructuralTypesRuntimeSupport_Factory(mdResolverProvider);
  }

  public static AccessKeysStructuralTypesRuntimeSupport newInstance(IRtMetadataResolver mdResolver) {
    return new AccessKeysStructuralTypesRuntimeSupport(mdResolver);
  }
}
