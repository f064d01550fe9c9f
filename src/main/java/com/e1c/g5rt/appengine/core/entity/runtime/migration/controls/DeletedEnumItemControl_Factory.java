/*
 * Dagger factory for DeletedEnumItemControl. get() builds a new instance on every call, and the
 * class carries no scope, so nothing caches it.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletedEnumItemControl_Factory implements Factory<DeletedEnumItemControl> {
  @Override
  public DeletedEnumItemControl get() {
    return newInstance();
  }

  public static DeletedEnumItemControl_Factory create() {
    // Returns the one shared factory, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static DeletedEnumItemControl newInstance() {
    return new DeletedEnumItemControl();
  }

  private static final class InstanceHolder {
    private static final DeletedEnumItemControl_Factory INSTANCE = new DeletedEnumItemControl_Factory();
  }
}
