/*
 * Implements Dagger's Factory for AccessKeyManager by holding one javax.inject Provider per
 * constructor dependency. Each call to get() asks every provider for an instance and passes them
 * to newInstance, which calls the package-private injected constructor. create only wraps the
 * providers and builds nothing. ScopeMetadata names the RequestScope annotation that
 * AccessKeyManager carries.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations describe the bound type to Dagger. The suppressed warnings
 * cover raw and unchecked uses of the generic providers.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessKeyManager_Factory implements Factory<AccessKeyManager> {
  // Each Provider field matches one AccessKeyManager constructor parameter and is read only in
  // get().
  private final Provider<IItemPersister> persisterProvider;

  private final Provider<IValueDigestComputer> digestComputerProvider;

  private final Provider<IRtMetadataProvider> typeMetadataProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<IEventBus> eventBusProvider;

  private final Provider<IStructureLayoutExProvider> layoutProvider;

  private final Provider<IEntityLockManager> entityLockManagerProvider;

  private final Provider<ISystemContextsService> contextsServiceProvider;

  // The providers are stored as given, without null checks, and nothing is requested from them
  // here.
  public AccessKeyManager_Factory(Provider<IItemPersister> persisterProvider,
      Provider<IValueDigestComputer> digestComputerProvider,
      Provider<IRtMetadataProvider> typeMetadataProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEventBus> eventBusProvider,
      Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IEntityLockManager> entityLockManagerProvider,
      Provider<ISystemContextsService> contextsServiceProvider) {
    this.persisterProvider = persisterProvider;
    this.digestComputerProvider = digestComputerProvider;
    this.typeMetadataProvider = typeMetadataProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.layoutProvider = layoutProvider;
    this.entityLockManagerProvider = entityLockManagerProvider;
    this.contextsServiceProvider = contextsServiceProvider;
  }

  @Override
  public AccessKeyManager get() {
    // A new AccessKeyManager is built on every call, and each provider is queried each time. The
    // argument order follows the constructor: persister, digest computer, metadata provider,
    // transaction manager, event bus, layout provider, lock manager, contexts service.
    return newInstance(persisterProvider.get(), digestComputerProvider.get(), typeMetadataProvider.get(), transactionManagerProvider.get(), eventBusProvider.get(), layoutProvider.get(), entityLockManagerProvider.get(), contextsServiceProvider.get());
  }

  public static AccessKeyManager_Factory create(Provider<IItemPersister> persisterProvider,
      Provider<IValueDigestComputer> digestComputerProvider,
      Provider<IRtMetadataProvider> typeMetadataProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEventBus> eventBusProvider, Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IEntityLockManager> entityLockManagerProvider,
      Provider<ISystemContextsService> contextsServiceProvider) {
    // Same as calling the constructor; no dependency is resolved until get().
    return new AccessKeyManager_Factory(persisterProvider, digestComputerProvider, typeMetadataProvider, transactionManagerProvider, eventBusProvider, layoutProvider, entityLockManagerProvider, contextsServiceProvider);
  }

  public static AccessKeyManager newInstance(IItemPersister persister,
      IValueDigestComputer digestComputer, IRtMetadataProvider typeMetadataProvider,
      ITransactionManager transactionManager, IEventBus eventBus,
      IStructureLayoutExProvider layoutProvider, IEntityLockManager entityLockManager,
      ISystemContextsService contextsService) {
    // Lives in the same package, so it can reach the package-private constructor. The arguments
    // keep the constructor's parameter order.
    return new AccessKeyManager(persister, digestComputer, typeMetadataProvider, transactionManager, eventBus, layoutProvider, entityLockManager, contextsService);
  }
}
