/*
 * Lets the injector create AccessKeysClassTypesFactory through its package-private constructor.
 * get returns a new instance on each call, while create returns the single factory kept in
 * InstanceHolder.
 */
package com.e1c.g5rt.appengine.accesskeys.common.internal;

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
public final class AccessKeysClassTypesFactory_Factory implements Factory<AccessKeysClassTypesFactory> {
  @Override
  public AccessKeysClassTypesFactory get() {
    return newInstance();
  }

  public static AccessKeysClassTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the @Inject constructor directly, because it takes no dependencies.
  public static AccessKeysClassTypesFactory newInstance() {
    return new AccessKeysClassTypesFactory();
  }

  private static final class InstanceHolder {
    private static final AccessKeysClassTypesFactory_Factory INSTANCE = new AccessKeysClassTypesFactory_Factory();
  }
}
