/*
 * Supplies instances of the reduced-array-type control. get and newInstance create a new control
 * on each call, while create returns one shared factory held in a nested class.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ReducedArrayAttrTypeControl_Factory implements Factory<ReducedArrayAttrTypeControl> {
  @Override
  public ReducedArrayAttrTypeControl get() {
    return newInstance();
  }

  public static ReducedArrayAttrTypeControl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReducedArrayAttrTypeControl newInstance() {
    return new ReducedArrayAttrTypeControl();
  }

  /**
   * The shared factory is created only when create first reads INSTANCE, relying on one-time class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ReducedArrayAttrTypeControl_Factory INSTANCE = new ReducedArrayAttrTypeControl_Factory();
  }
}
