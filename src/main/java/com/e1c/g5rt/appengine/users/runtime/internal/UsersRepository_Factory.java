/*
 * Builds UsersRepository instances for injection from twelve providers: the constructor or
 * create() only stores them, and each get() fetches one value from every provider and passes the
 * set, in constructor order, to newInstance. No instance is cached here, so each get() yields a
 * new repository with freshly resolved dependencies. UsersManager_Factory in this package takes a
 * Provider of UsersRepository, the type this factory produces, as one of its inputs.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityStructureCopyFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.owner.EntityOwnershipSupport;
import com.e1c.g5rt.appengine.core.entity.runtime.persistence.IItemPersister;
import com.e1c.g5rt.appengine.core.entitylocking.runtime.IEntityLockManager;
import com.e1c.g5rt.appengine.core.eventbus.IEventBus;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.users.runtime.IUsersCallbacks;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marks the UsersRepository binding as request scoped; the factory itself does not enforce that,
 * as get() always creates a new object.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class UsersRepository_Factory implements Factory<UsersRepository> {
  /**
   * Each provider below is dereferenced only in get(), so creating the factory resolves none of
   * the twelve dependencies.
   */
  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<IEntityLockManager> lockManagerProvider;

  /**
   * Supplies the tree SQL executor handed to UsersRepository as its third argument.
   */
  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<IItemPersister> persisterProvider;

  /**
   * Supplies the runtime metadata provider from the injector, the same type
   * UsersStructuralTypesRuntimeSupport builds per snapshot.
   */
  private final Provider<IRtMetadataProvider> metadataProvider;

  /**
   * Same layout provider type that UsersManager_Factory also takes.
   */
  private final Provider<IStructureLayoutExProvider> layoutProvider;

  private final Provider<IEventBus> eventBusProvider;

  /**
   * Supplies the IUsersCallbacks implementation, passed eighth to the repository.
   */
  private final Provider<IUsersCallbacks> usersManagerCallbacksProvider;

  /**
   * The same access-control service type is also injected into UsersManager through its own
   * factory.
   */
  private final Provider<IAccessControlService> accessControlServiceProvider;

  /**
   * Supplies EntityOwnershipSupport, a concrete class rather than an interface, passed tenth.
   */
  private final Provider<EntityOwnershipSupport> ownershipSupportProvider;

  private final Provider<IObjectReferenceFactory> referenceFactoryProvider;

  /**
   * Supplies an IEntityStructureCopyFactory, the repository's last constructor argument.
   */
  private final Provider<IEntityStructureCopyFactory> dataStructureFactoryProvider;

  /**
   * Stores the providers as given; no provider is called during construction.
   */
  public UsersRepository_Factory(
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEntityLockManager> lockManagerProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IItemPersister> persisterProvider,
      Provider<IRtMetadataProvider> metadataProvider,
      Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IEventBus> eventBusProvider,
      Provider<IUsersCallbacks> usersManagerCallbacksProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<EntityOwnershipSupport> ownershipSupportProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider,
      Provider<IEntityStructureCopyFactory> dataStructureFactoryProvider) {
    this.transactionManagerProvider = transactionManagerProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.executorProvider = executorProvider;
    this.persisterProvider = persisterProvider;
    this.metadataProvider = metadataProvider;
    this.layoutProvider = layoutProvider;
    this.eventBusProvider = eventBusProvider;
    this.usersManagerCallbacksProvider = usersManagerCallbacksProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.ownershipSupportProvider = ownershipSupportProvider;
    this.referenceFactoryProvider = referenceFactoryProvider;
    this.dataStructureFactoryProvider = dataStructureFactoryProvider;
  }

  /**
   * Overrides Factory.get, the method the injector calls whenever a UsersRepository is needed.
   */
  @Override
  public UsersRepository get() {
    // Calls each provider once, in parameter order; if one throws, the remaining providers are not
    // called and no repository is built.
    return newInstance(
        transactionManagerProvider.get(),
        lockManagerProvider.get(),
        executorProvider.get(),
        persisterProvider.get(),
        metadataProvider.get(),
        layoutProvider.get(),
        eventBusProvider.get(),
        usersManagerCallbacksProvider.get(),
        accessControlServiceProvider.get(),
        ownershipSupportProvider.get(),
        referenceFactoryProvider.get(),
        dataStructureFactoryProvider.get());
  }

  /**
   * Static entry equivalent to the constructor, returning a new factory on each call.
   */
  public static UsersRepository_Factory create(
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEntityLockManager> lockManagerProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IItemPersister> persisterProvider,
      Provider<IRtMetadataProvider> metadataProvider,
      Provider<IStructureLayoutExProvider> layoutProvider,
      Provider<IEventBus> eventBusProvider,
      Provider<IUsersCallbacks> usersManagerCallbacksProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<EntityOwnershipSupport> ownershipSupportProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider,
      Provider<IEntityStructureCopyFactory> dataStructureFactoryProvider) {
    return new UsersRepository_Factory(
        transactionManagerProvider,
        lockManagerProvider,
        executorProvider,
        persisterProvider,
        metadataProvider,
        layoutProvider,
        eventBusProvider,
        usersManagerCallbacksProvider,
        accessControlServiceProvider,
        ownershipSupportProvider,
        referenceFactoryProvider,
        dataStructureFactoryProvider);
  }

  /**
   * Builds a repository from dependencies already in hand; get() delegates here, so both paths
   * construct it identically.
   */
  public static UsersRepository newInstance(
      ITransactionManager transactionManager,
      IEntityLockManager lockManager,
      ITreeSqlExecutor executor,
      IItemPersister persister,
      IRtMetadataProvider metadataProvider,
      IStructureLayoutExProvider layoutProvider,
      IEventBus eventBus,
      IUsersCallbacks usersManagerCallbacks,
      IAccessControlService accessControlService,
      EntityOwnershipSupport ownershipSupport,
      IObjectReferenceFactory referenceFactory,
      IEntityStructureCopyFactory dataStructureFactory) {
    return new UsersRepository(
        transactionManager,
        lockManager,
        executor,
        persister,
        metadataProvider,
        layoutProvider,
        eventBus,
        usersManagerCallbacks,
        accessControlService,
        ownershipSupport,
        referenceFactory,
        dataStructureFactory);
  }
}
