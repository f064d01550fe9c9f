/*
 * Dagger factory for the catalog data-schema provider: create() returns one shared factory, and
 * get() calls newInstance(), which invokes the no-argument constructor.
 */
package com.e1c.g5rt.appengine.catalog.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogDataSchemaElementCommonProvider_Factory implements Factory<CatalogDataSchemaElementCommonProvider> {
  @Override
  public CatalogDataSchemaElementCommonProvider get() {
    return newInstance();
  }

  public static CatalogDataSchemaElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogDataSchemaElementCommonProvider newInstance() {
    return new CatalogDataSchemaElementCommonProvider();
  }

  private static final class InstanceHolder {
    private static final CatalogDataSchemaElementCommonProvider_Factory INSTANCE = new CatalogDataSchemaElementCommonProvider_Factory();
  }
}
