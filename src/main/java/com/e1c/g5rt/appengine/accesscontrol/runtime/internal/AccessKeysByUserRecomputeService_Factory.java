/*
 * Builds AccessKeysByUserRecomputeService from fifteen dependencies, each reached through its own
 * Provider that is fixed when the factory is built. get() resolves every Provider and passes the
 * results to newInstance, which calls the service constructor in the same parameter order.
 * create() and the public constructor only store Providers and resolve nothing, so dependency
 * lookups happen only in get(). The factory holds no built instance, so repeated get() calls each
 * produce a separate service.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider;
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyCallbacks;
import com.e1c.g5rt.appengine.accesskeys.runtime.IAccessKeyManager;
import com.e1c.g5rt.appengine.core.accesscontrol.runtime.IAccessControlService;
import com.e1c.g5rt.appengine.core.entity.runtime.BatchOperationServices;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.entity.runtime.ObjectReader;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IProjectTypeProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.transaction.ITransactionManager;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The request scope is recorded here as metadata only; nothing in this class caches per request,
 * so any reuse within one request has to come from whatever holds and wraps this factory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class AccessKeysByUserRecomputeService_Factory implements Factory<AccessKeysByUserRecomputeService> {
  // Each field is final and set once in the constructor, so the set of dependencies cannot change
  // after creation; only the objects the Providers return on each get() may differ.
  private final Provider<ICommonAccessKeysProvider> commonAccessKeysProvider;

  private final Provider<AccessKeysByUserRepository> repoProvider;

  private final Provider<IAccessKeyCallbacks> accessKeyCallbacksProvider;

  private final Provider<IProjectTypeProvider> projectTypeProvider;

  private final Provider<ObjectReader> objectReaderProvider;

  private final Provider<IObjectReferenceFactory> referenceFactoryProvider;

  private final Provider<ITransactionManager> transactionManagerProvider;

  private final Provider<IAccessControlService> accessControlServiceProvider;

  private final Provider<BatchOperationServices> batchServicesProvider;

  private final Provider<IAccessKeyManager> accessKeyManagerProvider;

  private final Provider<IRequestEventLog> eventLogProvider;

  private final Provider<AccessKeysProvider> accessKeysProvider;

  private final Provider<G5CompatibilityMode> cmptModeProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  // Stores the Providers without calling them, so building the factory does not require any
  // dependency to be available yet.
  public AccessKeysByUserRecomputeService_Factory(Provider<ICommonAccessKeysProvider> commonAccessKeysProvider,
      Provider<AccessKeysByUserRepository> repoProvider,
      Provider<IAccessKeyCallbacks> accessKeyCallbacksProvider,
      Provider<IProjectTypeProvider> projectTypeProvider,
      Provider<ObjectReader> objectReaderProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<BatchOperationServices> batchServicesProvider,
      Provider<IAccessKeyManager> accessKeyManagerProvider,
      Provider<IRequestEventLog> eventLogProvider,
      Provider<AccessKeysProvider> accessKeysProvider,
      Provider<G5CompatibilityMode> cmptModeProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IRuntimeRequest> requestProvider) {
    this.commonAccessKeysProvider = commonAccessKeysProvider;
    this.repoProvider = repoProvider;
    this.accessKeyCallbacksProvider = accessKeyCallbacksProvider;
    this.projectTypeProvider = projectTypeProvider;
    this.objectReaderProvider = objectReaderProvider;
    this.referenceFactoryProvider = referenceFactoryProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.batchServicesProvider = batchServicesProvider;
    this.accessKeyManagerProvider = accessKeyManagerProvider;
    this.eventLogProvider = eventLogProvider;
    this.accessKeysProvider = accessKeysProvider;
    this.cmptModeProvider = cmptModeProvider;
    this.executorProvider = executorProvider;
    this.requestProvider = requestProvider;
  }

  // Java evaluates the arguments left to right, so the Providers are called in field order; if one
  // throws, the later ones are not called and no service is created.
  @Override
  public AccessKeysByUserRecomputeService get() {
    // Every call resolves all fifteen Providers again, including ones such as the repository and
    // AccessKeysProvider that have their own factories, so a new service receives whatever each
    // Provider returns at that moment.
    return newInstance(commonAccessKeysProvider.get(), repoProvider.get(), accessKeyCallbacksProvider.get(), projectTypeProvider.get(), objectReaderProvider.get(), referenceFactoryProvider.get(), transactionManagerProvider.get(), accessControlServiceProvider.get(), batchServicesProvider.get(), accessKeyManagerProvider.get(), eventLogProvider.get(), accessKeysProvider.get(), cmptModeProvider.get(), executorProvider.get(), requestProvider.get());
  }

  // Has the same effect as the public constructor; the argument order must match the constructor
  // exactly, because several parameters differ only by type and a swap of two same-typed Providers
  // would not be caught.
  public static AccessKeysByUserRecomputeService_Factory create(
      Provider<ICommonAccessKeysProvider> commonAccessKeysProvider,
      Provider<AccessKeysByUserRepository> repoProvider,
      Provider<IAccessKeyCallbacks> accessKeyCallbacksProvider,
      Provider<IProjectTypeProvider> projectTypeProvider,
      Provider<ObjectReader> objectReaderProvider,
      Provider<IObjectReferenceFactory> referenceFactoryProvider,
      Provider<ITransactionManager> transactionManagerProvider,
      Provider<IAccessControlService> accessControlServiceProvider,
      Provider<BatchOperationServices> batchServicesProvider,
      Provider<IAccessKeyManager> accessKeyManagerProvider,
      Provider<IRequestEventLog> eventLogProvider,
      Provider<AccessKeysProvider> accessKeysProvider,
      Provider<G5CompatibilityMode> cmptModeProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<IRuntimeRequest> requestProvider) {
    return new AccessKeysByUserRecomputeService_Factory(commonAccessKeysProvider, repoProvider, accessKeyCallbacksProvider, projectTypeProvider, objectReaderProvider, referenceFactoryProvider, transactionManagerProvider, accessControlServiceProvider, batchServicesProvider, accessKeyManagerProvider, eventLogProvider, accessKeysProvider, cmptModeProvider, executorProvider, requestProvider);
  }

  // Builds the service directly from already resolved objects, skipping the Providers, so a caller
  // can supply its own instances; the order of parameters matches the service constructor one to
  // one.
  public static AccessKeysByUserRecomputeService newInstance(
      ICommonAccessKeysProvider commonAccessKeysProvider, AccessKeysByUserRepository repo,
      IAccessKeyCallbacks accessKeyCallbacks, IProjectTypeProvider projectTypeProvider,
      ObjectReader objectReader, IObjectReferenceFactory referenceFactory,
      ITransactionManager transactionManager, IAccessControlService accessControlService,
      BatchOperationServices batchServices, IAccessKeyManager accessKeyManager,
      IRequestEventLog eventLog, AccessKeysProvider accessKeysProvider,
      G5CompatibilityMode cmptMode, ITreeSqlExecutor executor, IRuntimeRequest request) {
    return new AccessKeysByUserRecomputeService(commonAccessKeysProvider, repo, accessKeyCallbacks, projectTypeProvider, objectReader, referenceFactory, transactionManager, accessControlService, batchServices, accessKeyManager, eventLog, accessKeysProvider, cmptMode, executor, request);
  }
}
