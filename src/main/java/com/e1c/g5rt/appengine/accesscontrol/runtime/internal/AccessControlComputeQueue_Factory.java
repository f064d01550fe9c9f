/*
 * Builds AccessControlComputeQueue objects from seven injected providers. create wraps the
 * providers in a factory. get() turns them into arguments and hands them to newInstance, which
 * calls the constructor. Three dependencies, the recompute service, the by-user recompute service
 * and the access key manager, reach the queue as Lazy wrappers, so get() does not resolve them.
 * The other four are resolved at once, in argument order. The factory keeps no queue of its own,
 * so every get() call yields a new one.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManagersProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeService;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The RequestScope mark is only metadata; nothing in this class caches by scope.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessControlComputeQueue_Factory implements Factory<AccessControlComputeQueue> {
  private final Provider<IAccessDescriptorsRecomputeService> recomputeServiceProvider;

  // Supplies AccessKeysByUserRecomputeService, which reaches the constructor as the
  // accessKeysByUserManager argument.
  private final Provider<AccessKeysByUserRecomputeService> accessKeysByUserManagerProvider;

  private final Provider<IAccessKeyManager> accessKeysManagerProvider;

  private final Provider<IAccessControlManagersProvider> accessControlManagersProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<AccessDescriptorsStorage> descriptorsStorageProvider;

  // Only stores the providers and calls none of them, so building the factory creates no
  // dependency.
  public AccessControlComputeQueue_Factory(
      Provider<IAccessDescriptorsRecomputeService> recomputeServiceProvider,
      Provider<AccessKeysByUserRecomputeService> accessKeysByUserManagerProvider,
      Provider<IAccessKeyManager> accessKeysManagerProvider,
      Provider<IAccessControlManagersProvider> accessControlManagersProvider,
      Provider<IRuntimeRequest> requestProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<AccessDescriptorsStorage> descriptorsStorageProvider) {
    this.recomputeServiceProvider = recomputeServiceProvider;
    this.accessKeysByUserManagerProvider = accessKeysByUserManagerProvider;
    this.accessKeysManagerProvider = accessKeysManagerProvider;
    this.accessControlManagersProvider = accessControlManagersProvider;
    this.requestProvider = requestProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.descriptorsStorageProvider = descriptorsStorageProvider;
  }

  @Override
  public AccessControlComputeQueue get() {
    // DoubleCheck.lazy wraps each of the first three providers in a Lazy. That Lazy calls its
    // provider at most once, on its first get(), and returns the same object afterwards. The
    // remaining four get() calls run left to right before the constructor, so an exception from
    // any of them leaves no queue built and skips the providers after it.
    return newInstance(DoubleCheck.lazy(recomputeServiceProvider), DoubleCheck.lazy(accessKeysByUserManagerProvider), DoubleCheck.lazy(accessKeysManagerProvider), accessControlManagersProvider.get(), requestProvider.get(), transactionManagerProvider.get(), descriptorsStorageProvider.get());
  }

  public static AccessControlComputeQueue_Factory create(
      Provider<IAccessDescriptorsRecomputeService> recomputeServiceProvider,
      Provider<AccessKeysByUserRecomputeService> accessKeysByUserManagerProvider,
      Provider<IAccessKeyManager> accessKeysManagerProvider,
      Provider<IAccessControlManagersProvider> accessControlManagersProvider,
      Provider<IRuntimeRequest> requestProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<AccessDescriptorsStorage> descriptorsStorageProvider) {
    return new AccessControlComputeQueue_Factory(recomputeServiceProvider, accessKeysByUserManagerProvider, accessKeysManagerProvider, accessControlManagersProvider, requestProvider, transactionManagerProvider, descriptorsStorageProvider);
  }

  // Lets a caller that already holds the seven values build a queue without providers; the
  // arguments reach the constructor unchanged and in the same order.
  public static AccessControlComputeQueue newInstance(
      Lazy<IAccessDescriptorsRecomputeService> recomputeService,
      Lazy<AccessKeysByUserRecomputeService> accessKeysByUserManager,
      Lazy<IAccessKeyManager> accessKeysManager,
      IAccessControlManagersProvider accessControlManagersProvider, IRuntimeRequest request,
      ITransactionManager transactionManager, AccessDescriptorsStorage descriptorsStorage) {
    return new AccessControlComputeQueue(recomputeService, accessKeysByUserManager, accessKeysManager, accessControlManagersProvider, request, transactionManager, descriptorsStorage);
  }
}
