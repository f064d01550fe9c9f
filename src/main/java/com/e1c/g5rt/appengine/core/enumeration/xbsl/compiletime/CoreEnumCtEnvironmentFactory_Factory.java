/*
 * Dagger-generated provider for CoreEnumCtEnvironmentFactory. create always returns one shared
 * provider, while each get call builds a new instance through newInstance, so this class itself
 * applies no scoping.
 */
package com.e1c.g5rt.appengine.core.enumeration.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CoreEnumCtEnvironmentFactory_Factory implements Factory<CoreEnumCtEnvironmentFactory> {
  @Override
  public CoreEnumCtEnvironmentFactory get() {
    return newInstance();
  }

  public static CoreEnumCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreEnumCtEnvironmentFactory newInstance() {
    return new CoreEnumCtEnvironmentFactory();
  }

  /**
   * The JVM initialises this holder class only when create first reads INSTANCE, which makes the
   * singleton both lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoreEnumCtEnvironmentFactory_Factory INSTANCE = new CoreEnumCtEnvironmentFactory_Factory();
  }
}
