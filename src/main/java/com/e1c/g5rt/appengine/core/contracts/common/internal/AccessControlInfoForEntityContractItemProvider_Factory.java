/*
 * Dagger factory for the entity-contract access-control provider. It takes no dependencies, so one
 * shared factory instance serves every create() call, and each get() builds a fresh provider.
 */
package com.e1c.g5rt.appengine.core.contracts.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessControlInfoForEntityContractItemProvider_Factory implements Factory<AccessControlInfoForEntityContractItemProvider> {
  @Override
  public AccessControlInfoForEntityContractItemProvider get() {
    return newInstance();
  }

  public static AccessControlInfoForEntityContractItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessControlInfoForEntityContractItemProvider newInstance() {
    return new AccessControlInfoForEntityContractItemProvider();
  }

  // The holder class defers building the shared factory until create() first touches it, and JVM
  // class initialisation makes that one-time setup thread-safe.
  private static final class InstanceHolder {
    private static final AccessControlInfoForEntityContractItemProvider_Factory INSTANCE = new AccessControlInfoForEntityContractItemProvider_Factory();
  }
}
