/*
 * Supplies EntityContractTypesFactory through Dagger's Factory interface. create returns one
 * shared provider held in a lazily loaded holder class, while get and newInstance build a new
 * factory on each call.
 */
package com.e1c.g5rt.appengine.core.contracts.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityContractTypesFactory_Factory implements Factory<EntityContractTypesFactory> {
  @Override
  public EntityContractTypesFactory get() {
    return newInstance();
  }

  public static EntityContractTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityContractTypesFactory newInstance() {
    return new EntityContractTypesFactory();
  }

  private static final class InstanceHolder {
    private static final EntityContractTypesFactory_Factory INSTANCE = new EntityContractTypesFactory_Factory();
  }
}
