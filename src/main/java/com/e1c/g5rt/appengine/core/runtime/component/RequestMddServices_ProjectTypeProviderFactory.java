/*
 * Dagger factory for the IProjectTypeProvider bound in RequestMddServices. Its two Provider fields
 * are read only inside get(), so the IProjectTypeResolver and CmptSnapshot are looked up at each
 * call rather than when the factory is created.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeResolver;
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
    "rawtypes"
})
public final class RequestMddServices_ProjectTypeProviderFactory implements Factory<IProjectTypeProvider> {
  private final Provider<IProjectTypeResolver> resolverProvider;

  private final Provider<CmptSnapshot> snapshotProvider;

  public RequestMddServices_ProjectTypeProviderFactory(
      Provider<IProjectTypeResolver> resolverProvider,
      Provider<CmptSnapshot> snapshotProvider) {
    this.resolverProvider = resolverProvider;
    this.snapshotProvider = snapshotProvider;
  }

  @Override
  public IProjectTypeProvider get() {
    return projectTypeProvider(resolverProvider.get(), snapshotProvider.get());
  }

  // Only stores the two Provider references; nothing is resolved until get().
  public static RequestMddServices_ProjectTypeProviderFactory create(
      Provider<IProjectTypeResolver> resolverProvider, Provider<CmptSnapshot> snapshotProvider) {
    return new RequestMddServices_ProjectTypeProviderFactory(resolverProvider, snapshotProvider);
  }

  // Used both by get() and by component code that already has both values. It forwards to
  // RequestMddServices.projectTypeProvider, which returns resolver.createProvider(snapshot), and
  // fails via checkNotNullFromProvides when that yields null.
  public static IProjectTypeProvider projectTypeProvider(IProjectTypeResolver resolver,
      CmptSnapshot snapshot) {
    return Preconditions.checkNotNullFromProvides(RequestMddServices.projectTypeProvider(resolver, snapshot));
  }
}
