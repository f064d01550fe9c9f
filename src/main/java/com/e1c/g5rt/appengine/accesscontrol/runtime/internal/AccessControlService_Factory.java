/*
 * Builds AccessControlService objects from fifteen dependencies. create stores the fifteen
 * providers. get() resolves thirteen of them immediately, from left to right, and passes the views
 * access control and the condition builder as Lazy wrappers. newInstance forwards all fifteen
 * arguments to the constructor in the same order. AccessControlConditionBuilder_Factory itself
 * takes a Lazy of this service, so with both links lazy, building either object does not require
 * building the other first. Each get() call produces a new service.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.execution.ITreeSqlExecutor;
import com.e1c.g5.treesql.lang.execution.IAccessControl;
import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IG5ValuePresentationService;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * RequestScope is recorded as metadata only; get() itself never caches the service.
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
public final class AccessControlService_Factory implements Factory<AccessControlService> {
  private final Provider<ICommonAccessKeysProvider> commonAccessKeysProvider;

  // Supplies AccessKeysProvider, a separate dependency from the ICommonAccessKeysProvider above;
  // both are resolved eagerly.
  private final Provider<AccessKeysProvider> accessKeysProvider;

  private final Provider<AccessDescriptorsProvider> accessDescriptorsProvider;

  private final Provider<IRtMetadataProvider> rtMetadataProvider;

  // Supplies IAccessControlInfoProvider, which reaches the constructor as the privilegeSetProvider
  // argument.
  private final Provider<IAccessControlInfoProvider> privilegeSetProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  private final Provider<IRequestEventLog> eventLogProvider;

  // Supplies the IAccessControl from the treesql execution package. It reaches the service only as
  // a Lazy, so it is resolved on first use.
  private final Provider<IAccessControl> viewsAccessControlProvider;

  // Reaches the service as a Lazy, so AccessControlConditionBuilder, which itself holds a Lazy of
  // this service, can be built without this service existing yet.
  private final Provider<AccessControlConditionBuilder> accessControlConditionBuilderProvider;

  private final Provider<ITreeSqlExecutor> executorProvider;

  private final Provider<ISystemContextsService> contextsServiceProvider;

  // Supplies DescriptorComputationStrategies, resolved eagerly like most dependencies here.
  private final Provider<DescriptorComputationStrategies> computationStrategiesProvider;

  private final Provider<IG5ValuePresentationService> presentationServiceProvider;

  private final Provider<IDescendantTypeResolver> descendantTypeResolverProvider;

  private final Provider<IViewProvider> viewProvider;

  // Assigns every provider to its field and calls none of them.
  public AccessControlService_Factory(Provider<ICommonAccessKeysProvider> commonAccessKeysProvider,
      Provider<AccessKeysProvider> accessKeysProvider,
      Provider<AccessDescriptorsProvider> accessDescriptorsProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IAccessControlInfoProvider> privilegeSetProvider,
      Provider<IRuntimeRequest> requestProvider, Provider<IRequestEventLog> eventLogProvider,
      Provider<IAccessControl> viewsAccessControlProvider,
      Provider<AccessControlConditionBuilder> accessControlConditionBuilderProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<DescriptorComputationStrategies> computationStrategiesProvider,
      Provider<IG5ValuePresentationService> presentationServiceProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<IViewProvider> viewProvider) {
    this.commonAccessKeysProvider = commonAccessKeysProvider;
    this.accessKeysProvider = accessKeysProvider;
    this.accessDescriptorsProvider = accessDescriptorsProvider;
    this.rtMetadataProvider = rtMetadataProvider;
    this.privilegeSetProvider = privilegeSetProvider;
    this.requestProvider = requestProvider;
    this.eventLogProvider = eventLogProvider;
    this.viewsAccessControlProvider = viewsAccessControlProvider;
    this.accessControlConditionBuilderProvider = accessControlConditionBuilderProvider;
    this.executorProvider = executorProvider;
    this.contextsServiceProvider = contextsServiceProvider;
    this.computationStrategiesProvider = computationStrategiesProvider;
    this.presentationServiceProvider = presentationServiceProvider;
    this.descendantTypeResolverProvider = descendantTypeResolverProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AccessControlService get() {
    // Java evaluates these arguments left to right: commonAccessKeysProvider.get() runs first and
    // viewProvider.get() last. The two DoubleCheck.lazy calls in the middle only wrap their
    // providers. Each Lazy calls its provider at most once, on the service's first get(), and then
    // returns the same object. If, say, executorProvider.get() throws, the seven providers before
    // it have already been called, the five after it never are, and no service is created.
    return newInstance(commonAccessKeysProvider.get(), accessKeysProvider.get(), accessDescriptorsProvider.get(), rtMetadataProvider.get(), privilegeSetProvider.get(), requestProvider.get(), eventLogProvider.get(), DoubleCheck.lazy(viewsAccessControlProvider), DoubleCheck.lazy(accessControlConditionBuilderProvider), executorProvider.get(), contextsServiceProvider.get(), computationStrategiesProvider.get(), presentationServiceProvider.get(), descendantTypeResolverProvider.get(), viewProvider.get());
  }

  // Wraps the fifteen providers in a new factory, keeping the same positional order as the
  // constructor.
  public static AccessControlService_Factory create(
      Provider<ICommonAccessKeysProvider> commonAccessKeysProvider,
      Provider<AccessKeysProvider> accessKeysProvider,
      Provider<AccessDescriptorsProvider> accessDescriptorsProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IAccessControlInfoProvider> privilegeSetProvider,
      Provider<IRuntimeRequest> requestProvider, Provider<IRequestEventLog> eventLogProvider,
      Provider<IAccessControl> viewsAccessControlProvider,
      Provider<AccessControlConditionBuilder> accessControlConditionBuilderProvider,
      Provider<ITreeSqlExecutor> executorProvider,
      Provider<ISystemContextsService> contextsServiceProvider,
      Provider<DescriptorComputationStrategies> computationStrategiesProvider,
      Provider<IG5ValuePresentationService> presentationServiceProvider,
      Provider<IDescendantTypeResolver> descendantTypeResolverProvider,
      Provider<IViewProvider> viewProvider) {
    return new AccessControlService_Factory(commonAccessKeysProvider, accessKeysProvider, accessDescriptorsProvider, rtMetadataProvider, privilegeSetProvider, requestProvider, eventLogProvider, viewsAccessControlProvider, accessControlConditionBuilderProvider, executorProvider, contextsServiceProvider, computationStrategiesProvider, presentationServiceProvider, descendantTypeResolverProvider, viewProvider);
  }

  // Takes already resolved values, with the same two Lazy parameters, and builds the service
  // without any provider.
  public static AccessControlService newInstance(
      ICommonAccessKeysProvider commonAccessKeysProvider, AccessKeysProvider accessKeysProvider,
      AccessDescriptorsProvider accessDescriptorsProvider, IRtMetadataProvider rtMetadataProvider,
      IAccessControlInfoProvider privilegeSetProvider, IRuntimeRequest request,
      IRequestEventLog eventLog, Lazy<IAccessControl> viewsAccessControl,
      Lazy<AccessControlConditionBuilder> accessControlConditionBuilder, ITreeSqlExecutor executor,
      ISystemContextsService contextsService,
      DescriptorComputationStrategies computationStrategies,
      IG5ValuePresentationService presentationService,
      IDescendantTypeResolver descendantTypeResolver, IViewProvider viewProvider) {
    return new AccessControlService(commonAccessKeysProvider, accessKeysProvider, accessDescriptorsProvider, rtMetadataProvider, privilegeSetProvider, request, eventLog, viewsAccessControl, accessControlConditionBuilder, executor, contextsService, computationStrategies, presentationService, descendantTypeResolver, viewProvider);
  }
}
