/*
 * Dagger provider for UserStructureTypesFactory. create returns one shared provider, while get and
 * newInstance make a new factory on each call.
 */
package com.e1c.g5rt.appengine.structure.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserStructureTypesFactory_Factory implements Factory<UserStructureTypesFactory> {
  @Override
  public UserStructureTypesFactory get() {
    return newInstance();
  }

  public static UserStructureTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserStructureTypesFactory newInstance() {
    return new UserStructureTypesFactory();
  }

  /**
   * The single instance is built when this class is first initialized, on the first create call.
   */
  private static final class InstanceHolder {
      private static final UserStructureTypesFactory_Factory INSTANCE =  new UserStructureTypesFactory_Factory();
  }
}
