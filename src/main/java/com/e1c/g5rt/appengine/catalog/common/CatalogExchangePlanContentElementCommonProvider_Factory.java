/*
 * Dagger factory for the catalog exchange-plan content provider: create() returns a lazily created
 * shared factory, and get() delegates to newInstance(), which needs no dependencies.
 */
package com.e1c.g5rt.appengine.catalog.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CatalogExchangePlanContentElementCommonProvider_Factory implements Factory<CatalogExchangePlanContentElementCommonProvider> {
  @Override
  public CatalogExchangePlanContentElementCommonProvider get() {
    return newInstance();
  }

  public static CatalogExchangePlanContentElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogExchangePlanContentElementCommonProvider newInstance() {
    // Each call builds a fresh object; the one-per-process instance the ProcessScope names is kept
    // by the component, not by this factory.
    return new CatalogExchangePlanContentElementCommonProvider();
  }

  private static final class InstanceHolder {
    private static final CatalogExchangePlanContentElementCommonProvider_Factory INSTANCE = new CatalogExchangePlanContentElementCommonProvider_Factory();
  }
}
