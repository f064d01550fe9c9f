/*
 * Builds BlobLockService instances for dependency injection. get() takes the lock service from its
 * provider and passes it to newInstance, and create only wraps a provider in a new factory. The
 * scope metadata names the request scope, matching the annotation on the service.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationRequestLockService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BlobLockService_Factory implements Factory<BlobLockService> {
  private final Provider<IApplicationRequestLockService> lockServiceProvider;

  public BlobLockService_Factory(
      Provider<IApplicationRequestLockService> lockServiceProvider) {
    this.lockServiceProvider = lockServiceProvider;
  }

  @Override
  public BlobLockService get() {
    // The provider is asked again on every call, so this factory caches no service instance.
    return newInstance(lockServiceProvider.get());
  }

  public static BlobLockService_Factory create(
      Provider<IApplicationRequestLockService> lockServiceProvider) {
    return new BlobLockService_Factory(lockServiceProvider);
  }

  public static BlobLockService newInstance(IApplicationRequestLockService lockService) {
    return new BlobLockService(lockService);
  }
}
