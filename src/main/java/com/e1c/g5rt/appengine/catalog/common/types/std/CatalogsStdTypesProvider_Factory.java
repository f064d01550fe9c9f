/*
 * Dagger factory for the catalogs standard types provider. One shared factory object, held in a
 * lazily initialised holder class, creates a new provider on each get call.
 */
package com.e1c.g5rt.appengine.catalog.common.types.std;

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
public final class CatalogsStdTypesProvider_Factory implements Factory<CatalogsStdTypesProvider> {
  // Each call constructs a new provider through newInstance, with no caching in this factory.
  @Override
  public CatalogsStdTypesProvider get() {
    return newInstance();
  }

  // Returns the same factory every time, because the provider needs no dependencies.
  public static CatalogsStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogsStdTypesProvider newInstance() {
    return new CatalogsStdTypesProvider();
  }

  // The holder class is first initialised when create first reads it, and JVM class initialisation
  // makes that one-time setup thread-safe.
  private static final class InstanceHolder {
    private static final CatalogsStdTypesProvider_Factory INSTANCE = new CatalogsStdTypesProvider_Factory();
  }
}
