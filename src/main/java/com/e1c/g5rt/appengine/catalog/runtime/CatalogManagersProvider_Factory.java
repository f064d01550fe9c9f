/*
 * Dagger factory that builds CatalogManagersProvider through its no-argument constructor. get and
 * newInstance make a new provider on every call, while create always hands out one shared factory
 * held in InstanceHolder.
 */
package com.e1c.g5rt.appengine.catalog.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogManagersProvider_Factory implements Factory<CatalogManagersProvider> {
  @Override
  public CatalogManagersProvider get() {
    return newInstance();
  }

  public static CatalogManagersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogManagersProvider newInstance() {
    return new CatalogManagersProvider();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised on first use, so the shared factory is made once, on demand,
     * without explicit locking.
     */
    private static final CatalogManagersProvider_Factory INSTANCE = new CatalogManagersProvider_Factory();
  }
}
