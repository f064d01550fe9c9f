/*
 * Builds ProjectHashProvider instances for Dagger from providers of the metadata cache provider
 * and the application info repository. Its scope metadata marks the result as request scoped.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectHashProvider_Factory implements Factory<ProjectHashProvider> {
  private final Provider<IMdCacheProvider> cacheProvider;

  private final Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider;

  public ProjectHashProvider_Factory(Provider<IMdCacheProvider> cacheProvider,
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider) {
    this.cacheProvider = cacheProvider;
    this.applicationInfoRepositoryProvider = applicationInfoRepositoryProvider;
  }

  @Override
  public ProjectHashProvider get() {
    // Each call resolves the cache provider and the repository from their providers and constructs
    // a new ProjectHashProvider. That constructor immediately asks the cache provider for
    // MetadataHashCache.
    return newInstance(cacheProvider.get(), applicationInfoRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ProjectHashProvider_Factory create(Provider<IMdCacheProvider> cacheProvider,
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider) {
    return new ProjectHashProvider_Factory(cacheProvider, applicationInfoRepositoryProvider);
  }

  /**
   * Used when the dependencies are already in hand. Sharing the package lets it call the
   * package-private constructor.
   */
  public static ProjectHashProvider newInstance(IMdCacheProvider cacheProvider,
      IApplicationInfoRepository applicationInfoRepository) {
    return new ProjectHashProvider(cacheProvider, applicationInfoRepository);
  }
}
