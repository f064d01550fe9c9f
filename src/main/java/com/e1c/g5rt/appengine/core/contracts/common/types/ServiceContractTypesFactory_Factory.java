/*
 * Supplies ServiceContractTypesFactory through Dagger's Factory interface. create hands out one
 * shared provider from a lazily loaded holder, and each get call builds a new factory.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceContractTypesFactory_Factory implements Factory<ServiceContractTypesFactory> {
  @Override
  public ServiceContractTypesFactory get() {
    return newInstance();
  }

  public static ServiceContractTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceContractTypesFactory newInstance() {
    return new ServiceContractTypesFactory();
  }

  private static final class InstanceHolder {
    /**
     * Loaded on the first call to create, so the shared provider is built once and on demand.
     */
    private static final ServiceContractTypesFactory_Factory INSTANCE = new ServiceContractTypesFactory_Factory();
  }
}
