/*
 * Dagger factory for AccessControlInfoForCatalogItemProvider: create() always returns one shared
 * factory object, while get() and newInstance() build a new provider on each call. Keeping one
 * instance per process scope is left to the component that uses this factory, as its scope
 * metadata records.
 */
package com.e1c.g5rt.appengine.catalog.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessControlInfoForCatalogItemProvider_Factory implements Factory<AccessControlInfoForCatalogItemProvider> {
  @Override
  public AccessControlInfoForCatalogItemProvider get() {
    // No caching here: each get() call yields a fresh provider.
    return newInstance();
  }

  public static AccessControlInfoForCatalogItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessControlInfoForCatalogItemProvider newInstance() {
    return new AccessControlInfoForCatalogItemProvider();
  }

  // Holder idiom: JVM class initialization creates INSTANCE lazily and thread-safely on the first
  // create() call.
  private static final class InstanceHolder {
    private static final AccessControlInfoForCatalogItemProvider_Factory INSTANCE = new AccessControlInfoForCatalogItemProvider_Factory();
  }
}
