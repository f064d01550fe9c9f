/*
 * Dagger factory for DecreasedMinOrMaxValueRangeControlResultProcessor, which has no dependencies.
 * create returns one shared factory kept in a lazily initialized holder class, and get delegates
 * to newInstance, so each call builds a new processor. ProcessScope is recorded only as metadata
 * here and is applied by the component.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DecreasedMinOrMaxValueRangeControlResultProcessor_Factory implements Factory<DecreasedMinOrMaxValueRangeControlResultProcessor> {
  @Override
  public DecreasedMinOrMaxValueRangeControlResultProcessor get() {
    return newInstance();
  }

  public static DecreasedMinOrMaxValueRangeControlResultProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecreasedMinOrMaxValueRangeControlResultProcessor newInstance() {
    return new DecreasedMinOrMaxValueRangeControlResultProcessor();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first call to create, so the shared factory is built
     * once and only when needed.
     */
    private static final DecreasedMinOrMaxValueRangeControlResultProcessor_Factory INSTANCE = new DecreasedMinOrMaxValueRangeControlResultProcessor_Factory();
  }
}
