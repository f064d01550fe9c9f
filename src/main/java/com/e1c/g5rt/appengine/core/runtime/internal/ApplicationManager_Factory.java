/*
 * Builds ApplicationManager objects for a Dagger graph. The constructor keeps three javax.inject
 * Providers. get() asks each of them once, in the order application id, info repository, migration
 * service, and passes the values to newInstance, which calls the ApplicationManager constructor.
 * create() is a static form of the constructor, and newInstance serves callers that already hold
 * the three dependencies. The class caches nothing, so every get() call builds a new manager.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.datalayer.runtime.IG5AppengineMigrationService;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the scope name ApplicationScope as metadata only; no instance is cached in this class.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationManager_Factory implements Factory<ApplicationManager> {
  private final Provider<G5ApplicationId> applicationIdProvider;

  private final Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider;

  private final Provider<IG5AppengineMigrationService> migrationServiceProvider;

  public ApplicationManager_Factory(Provider<G5ApplicationId> applicationIdProvider,
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider,
      Provider<IG5AppengineMigrationService> migrationServiceProvider) {
    this.applicationIdProvider = applicationIdProvider;
    this.applicationInfoRepositoryProvider = applicationInfoRepositoryProvider;
    this.migrationServiceProvider = migrationServiceProvider;
  }

  @Override
  public ApplicationManager get() {
    // The providers are queried on each call, so the manager receives whatever instance each
    // provider returns at that moment.
    return newInstance(applicationIdProvider.get(), applicationInfoRepositoryProvider.get(), migrationServiceProvider.get());
  }

  public static ApplicationManager_Factory create(Provider<G5ApplicationId> applicationIdProvider,
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider,
      Provider<IG5AppengineMigrationService> migrationServiceProvider) {
    return new ApplicationManager_Factory(applicationIdProvider, applicationInfoRepositoryProvider, migrationServiceProvider);
  }

  public static ApplicationManager newInstance(G5ApplicationId applicationId,
      IApplicationInfoRepository applicationInfoRepository,
      IG5AppengineMigrationService migrationService) {
    return new ApplicationManager(applicationId, applicationInfoRepository, migrationService);
  }
}
