/*
 * Factory that Dagger components use to obtain EntityLockingStdTypesProvider: create() hands out
 * one shared factory object, and get() delegates to newInstance(), which calls the no-argument
 * constructor. The ScopeMetadata annotation records the process scope.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EntityLockingStdTypesProvider_Factory implements Factory<EntityLockingStdTypesProvider> {
  @Override
  public EntityLockingStdTypesProvider get() {
    return newInstance();
  }

  public static EntityLockingStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityLockingStdTypesProvider newInstance() {
    return new EntityLockingStdTypesProvider();
  }

  /**
   * Holder class idiom: the JVM builds INSTANCE lazily and once, during class initialization
   * triggered by the first call to create().
   */
  private static final class InstanceHolder {
    private static final EntityLockingStdTypesProvider_Factory INSTANCE = new EntityLockingStdTypesProvider_Factory();
  }
}
