/*
 * Dagger factory for CatalogTypesFactory: create returns one shared factory held lazily in
 * InstanceHolder, while get and newInstance build a new CatalogTypesFactory on each call.
 */
package com.e1c.g5rt.appengine.catalog.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogTypesFactory_Factory implements Factory<CatalogTypesFactory> {
  @Override
  public CatalogTypesFactory get() {
    return newInstance();
  }

  public static CatalogTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogTypesFactory newInstance() {
    return new CatalogTypesFactory();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, which creates the shared factory
   * once.
   */
  private static final class InstanceHolder {
    private static final CatalogTypesFactory_Factory INSTANCE = new CatalogTypesFactory_Factory();
  }
}
