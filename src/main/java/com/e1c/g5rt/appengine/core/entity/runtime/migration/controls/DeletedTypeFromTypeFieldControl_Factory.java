package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() never caches; keeping one instance per process scope relies on the caller wrapping this
 * factory. create() always returns the single shared factory instance.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletedTypeFromTypeFieldControl_Factory implements Factory<DeletedTypeFromTypeFieldControl> {
  @Override
  public DeletedTypeFromTypeFieldControl get() {
    return newInstance();
  }

  public static DeletedTypeFromTypeFieldControl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeletedTypeFromTypeFieldControl newInstance() {
    return new DeletedTypeFromTypeFieldControl();
  }

  private static final class InstanceHolder {
    private static final DeletedTypeFromTypeFieldControl_Factory INSTANCE = new DeletedTypeFromTypeFieldControl_Factory();
  }
}
