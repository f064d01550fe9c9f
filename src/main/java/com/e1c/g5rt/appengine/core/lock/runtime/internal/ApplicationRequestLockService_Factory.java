/*
 * Factory that builds the request lock service from three providers. On every `get` it takes a
 * value from each provider and passes them to the package-private constructor in the order
 * request, application lock service, transaction manager. The static `create` method only wraps
 * the providers, while `newInstance` constructs directly from values already at hand. The scope
 * metadata names the request scope, but this factory caches nothing, so one instance per request
 * depends on the scoping around it.
 */
package com.e1c.g5rt.appengine.core.lock.runtime.internal;

import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationLockService;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationRequestLockService_Factory implements Factory<ApplicationRequestLockService> {
  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<IApplicationLockService> applicationLockServiceProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  public ApplicationRequestLockService_Factory(
      Provider<IRuntimeRequest> requestProvider,
      Provider<IApplicationLockService> applicationLockServiceProvider,
      Provider<ITransactionManager> transactionManagerProvider) {
    this.requestProvider = requestProvider;
    this.applicationLockServiceProvider = applicationLockServiceProvider;
    this.transactionManagerProvider = transactionManagerProvider;
  }

  @Override
  public ApplicationRequestLockService get() {
    // Each call builds a new service, which also subscribes a new close listener on the supplied
    // request.
    return newInstance(
        requestProvider.get(),
        applicationLockServiceProvider.get(),
        transactionManagerProvider.get());
  }

  public static ApplicationRequestLockService_Factory create(
      Provider<IRuntimeRequest> requestProvider,
      Provider<IApplicationLockService> applicationLockServiceProvider,
      Provider<ITransactionManager> transactionManagerProvider) {
    return new ApplicationRequestLockService_Factory(
        requestProvider, applicationLockServiceProvider, transactionManagerProvider);
  }

  public static ApplicationRequestLockService newInstance(
      IRuntimeRequest request,
      IApplicationLockService applicationLockService,
      ITransactionManager transactionManager) {
    return new ApplicationRequestLockService(
        request, applicationLockService, transactionManager);
  }
}
