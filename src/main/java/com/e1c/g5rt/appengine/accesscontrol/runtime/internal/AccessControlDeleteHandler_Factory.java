/*
 * Builds AccessControlDeleteHandler objects from a single AccessKeysByUserRecomputeService
 * provider. AccessControlComputeQueue_Factory defers the same dependency behind a Lazy, but get()
 * here resolves it at once, so creating a handler also obtains the recompute service. Every get()
 * returns a new handler.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AccessControlDeleteHandler_Factory implements Factory<AccessControlDeleteHandler> {
  // Supplies the recompute service that newInstance passes to the handler constructor.
  private final Provider<AccessKeysByUserRecomputeService> accessKeysByUserManagerProvider;

  public AccessControlDeleteHandler_Factory(
      Provider<AccessKeysByUserRecomputeService> accessKeysByUserManagerProvider) {
    this.accessKeysByUserManagerProvider = accessKeysByUserManagerProvider;
  }

  @Override
  public AccessControlDeleteHandler get() {
    return newInstance(accessKeysByUserManagerProvider.get());
  }

  public static AccessControlDeleteHandler_Factory create(
      Provider<AccessKeysByUserRecomputeService> accessKeysByUserManagerProvider) {
    return new AccessControlDeleteHandler_Factory(accessKeysByUserManagerProvider);
  }

  // Used by get(), and usable directly with an existing service.
  public static AccessControlDeleteHandler newInstance(
      AccessKeysByUserRecomputeService accessKeysByUserManager) {
    return new AccessControlDeleteHandler(accessKeysByUserManager);
  }
}
