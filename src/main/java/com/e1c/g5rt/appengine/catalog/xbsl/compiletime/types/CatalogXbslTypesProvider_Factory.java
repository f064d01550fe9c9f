/*
 * Supplies CatalogXbslTypesProvider objects to Dagger. create returns one shared factory that a
 * holder class creates on first use. get and newInstance each build a new provider through its
 * package-private constructor.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogXbslTypesProvider_Factory implements Factory<CatalogXbslTypesProvider> {
  @Override
  public CatalogXbslTypesProvider get() {
    return newInstance();
  }

  public static CatalogXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogXbslTypesProvider newInstance() {
    return new CatalogXbslTypesProvider();
  }

  /**
   * The nested holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CatalogXbslTypesProvider_Factory INSTANCE = new CatalogXbslTypesProvider_Factory();
  }
}
