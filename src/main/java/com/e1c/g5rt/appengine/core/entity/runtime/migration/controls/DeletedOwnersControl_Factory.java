/*
 * Dagger factory for DeletedOwnersControl. get() always constructs a new instance, and the
 * ProcessScope recorded in the scope metadata is left to the component that uses this factory.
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
    "rawtypes"
})
public final class DeletedOwnersControl_Factory implements Factory<DeletedOwnersControl> {
  @Override
  public DeletedOwnersControl get() {
    return newInstance();
  }

  public static DeletedOwnersControl_Factory create() {
    // Returns a single shared factory from the holder class, created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static DeletedOwnersControl newInstance() {
    return new DeletedOwnersControl();
  }

  private static final class InstanceHolder {
    private static final DeletedOwnersControl_Factory INSTANCE = new DeletedOwnersControl_Factory();
  }
}
