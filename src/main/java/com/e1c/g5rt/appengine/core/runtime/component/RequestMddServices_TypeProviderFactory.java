/*
 * Builds the ITypeProvider for the request graph as a Dagger Factory: get() obtains an
 * ITypeResolver and a CmptSnapshot from its providers and passes them to
 * RequestMddServices.typeProvider. Unlike the subsystems factory, the snapshot here is the
 * CmptSnapshot, which RequestRuntimeServices reads from the current request. Nothing is cached in
 * this class, so each get() repeats the lookups.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestMddServices_TypeProviderFactory implements Factory<ITypeProvider> {
  private final Provider<ITypeResolver> resolverProvider;

  private final Provider<CmptSnapshot> snapshotProvider;

  public RequestMddServices_TypeProviderFactory(Provider<ITypeResolver> resolverProvider,
      Provider<CmptSnapshot> snapshotProvider) {
    this.resolverProvider = resolverProvider;
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public ITypeProvider get() {
    return typeProvider(resolverProvider.get(), snapshotProvider.get());
  }

  public static RequestMddServices_TypeProviderFactory create(Provider<ITypeResolver> resolverProvider,
      Provider<CmptSnapshot> snapshotProvider) {
    return new RequestMddServices_TypeProviderFactory(resolverProvider, snapshotProvider);
  }

  // Static, so callers that already hold both arguments can skip the Provider wrappers; a null
  // from the module method becomes a NullPointerException.
  public static ITypeProvider typeProvider(ITypeResolver resolver, CmptSnapshot snapshot) {
    return Preconditions.checkNotNullFromProvides(RequestMddServices.typeProvider(resolver, snapshot));
  }
}
