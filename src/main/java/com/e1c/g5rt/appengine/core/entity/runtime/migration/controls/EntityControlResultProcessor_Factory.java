/*
 * Dagger factory for EntityControlResultProcessor: get() and newInstance() both call the
 * package-private constructor, so every call yields a new object, and the process scope is
 * recorded only as metadata for the component.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EntityControlResultProcessor_Factory implements Factory<EntityControlResultProcessor> {
  @Override
  public EntityControlResultProcessor get() {
    return newInstance();
  }

  public static EntityControlResultProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityControlResultProcessor newInstance() {
    return new EntityControlResultProcessor();
  }

  // This holder class defers creating the single shared factory until create() first reads it, and
  // class initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final EntityControlResultProcessor_Factory INSTANCE = new EntityControlResultProcessor_Factory();
  }
}
