/*
 * Builds ProjectNumberingService instances for the dependency-injection container under the
 * request scope. Each of the five dependencies is held as a Provider, and every get() pulls a
 * current instance from each one and passes them to the package-private constructor in constructor
 * order. Because of that, every get() builds a new service that registers its own transaction
 * listener; reuse within a request is up to the scope handling, not this factory. The static
 * create and newInstance methods offer the same wiring without an instance or without providers.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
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
public final class ProjectNumberingService_Factory implements Factory<ProjectNumberingService> {
  private final Provider<InnerNumberingService> numberingServiceProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<ProjectNumberingRestorer> numberingRestorerProvider;

  private final Provider<IRtMetadataProvider> metadataProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  public ProjectNumberingService_Factory(Provider<InnerNumberingService> numberingServiceProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<ProjectNumberingRestorer> numberingRestorerProvider,
      Provider<IRtMetadataProvider> metadataProvider, Provider<IRuntimeRequest> requestProvider) {
    this.numberingServiceProvider = numberingServiceProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.numberingRestorerProvider = numberingRestorerProvider;
    this.metadataProvider = metadataProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public ProjectNumberingService get() {
    // Argument order must match the ProjectNumberingService constructor: inner service,
    // transaction manager, restorer, metadata provider, request.
    return newInstance(numberingServiceProvider.get(), transactionManagerProvider.get(), numberingRestorerProvider.get(), metadataProvider.get(), requestProvider.get());
  }

  public static ProjectNumberingService_Factory create(Provider<InnerNumberingService> numberingServiceProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<ProjectNumberingRestorer> numberingRestorerProvider,
      Provider<IRtMetadataProvider> metadataProvider, Provider<IRuntimeRequest> requestProvider) {
    return new ProjectNumberingService_Factory(numberingServiceProvider, transactionManagerProvider, numberingRestorerProvider, metadataProvider, requestProvider);
  }

  /**
   * Exists so code in other packages can construct the service, whose constructor is
   * package-private.
   */
  public static ProjectNumberingService newInstance(InnerNumberingService numberingService,
      ITransactionManager transactionManager, ProjectNumberingRestorer numberingRestorer,
      IRtMetadataProvider metadataProvider, IRuntimeRequest request) {
    return new ProjectNumberingService(numberingService, transactionManager, numberingRestorer, metadataProvider, request);
  }
}
