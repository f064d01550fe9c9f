/*
 * Dagger factory for the dependency-free CatalogHandlersProvider. create hands out one shared
 * factory kept in a holder class, while get and newInstance build a new provider on every call.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogHandlersProvider_Factory implements Factory<CatalogHandlersProvider> {
  @Override
  public CatalogHandlersProvider get() {
    return newInstance();
  }

  public static CatalogHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogHandlersProvider newInstance() {
    return new CatalogHandlersProvider();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE on first access to this nested class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final CatalogHandlersProvider_Factory INSTANCE = new CatalogHandlersProvider_Factory();
  }
}
