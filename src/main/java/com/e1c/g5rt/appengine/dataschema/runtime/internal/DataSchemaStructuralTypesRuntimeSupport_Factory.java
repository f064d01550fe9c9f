/*
 * Creates DataSchemaStructuralTypesRuntimeSupport for Dagger. The support has no dependencies, so
 * create() hands out one shared factory object held in InstanceHolder, while each get() or
 * newInstance call still builds a new support.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DataSchemaStructuralTypesRuntimeSupport_Factory implements Factory<DataSchemaStructuralTypesRuntimeSupport> {
  @Override
  public DataSchemaStructuralTypesRuntimeSupport get() {
    return newInstance();
  }

  public static DataSchemaStructuralTypesRuntimeSupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataSchemaStructuralTypesRuntimeSupport newInstance() {
    return new DataSchemaStructuralTypesRuntimeSupport();
  }

  // The holder class delays creating the factory until create() first touches it. JVM class
  // initialization makes that creation run once, even when several threads call create() at the
  // same time.
  private static final class InstanceHolder {
    private static final DataSchemaStructuralTypesRuntimeSupport_Factory INSTANCE = new DataSchemaStructuralTypesRuntimeSupport_Factory();
  }
}
