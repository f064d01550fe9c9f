/*
 * Builds EntityService instances by pulling each of the eight collaborators from its own Provider
 * when get() is called. The factory keeps no instance, so every get() constructs a new service;
 * the scope metadata only records the RequestScope annotation's name. create builds the factory
 * from providers, while newInstance constructs the service straight from ready collaborators.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.entity.runtime.IDeletionMarkService;
import com.e1c.g5rt.appengine.core.entity.runtime.IEntityManagerProvider;
import com.e1c.g5rt.appengine.core.entity.runtime.exchangeplan.IExchangePlanRuntimeService;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.appengine.ui.core.runtime.IEntityIndexService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names the RequestScope annotation carried by EntityService, and the empty
 * qualifier metadata means none of the injected types are qualified.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class EntityService_Factory implements Factory<EntityService> {
  // One provider per constructor argument; each is asked for its value once per get() call.
  private final Provider<IEntityManagerProvider> entityManagerProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<IEntityIndexService> entityIndexServiceProvider;

  private final Provider<ISystemContextsService> contextsServiceProvider;

  private final Provider<IRtMetadataProvider> metadataProvider;

  private final Provider<IExchangePlanRuntimeService> exchangePlanRuntimeServiceProvider;

  private final Provider<IDeletionMarkService> deletionMarkServiceProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  // Only stores the providers; nothing is resolved until get().
  public EntityService_Factory(Provider<IEntityManagerProvider> entityManagerProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEntityIndexService> entityIndexServiceProvider,
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<IRtMetadataProvider> metadataProvider,
      Provider<IExchangePlanRuntimeService> exchangePlanRuntimeServiceProvider,
      Provider<IDeletionMarkService> deletionMarkServiceProvider,
      Provider<IRuntimeRequest> requestProvider) {
    this.entityManagerProvider = entityManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.entityIndexServiceProvider = entityIndexServiceProvider;
    this.contextsServiceProvider = contextsServiceProvider;
    this.metadataProvider = metadataProvider;
    this.exchangePlanRuntimeServiceProvider = exchangePlanRuntimeServiceProvider;
    this.deletionMarkServiceProvider = deletionMarkServiceProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public EntityService get() {
    // Arguments are passed by position and must follow the EntityService constructor: manager
    // provider, transaction manager, entity index service, contexts service, metadata provider,
    // exchange plan service, deletion mark service, request.
    return newInstance(entityManagerProvider.get(), transactionManagerProvider.get(), entityIndexServiceProvider.get(), contextsServiceProvider.get(), metadataProvider.get(), exchangePlanRuntimeServiceProvider.get(), deletionMarkServiceProvider.get(), requestProvider.get());
  }

  // Static entry point equivalent to the constructor.
  public static EntityService_Factory create(
      Provider<IEntityManagerProvider> entityManagerProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IEntityIndexService> entityIndexServiceProvider,
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<IRtMetadataProvider> metadataProvider,
      Provider<IExchangePlanRuntimeService> exchangePlanRuntimeServiceProvider,
      Provider<IDeletionMarkService> deletionMarkServiceProvider,
      Provider<IRuntimeRequest> requestProvider) {
    return new EntityService_Factory(entityManagerProvider, transactionManagerProvider, entityIndexServiceProvider, contextsServiceProvider, metadataProvider, exchangePlanRuntimeServiceProvider, deletionMarkServiceProvider, requestProvider);
  }

  // Bypasses the providers and calls the package-private EntityService constructor, so code that
  // already holds the collaborators can build the service directly.
  public static EntityService newInstance(IEntityManagerProvider entityManagerProvider,
      ITransactionManager transactionManager, IEntityIndexService entityIndexService,
      ISystemContextsService contextsService, IRtMetadataProvider metadataProvider,
      IExchangePlanRuntimeService exchangePlanRuntimeService,
      IDeletionMarkService deletionMarkService, IRuntimeRequest request) {
    return new EntityService(entityManagerProvider, transactionManager, entityIndexService, contextsService, metadataProvider, exchangePlanRuntimeService, deletionMarkService, request);
  }
}
