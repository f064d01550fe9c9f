/*
 * Dagger Factory for GeofenceCtEnvironmentFactory. create() returns one shared, stateless factory,
 * and get() builds a new instance on every call. Keeping the ProcessScope single instance is left
 * to the component, as @ScopeMetadata records.
 */
package com.e1c.g5rt.appengine.geofence.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GeofenceCtEnvironmentFactory_Factory implements Factory<GeofenceCtEnvironmentFactory> {
  @Override
  public GeofenceCtEnvironmentFactory get() {
    return newInstance();
  }

  public static GeofenceCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeofenceCtEnvironmentFactory newInstance() {
    return new GeofenceCtEnvironmentFactory();
  }

  // The holder class delays building INSTANCE until create() first touches it, relying on JVM
  // class initialization for lazy, one-time setup.
  private static final class InstanceHolder {
    private static final GeofenceCtEnvironmentFactory_Factory INSTANCE = new GeofenceCtEnvironmentFactory_Factory();
  }
}
