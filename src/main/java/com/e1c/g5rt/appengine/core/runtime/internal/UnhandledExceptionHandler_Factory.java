/*
 * Supplies UnhandledExceptionHandler instances to the injection framework from six providers. get
 * pulls one value from each provider on every call and passes them to newInstance, so each call
 * builds a new handler from whatever the providers return at that moment. create wraps a set of
 * providers in a factory, and newInstance calls the package-private constructor directly for
 * callers that already hold the dependencies. The provider order matches the constructor's
 * parameter order, with the container provider before the project info provider.
 */
package com.e1c.g5rt.appengine.core.runtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.runtime.IMdVersionProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata names no scope, and get never caches, so every request for a handler yields a
 * new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnhandledExceptionHandler_Factory implements Factory<UnhandledExceptionHandler> {
  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<IRequestEventLog> requestEventLogProvider;

  private final Provider<IContainerInfoProvider> containerInfoProvider;

  private final Provider<IProjectInfoProvider> cfgInfoProvider;

  private final Provider<IUnhandledExceptionHandler.IExceptionInfoFactory> exceptionInfoFactoryProvider;

  private final Provider<IMdVersionProvider> mdVersionProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until get.
   */
  public UnhandledExceptionHandler_Factory(
      Provider<IRuntimeRequest> requestProvider,
      Provider<IRequestEventLog> requestEventLogProvider,
      Provider<IContainerInfoProvider> containerInfoProvider,
      Provider<IProjectInfoProvider> cfgInfoProvider,
      Provider<IUnhandledExceptionHandler.IExceptionInfoFactory> exceptionInfoFactoryProvider,
      Provider<IMdVersionProvider> mdVersionProvider) {
    this.requestProvider = requestProvider;
    this.requestEventLogProvider = requestEventLogProvider;
    this.containerInfoProvider = containerInfoProvider;
    this.cfgInfoProvider = cfgInfoProvider;
    this.exceptionInfoFactoryProvider = exceptionInfoFactoryProvider;
    this.mdVersionProvider = mdVersionProvider;
  }

  @Override
  public UnhandledExceptionHandler get() {
    // Each provider is asked once per get, in constructor parameter order.
    return newInstance(
        requestProvider.get(),
        requestEventLogProvider.get(),
        containerInfoProvider.get(),
        cfgInfoProvider.get(),
        exceptionInfoFactoryProvider.get(),
        mdVersionProvider.get());
  }

  public static UnhandledExceptionHandler_Factory create(
      Provider<IRuntimeRequest> requestProvider,
      Provider<IRequestEventLog> requestEventLogProvider,
      Provider<IContainerInfoProvider> containerInfoProvider,
      Provider<IProjectInfoProvider> cfgInfoProvider,
      Provider<IUnhandledExceptionHandler.IExceptionInfoFactory> exceptionInfoFactoryProvider,
      Provider<IMdVersionProvider> mdVersionProvider) {
    return new UnhandledExceptionHandler_Factory(
        requestProvider,
        requestEventLogProvider,
        containerInfoProvider,
        cfgInfoProvider,
        exceptionInfoFactoryProvider,
        mdVersionProvider);
  }

  /**
   * The argument order must match the constructor: the container info provider comes before the
   * project info provider, which the constructor stores as projectInfo.
   */
  public static UnhandledExceptionHandler newInstance(
      IRuntimeRequest request,
      IRequestEventLog requestEventLog,
      IContainerInfoProvider containerInfoProvider,
      IProjectInfoProvider cfgInfoProvider,
      IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory,
      IMdVersionProvider mdVersionProvider) {
    return new UnhandledExceptionHandler(
        request,
        requestEventLog,
        containerInfoProvider,
        cfgInfoProvider,
        exceptionInfoFactory,
        mdVersionProvider);
  }
}
