/*
 * Dagger factory for the request-scoped IRtMetadataProvider of RequestMddServices. Each get()
 * takes a fresh IRtMetadataResolver and RtMetadataSnapshot from the stored Provider objects and
 * hands them to the static rtMetadataProvider helper. The helper calls
 * resolver.createProvider(snapshot) through the module and rejects a null result with
 * checkNotNullFromProvides. The factory caches nothing: repeated get() calls repeat the
 * createProvider call, and RequestScope reuse is left to the component.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestMddServices_RtMetadataProviderFactory implements Factory<IRtMetadataProvider> {
  private final Provider<IRtMetadataResolver> resolverProvider;

  private final Provider<RtMetadataSnapshot> snapshotProvider;

  public RequestMddServices_RtMetadataProviderFactory(
      Provider<IRtMetadataResolver> resolverProvider,
      Provider<RtMetadataSnapshot> snapshotProvider) {
    this.resolverProvider = resolverProvider;
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public IRtMetadataProvider get() {
    // Java evaluates arguments left to right, so the resolver is obtained before the snapshot.
    return rtMetadataProvider(resolverProvider.get(), snapshotProvider.get());
  }

  public static RequestMddServices_RtMetadataProviderFactory create(
      Provider<IRtMetadataResolver> resolverProvider, Provider<RtMetadataSnapshot> snapshotProvider) {
    return new RequestMddServices_RtMetadataProviderFactory(resolverProvider, snapshotProvider);
  }

  public static IRtMetadataProvider rtMetadataProvider(IRtMetadataResolver resolver,
      RtMetadataSnapshot snapshot) {
    return Preconditions.checkNotNullFromProvides(RequestMddServices.rtMetadataProvider(resolver, snapshot));
  }
}
