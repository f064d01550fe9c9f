/*
 * Dagger factory for GeofenceStdTypesProvider. create() returns one shared factory kept in a
 * holder class that loads on first use. get() builds a new provider on every call, so the process
 * scope comes from the component that uses this factory.
 */
package com.e1c.g5rt.appengine.geofence.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GeofenceStdTypesProvider_Factory implements Factory<GeofenceStdTypesProvider> {
  @Override
  public GeofenceStdTypesProvider get() {
    return newInstance();
  }

  public static GeofenceStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeofenceStdTypesProvider newInstance() {
    return new GeofenceStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final GeofenceStdTypesProvider_Factory INSTANCE = new GeofenceStdTypesProvider_Factory();
  }
}
