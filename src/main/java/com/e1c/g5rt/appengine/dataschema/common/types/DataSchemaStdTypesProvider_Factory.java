/*
 * Dagger Factory for DataSchemaStdTypesProvider. create() hands out one shared factory kept in a
 * holder class, while get() and newInstance() build a new provider on every call. Keeping one
 * provider per process is left to the ProcessScope recorded in the scope metadata.
 */
package com.e1c.g5rt.appengine.dataschema.common.types;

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
public final class DataSchemaStdTypesProvider_Factory implements Factory<DataSchemaStdTypesProvider> {
  @Override
  public DataSchemaStdTypesProvider get() {
    return newInstance();
  }

  public static DataSchemaStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataSchemaStdTypesProvider newInstance() {
    return new DataSchemaStdTypesProvider();
  }

  // The JVM initialises INSTANCE on first access to the holder, without explicit locking.
  private static final class InstanceHolder {
    private static final DataSchemaStdTypesProvider_Factory INSTANCE = new DataSchemaStdTypesProvider_Factory();
  }
}
