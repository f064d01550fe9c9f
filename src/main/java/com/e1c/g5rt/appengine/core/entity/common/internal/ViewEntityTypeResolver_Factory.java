/*
 * Dagger factory that builds ViewEntityTypeResolver from a Provider of IRtMetadataResolver. create
 * wraps the provider in a new factory, get asks the provider for a resolver on each call and
 * passes it to newInstance, and newInstance calls the public constructor.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewEntityTypeResolver_Factory implements Factory<ViewEntityTypeResolver> {
  // Queried on every get call rather than once at construction, so whatever the provider returns
  // at that moment is used.
  private final Provider<IRtMetadataResolver> rtMetadataResolverProvider;

  public ViewEntityTypeResolver_Factory(Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    this.rtMetadataResolverProvider = rtMetadataResolverProvider;
  }

  @Override
  public ViewEntityTypeResolver get() {
    // Builds a new ViewEntityTypeResolver on each call; this factory keeps no instance between
    // calls.
    return newInstance(rtMetadataResolverProvider.get());
  }

  // Unlike the shared factory used for the provider class, this returns a new factory for each
  // call, bound to the given provider.
  public static ViewEntityTypeResolver_Factory create(
      Provider<IRtMetadataResolver> rtMetadataResolverProvider) {
    return new ViewEntityTypeResolver_Factory(rtMetadataResolverProvider);
  }

  // Lets callers that already hold a resolver build the object without going through a Provider.
  public static ViewEntityTypeResolver newInstance(IRtMetadataResolver rtMetadataResolver) {
    return new ViewEntityTypeResolver(rtMetadataResolver);
  }
}
