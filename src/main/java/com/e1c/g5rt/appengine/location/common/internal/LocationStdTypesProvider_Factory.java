/*
 * Dagger-style factory for LocationStdTypesProvider that keeps one factory instance and creates a
 * new provider on every get.
 */
package com.e1c.g5rt.appengine.location.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationStdTypesProvider_Factory implements Factory<LocationStdTypesProvider> {
  @Override
  public LocationStdTypesProvider get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from the lazy holder class, so it is created on first use without
   * locking.
   */
  public static LocationStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the package-private constructor, which is possible because this factory is in the same
   * package.
   */
  public static LocationStdTypesProvider newInstance() {
    return new LocationStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final LocationStdTypesProvider_Factory INSTANCE = new LocationStdTypesProvider_Factory();
  }
}
