/*
 * Dagger provider for LocationCtEnvironmentFactory. get and newInstance both construct a fresh
 * factory through its no-argument constructor, while create returns one shared provider instance.
 * The process scope recorded in ScopeMetadata is not applied by this class, which caches nothing
 * but its own provider.
 */
package com.e1c.g5rt.appengine.location.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class LocationCtEnvironmentFactory_Factory implements Factory<LocationCtEnvironmentFactory> {
  @Override
  public LocationCtEnvironmentFactory get() {
    return newInstance();
  }

  public static LocationCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationCtEnvironmentFactory newInstance() {
    return new LocationCtEnvironmentFactory();
  }

  /**
   * Holder idiom: INSTANCE is created when create first touches this class, and class
   * initialisation guarantees it is created once.
   */
  private static final class InstanceHolder {
    private static final LocationCtEnvironmentFactory_Factory INSTANCE = new LocationCtEnvironmentFactory_Factory();
  }
}
