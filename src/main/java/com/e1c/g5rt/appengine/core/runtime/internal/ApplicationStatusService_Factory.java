/*
 * Supplies ApplicationStatusService objects to a Dagger graph. The class holds providers for the
 * info repository and the container info provider. get() takes one value from each and passes both
 * to newInstance, which calls the @Inject constructor. create() is a static form of the
 * constructor, and every get() call builds a new service.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike ApplicationManager_Factory, this ScopeMetadata names no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationStatusService_Factory implements Factory<ApplicationStatusService> {
  private final Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider;

  // This field holds a Provider, not the IContainerInfoProvider itself, and get() unwraps it on
  // each call.
  private final Provider<IContainerInfoProvider> containerInfoProvider;

  public ApplicationStatusService_Factory(
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider,
      Provider<IContainerInfoProvider> containerInfoProvider) {
    this.applicationInfoRepositoryProvider = applicationInfoRepositoryProvider;
    this.containerInfoProvider = containerInfoProvider;
  }

  @Override
  public ApplicationStatusService get() {
    return newInstance(applicationInfoRepositoryProvider.get(), containerInfoProvider.get());
  }

  public static ApplicationStatusService_Factory create(
      Provider<IApplicationInfoRepository> applicationInfoRepositoryProvider,
      Provider<IContainerInfoProvider> containerInfoProvider) {
    return new ApplicationStatusService_Factory(applicationInfoRepositoryProvider, containerInfoProvider);
  }

  public static ApplicationStatusService newInstance(
      IApplicationInfoRepository applicationInfoRepository,
      IContainerInfoProvider containerInfoProvider) {
    return new ApplicationStatusService(applicationInfoRepository, containerInfoProvider);
  }
}
