/*
 * Dagger provider for UserStorableStructureTypesFactory. create returns one shared provider, while
 * get and newInstance build a new factory on every call, since no scope is declared.
 */
package com.e1c.g5rt.appengine.structure.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserStorableStructureTypesFactory_Factory
    implements Factory<UserStorableStructureTypesFactory> {
  @Override
  public UserStorableStructureTypesFactory get() {
    return newInstance();
  }

  public static UserStorableStructureTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserStorableStructureTypesFactory newInstance() {
    return new UserStorableStructureTypesFactory();
  }

  /**
   * This class is initialized only on the first create call, and class initialization makes the
   * single instance thread-safe.
   */
  private static final class InstanceHolder {
      private static final UserStorableStructureTypesFactory_Factory INSTANCE =  new UserStorableStructureTypesFactory_Factory();
  }
}
