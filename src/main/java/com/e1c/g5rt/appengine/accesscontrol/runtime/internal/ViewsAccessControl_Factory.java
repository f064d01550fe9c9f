/*
 * Builds ViewsAccessControl instances from six providers, all stored by the constructor and only
 * resolved inside get(). Five dependencies, including the current runtime request and the metadata
 * and entity type providers, are fetched eagerly on each call. The access control service alone is
 * handed over as a Lazy handle and resolved on first use. The static create and newInstance
 * methods give the same two entry points as the other factories: wrap providers, or build directly
 * from resolved values.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.entity.common.IViewEntityTypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewsAccessControl_Factory implements Factory<ViewsAccessControl> {
  // Unlike the other five, this provider is never called in get(); it is wrapped by
  // DoubleCheck.lazy, so the service is only obtained if the view access control actually uses it.
  private final Provider<AccessControlService> accessControlServiceProvider;

  private final Provider<IAccessControlInfoProvider> privilegeSetProvider;

  private final Provider<AccessControlConditionBuilder> accessControlConditionBuilderProvider;

  private final Provider<IRtMetadataProvider> rtMetadataProvider;

  private final Provider<IViewEntityTypeProvider> entityTypeProvider;

  // Resolved on each get(), so the built object holds the request that the provider returns at
  // that moment.
  private final Provider<IRuntimeRequest> requestProvider;

  public ViewsAccessControl_Factory(
      Provider<AccessControlService> accessControlServiceProvider,
      Provider<IAccessControlInfoProvider> privilegeSetProvider,
      Provider<AccessControlConditionBuilder> accessControlConditionBuilderProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IViewEntityTypeProvider> entityTypeProvider,
      Provider<IRuntimeRequest> requestProvider) {
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.privilegeSetProvider = privilegeSetProvider;
    this.accessControlConditionBuilderProvider = accessControlConditionBuilderProvider;
    this.rtMetadataProvider = rtMetadataProvider;
    this.entityTypeProvider = entityTypeProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public ViewsAccessControl get() {
    // Arguments are evaluated left to right: the Lazy wrapper is created first and costs nothing,
    // then the five eager providers are called in order. A provider failure stops construction
    // before the constructor runs.
    return newInstance(
        DoubleCheck.lazy(accessControlServiceProvider),
        privilegeSetProvider.get(),
        accessControlConditionBuilderProvider.get(),
        rtMetadataProvider.get(),
        entityTypeProvider.get(),
        requestProvider.get());
  }

  // Only captures the providers; no dependency is touched until get() is called on the returned
  // factory.
  public static ViewsAccessControl_Factory create(
      Provider<AccessControlService> accessControlServiceProvider,
      Provider<IAccessControlInfoProvider> privilegeSetProvider,
      Provider<AccessControlConditionBuilder> accessControlConditionBuilderProvider,
      Provider<IRtMetadataProvider> rtMetadataProvider,
      Provider<IViewEntityTypeProvider> entityTypeProvider,
      Provider<IRuntimeRequest> requestProvider) {
    return new ViewsAccessControl_Factory(accessControlServiceProvider, privilegeSetProvider, accessControlConditionBuilderProvider, rtMetadataProvider, entityTypeProvider, requestProvider);
  }

  // The parameter order here must match the ViewsAccessControl constructor, since the arguments
  // are passed straight through.
  public static ViewsAccessControl newInstance(Lazy<AccessControlService> accessControlService,
      IAccessControlInfoProvider privilegeSetProvider,
      AccessControlConditionBuilder accessControlConditionBuilder,
      IRtMetadataProvider rtMetadataProvider, IViewEntityTypeProvider entityTypeProvider,
      IRuntimeRequest request) {
    return new ViewsAccessControl(accessControlService, privilegeSetProvider, accessControlConditionBuilder, rtMetadataProvider, entityTypeProvider, request);
  }
}
