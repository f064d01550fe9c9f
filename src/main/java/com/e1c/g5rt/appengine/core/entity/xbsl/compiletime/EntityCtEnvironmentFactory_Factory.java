/*
 * Dagger factory for the environment-part factory. get() and newInstance() each construct a new
 * object, while create() returns one shared factory instance.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EntityCtEnvironmentFactory_Factory implements Factory<EntityCtEnvironmentFactory> {
  @Override
  public EntityCtEnvironmentFactory get() {
    return newInstance();
  }

  public static EntityCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityCtEnvironmentFactory newInstance() {
    return new EntityCtEnvironmentFactory();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and the
   * JVM runs that initialization only once.
   */
  private static final class InstanceHolder {
    private static final EntityCtEnvironmentFactory_Factory INSTANCE = new EntityCtEnvironmentFactory_Factory();
  }
}
