/*
 * Builds BatchOperationServices for dependency injection from four Providers, one per constructor
 * argument. An instance is made through create. Each get call asks every provider for a value and
 * passes the values, in constructor order, to newInstance, which calls the constructor directly.
 * newInstance can also be used without providers when the dependencies are already at hand.
 */
package com.e1c.g5rt.appengine.core.entity.runtime;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlComputeQueue;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BatchOperationServices_Factory implements Factory<BatchOperationServices> {
  private final Provider<ISystemContextsService> sysContextsProvider;

  private final Provider<IAccessControlComputeQueue> recomputerProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<IAccessControlService> securityServiceProvider;

  public BatchOperationServices_Factory(
      Provider<ISystemContextsService> sysContextsProvider,
      Provider<IAccessControlComputeQueue> recomputerProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IAccessControlService> securityServiceProvider) {
    this.sysContextsProvider = sysContextsProvider;
    this.recomputerProvider = recomputerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.securityServiceProvider = securityServiceProvider;
  }

  /**
   * Calls get on all four providers every time, so each call yields a new BatchOperationServices;
   * whether the services inside are shared depends on what the providers return.
   */
  @Override
  public BatchOperationServices get() {
    return newInstance(
        sysContextsProvider.get(),
        recomputerProvider.get(),
        transactionManagerProvider.get(),
        securityServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static BatchOperationServices_Factory create(
      Provider<ISystemContextsService> sysContextsProvider,
      Provider<IAccessControlComputeQueue> recomputerProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IAccessControlService> securityServiceProvider) {
    return new BatchOperationServices_Factory(
        sysContextsProvider, recomputerProvider, transactionManagerProvider, securityServiceProvider);
  }

  /**
   * Argument order matches the BatchOperationServices constructor; the providers play no part
   * here.
   */
  public static BatchOperationServices newInstance(
      ISystemContextsService sysContexts,
      IAccessControlComputeQueue recomputer,
      ITransactionManager transactionManager,
      IAccessControlService securityService) {
    return new BatchOperationServices(
        sysContexts, recomputer, transactionManager, securityService);
  }
}
