/*
 * Builds SyncComputationStrategy instances from five providers and resolves nothing until get() is
 * called. On each get(), the access key manager, the descriptors storage and the managers provider
 * are fetched at once. The access control service and the recompute service are passed as Lazy
 * handles instead, so they are only obtained when the strategy first asks for them. create and
 * newInstance are static shortcuts: the first wraps providers in a factory, the second builds a
 * strategy from values already in hand.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5rt.appengine.accesskeys.runtime.AccessKeyManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlManagersProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeService;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncComputationStrategy_Factory implements Factory<SyncComputationStrategy> {
  // Never fetched directly here; get() wraps it with DoubleCheck.lazy, so the service is resolved
  // on the strategy's first use rather than when the strategy is built.
  private final Provider<AccessControlService> accessServiceGetterProvider;

  private final Provider<AccessKeyManager> accessKeyManagerProvider;

  private final Provider<AccessDescriptorsStorage> descriptorsStorageProvider;

  private final Provider<IAccessControlManagersProvider> accessManagersProvider;

  // Handled the same way as the access control service: passed on as a Lazy handle, not as a
  // resolved instance.
  private final Provider<IAccessDescriptorsRecomputeService> recomputeServiceProvider;

  public SyncComputationStrategy_Factory(
      Provider<AccessControlService> accessServiceGetterProvider,
      Provider<AccessKeyManager> accessKeyManagerProvider,
      Provider<AccessDescriptorsStorage> descriptorsStorageProvider,
      Provider<IAccessControlManagersProvider> accessManagersProvider,
      Provider<IAccessDescriptorsRecomputeService> recomputeServiceProvider) {
    this.accessServiceGetterProvider = accessServiceGetterProvider;
    this.accessKeyManagerProvider = accessKeyManagerProvider;
    this.descriptorsStorageProvider = descriptorsStorageProvider;
    this.accessManagersProvider = accessManagersProvider;
    this.recomputeServiceProvider = recomputeServiceProvider;
  }

  @Override
  public SyncComputationStrategy get() {
    // Each call makes new Lazy wrappers, so every strategy caches its own lazily fetched services,
    // and each wrapper calls its provider at most once. The three plain providers are resolved
    // right here, in argument order, before the constructor runs.
    return newInstance(
        DoubleCheck.lazy(accessServiceGetterProvider),
        accessKeyManagerProvider.get(),
        descriptorsStorageProvider.get(),
        accessManagersProvider.get(),
        DoubleCheck.lazy(recomputeServiceProvider));
  }

  public static SyncComputationStrategy_Factory create(
      Provider<AccessControlService> accessServiceGetterProvider,
      Provider<AccessKeyManager> accessKeyManagerProvider,
      Provider<AccessDescriptorsStorage> descriptorsStorageProvider,
      Provider<IAccessControlManagersProvider> accessManagersProvider,
      Provider<IAccessDescriptorsRecomputeService> recomputeServiceProvider) {
    return new SyncComputationStrategy_Factory(accessServiceGetterProvider, accessKeyManagerProvider, descriptorsStorageProvider, accessManagersProvider, recomputeServiceProvider);
  }

  // Every factory path ends here, so a change to the strategy's constructor signature only needs
  // to be mirrored in this call and in get().
  public static SyncComputationStrategy newInstance(
      Lazy<AccessControlService> accessServiceGetter, AccessKeyManager accessKeyManager,
      AccessDescriptorsStorage descriptorsStorage, IAccessControlManagersProvider accessManagersProvider,
      Lazy<IAccessDescriptorsRecomputeService> recomputeService) {
    return new SyncComputationStrategy(accessServiceGetter, accessKeyManager, descriptorsStorage, accessManagersProvider, recomputeService);
  }
}
