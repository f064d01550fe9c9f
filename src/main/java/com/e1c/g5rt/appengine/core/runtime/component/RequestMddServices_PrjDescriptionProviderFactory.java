/*
 * Dagger factory for the request-scoped IProjectInfoProvider produced by
 * RequestMddServices.prjDescriptionProvider. It holds Provider objects rather than values, so
 * every get() pulls the current IProjectInfoResolver and RtMetadataSnapshot, resolver first, and
 * passes them to the static helper. The helper calls the module method, which returns
 * projectInfoResolver.createProvider(mdSnapshot), and checkNotNullFromProvides turns a null result
 * into an exception. Reuse within a request comes from the component's scoping, not from this
 * class, which calls createProvider again on each get().
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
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
public final class RequestMddServices_PrjDescriptionProviderFactory implements Factory<IProjectInfoProvider> {
  private final Provider<IProjectInfoResolver> projectInfoResolverProvider;

  private final Provider<RtMetadataSnapshot> mdSnapshotProvider;

  public RequestMddServices_PrjDescriptionProviderFactory(
      Provider<IProjectInfoResolver> projectInfoResolverProvider,
      Provider<RtMetadataSnapshot> mdSnapshotProvider) {
    this.projectInfoResolverProvider = projectInfoResolverProvider;
    this.mdSnapshotProvider = mdSnapshotProvider;
  }

  @Override
  public IProjectInfoProvider get() {
    return prjDescriptionProvider(projectInfoResolverProvider.get(), mdSnapshotProvider.get());
  }

  public static RequestMddServices_PrjDescriptionProviderFactory create(
      Provider<IProjectInfoResolver> projectInfoResolverProvider,
      Provider<RtMetadataSnapshot> mdSnapshotProvider) {
    return new RequestMddServices_PrjDescriptionProviderFactory(projectInfoResolverProvider, mdSnapshotProvider);
  }

  public static IProjectInfoProvider prjDescriptionProvider(
      IProjectInfoResolver projectInfoResolver, RtMetadataSnapshot mdSnapshot) {
    return Preconditions.checkNotNullFromProvides(RequestMddServices.prjDescriptionProvider(projectInfoResolver, mdSnapshot));
  }
}
