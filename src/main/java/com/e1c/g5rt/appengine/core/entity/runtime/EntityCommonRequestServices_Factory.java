/*
 * Builds EntityCommonRequestServices from fifteen dependencies, each reached through its own
 * Provider. A caller invokes get(), which resolves every provider at that moment and passes the
 * results in a fixed order to newInstance, which calls the constructor directly. The static create
 * method builds the factory from providers. newInstance lets a caller that already holds the
 * resolved dependencies skip the providers. The factory keeps no cached instance, so each get()
 * returns a new services object.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessDescriptorsRecomputeService;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.DataExchangeSupport;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IObjectEntityLocker;
import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation records request scope only as metadata for the injection framework, and the
 * empty qualifier list means the binding carries no qualifier.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class EntityCommonRequestServices_Factory implements Factory<EntityCommonRequestServices> {
  /**
   * Providers are kept rather than resolved values, so each get() resolves them afresh; there is
   * one field per constructor parameter of EntityCommonRequestServices, in the same order.
   */
  private final Provider<IItemPersister> persisterProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<IEntityLockManager> lockManagerProvider;

  private final Provider<IObjectEntityLocker> entityLockerProvider;

  private final Provider<IAccessControlService> accessControlServiceProvider;

  private final Provider<IEventBus> eventBusProvider;

  private final Provider<IObjectReferenceFactory> referenceFactoryProvider;

  private final Provider<IStructureLayoutExProvider> structureLayoutProvider;

  private final Provider<ISystemContextsService> contextsServiceProvider;

  private final Provider<IEntityStructureCopyFactory> copyFactoryProvider;

  private final Provider<DataExchangeSupport> dataExchangeSupportProvider;

  private final Provider<IRtMetadataProvider> metadataProvider;

  private final Provider<ITreeSqlExecutor> treeSqlExecutorProvider;

  private final Provider<IAccessDescriptorsRecomputeService> accessDescriptorsRecomputeServiceProvider;

  /**
   * Resolved on every get(), so each services object built receives whatever request the provider
   * returns at that moment.
   */
  private final Provider<IRuntimeRequest> runtimeRequestProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory needs no
   * dependency to be available yet.
   */
  public EntityCommonRequestServices_Factory(Provider<IItemPersister> persisterProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEntityLockManager> lockManagerProvider,
      Provider<IObjectEntityLocker> entityLockerProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<IEventBus> eventBusProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<IEntityStructureCopyFactory> copyFactoryProvider,
      Provider<DataExchangeSupport> dataExchangeSupportProvider,
      Provider<IRtMetadataProvider> metadataProvider,
      Provider<ITreeSqlExecutor> treeSqlExecutorProvider,
      Provider<IAccessDescriptorsRecomputeService> accessDescriptorsRecomputeServiceProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider) {
    this.persisterProvider = persisterProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.entityLockerProvider = entityLockerProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.referenceFactoryProvider = referenceFactoryProvider;
    this.structureLayoutProvider = structureLayoutProvider;
    this.contextsServiceProvider = contextsServiceProvider;
    this.copyFactoryProvider = copyFactoryProvider;
    this.dataExchangeSupportProvider = dataExchangeSupportProvider;
    this.metadataProvider = metadataProvider;
    this.treeSqlExecutorProvider = treeSqlExecutorProvider;
    this.accessDescriptorsRecomputeServiceProvider = accessDescriptorsRecomputeServiceProvider;
    this.runtimeRequestProvider = runtimeRequestProvider;
  }

  @Override
  public EntityCommonRequestServices get() {
    // Resolves the providers one after another in declaration order and hands the values to
    // newInstance; a provider that throws stops the build before the constructor runs.
    return newInstance(
        persisterProvider.get(), 
        transactionManagerProvider.get(), 
        lockManagerProvider.get(), 
        entityLockerProvider.get(), 
        accessControlServiceProvider.get(), 
        eventBusProvider.get(), 
        referenceFactoryProvider.get(), 
        structureLayoutProvider.get(), 
        contextsServiceProvider.get(), 
        copyFactoryProvider.get(), 
        dataExchangeSupportProvider.get(), 
        metadataProvider.get(), 
        treeSqlExecutorProvider.get(), 
        accessDescriptorsRecomputeServiceProvider.get(), 
        runtimeRequestProvider.get());
  }

  /**
   * Parameters pass through unchanged, and in the same order, to the constructor.
   */
  public static EntityCommonRequestServices_Factory create(
      Provider<IItemPersister> persisterProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEntityLockManager> lockManagerProvider,
      Provider<IObjectEntityLocker> entityLockerProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<IEventBus> eventBusProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider,
      Provider<IStructureLayoutExProvider> structureLayoutProvider,
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<IEntityStructureCopyFactory> copyFactoryProvider,
      Provider<DataExchangeSupport> dataExchangeSupportProvider,
      Provider<IRtMetadataProvider> metadataProvider,
      Provider<ITreeSqlExecutor> treeSqlExecutorProvider,
      Provider<IAccessDescriptorsRecomputeService> accessDescriptorsRecomputeServiceProvider,
      Provider<IRuntimeRequest> runtimeRequestProvider) {
    return new EntityCommonRequestServices_Factory(persisterProvider, transactionManagerProvider, lockManagerProvider, entityLockerProvider, accessControlServiceProvider, eventBusProvider, referenceFactoryProvider, structureLayoutProvider, contextsServiceProvider, copyFactoryProvider, dataExchangeSupportProvider, metadataProvider, treeSqlExecutorProvider, accessDescriptorsRecomputeServiceProvider, runtimeRequestProvider);
  }

  /**
   * Builds the services object straight from resolved dependencies, with no providers involved;
   * the argument order follows the EntityCommonRequestServices constructor, which is also the
   * order get() uses.
   */
  public static EntityCommonRequestServices newInstance(IItemPersister persister,
      ITransactionManager transactionManager, IEntityLockManager lockManager,
      IObjectEntityLocker entityLocker, IAccessControlService accessControlService,
      IEventBus eventBus, IObjectReferenceFactory referenceFactory,
      IStructureLayoutExProvider structureLayoutProvider, ISystemContextsService contextsService,
      IEntityStructureCopyFactory copyFactory, DataExchangeSupport dataExchangeSupport,
      IRtMetadataProvider metadataProvider, ITreeSqlExecutor treeSqlExecutor,
      IAccessDescriptorsRecomputeService accessDescriptorsRecomputeService,
      IRuntimeRequest runtimeRequest) {
    return new EntityCommonRequestServices(persister, transactionManager, lockManager, entityLocker, accessControlService, eventBus, referenceFactory, structureLayoutProvider, contextsService, copyFactory, dataExchangeSupport, metadataProvider, treeSqlExecutor, accessDescriptorsRecomputeService, runtimeRequest);
  }
}
