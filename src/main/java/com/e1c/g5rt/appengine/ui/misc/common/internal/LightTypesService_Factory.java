/*
 * Dagger factory that builds LightTypesService from three providers: the project types service,
 * the runtime metadata resolver and the project info resolver. The providers are stored at
 * construction and queried only inside get(), so each dependency is resolved at the moment an
 * instance is requested. get() then hands them to newInstance() in constructor order. The
 * ScopeMetadata names the application scope, so the owning component caches the result rather than
 * building a new service for every request.
 */
package com.e1c.g5rt.appengine.ui.misc.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.ui.misc.common.IProjectTypesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class LightTypesService_Factory implements Factory<LightTypesService> {
  private final Provider<IProjectTypesService> projectTypesServiceProvider;

  private final Provider<IRtMetadataResolver> mdResolverProvider;

  private final Provider<IProjectInfoResolver> projectInfoResolverProvider;

  public LightTypesService_Factory(
      Provider<IProjectTypesService> projectTypesServiceProvider,
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IProjectInfoResolver> projectInfoResolverProvider) {
    this.projectTypesServiceProvider = projectTypesServiceProvider;
    this.mdResolverProvider = mdResolverProvider;
    this.projectInfoResolverProvider = projectInfoResolverProvider;
  }

  @Override
  public LightTypesService get() {
    // Providers are asked left to right, so if one throws, the ones after it are never queried.
    return newInstance(projectTypesServiceProvider.get(), mdResolverProvider.get(), projectInfoResolverProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() runs.
   */
  public static LightTypesService_Factory create(
      Provider<IProjectTypesService> projectTypesServiceProvider,
      Provider<IRtMetadataResolver> mdResolverProvider,
      Provider<IProjectInfoResolver> projectInfoResolverProvider) {
    return new LightTypesService_Factory(projectTypesServiceProvider, mdResolverProvider, projectInfoResolverProvider);
  }

  /**
   * Arguments go straight to the LightTypesService constructor, so their order must stay aligned
   * with it.
   */
  public static LightTypesService newInstance(IProjectTypesService projectTypesService,
      IRtMetadataResolver mdResolver, IProjectInfoResolver projectInfoResolver) {
    return new LightTypesService(projectTypesService, mdResolver, projectInfoResolver);
  }
}
