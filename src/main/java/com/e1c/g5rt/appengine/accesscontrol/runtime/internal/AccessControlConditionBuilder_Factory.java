/*
 * Builds AccessControlConditionBuilder objects. get() wraps the common access keys provider and
 * the AccessControlService provider in Lazy values. It resolves the metadata provider and the
 * runtime request at once, in that order, and then calls the constructor through newInstance.
 * AccessControlService in turn receives a Lazy of this builder, so with both links lazy neither
 * object has to exist when the other is constructed. Each get() builds a new builder.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.internal;

import com.e1c.g5rt.appengine.accesscontrol.runtime.ICommonAccessKeysProvider;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessControlConditionBuilder_Factory implements Factory<AccessControlConditionBuilder> {
  private final Provider<ICommonAccessKeysProvider> commonAccessKeysProvider;

  private final Provider<AccessControlService> accessControlServiceProvider;

  private final Provider<IRtMetadataProvider> metadataProvider;

  private final Provider<IRuntimeRequest> requestProvider;

  // Stores the four providers without calling any of them.
  public AccessControlConditionBuilder_Factory(
      Provider<ICommonAccessKeysProvider> commonAccessKeysProvider,
      Provider<AccessControlService> accessControlServiceProvider,
      Provider<IRtMetadataProvider> metadataProvider, Provider<IRuntimeRequest> requestProvider) {
    this.commonAccessKeysProvider = commonAccessKeysProvider;
    this.accessControlServiceProvider = accessControlServiceProvider;
    this.metadataProvider = metadataProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public AccessControlConditionBuilder get() {
    // Neither Lazy calls its provider until the builder first asks for the value, and after that
    // the same object is returned. If metadataProvider.get() throws, requestProvider is never
    // called.
    return newInstance(DoubleCheck.lazy(commonAccessKeysProvider), DoubleCheck.lazy(accessControlServiceProvider), metadataProvider.get(), requestProvider.get());
  }

  public static AccessControlConditionBuilder_Factory create(
      Provider<ICommonAccessKeysProvider> commonAccessKeysProvider,
      Provider<AccessControlService> accessControlServiceProvider,
      Provider<IRtMetadataProvider> metadataProvider, Provider<IRuntimeRequest> requestProvider) {
    return new AccessControlConditionBuilder_Factory(commonAccessKeysProvider, accessControlServiceProvider, metadataProvider, requestProvider);
  }

  // Builds directly from already resolved values, bypassing the providers.
  public static AccessControlConditionBuilder newInstance(
      Lazy<ICommonAccessKeysProvider> commonAccessKeysProvider,
      Lazy<AccessControlService> accessControlService, IRtMetadataProvider metadataProvider,
      IRuntimeRequest request) {
    return new AccessControlConditionBuilder(commonAccessKeysProvider, accessControlService, metadataProvider, request);
  }
}
