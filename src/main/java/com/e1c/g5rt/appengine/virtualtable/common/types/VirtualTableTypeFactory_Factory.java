/*
 * A Dagger Factory for VirtualTableTypeFactory: create() returns one shared factory instance,
 * while get() and newInstance() build a new VirtualTableTypeFactory on every call.
 */
package com.e1c.g5rt.appengine.virtualtable.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualTableTypeFactory_Factory implements Factory<VirtualTableTypeFactory> {
  @Override
  public VirtualTableTypeFactory get() {
    return newInstance();
  }

  public static VirtualTableTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VirtualTableTypeFactory newInstance() {
    return new VirtualTableTypeFactory();
  }

  /**
   * The nested holder class is initialised only when create() first reads INSTANCE, which creates
   * the shared factory lazily and once.
   */
  private static final class InstanceHolder {
    private static final VirtualTableTypeFactory_Factory INSTANCE = new VirtualTableTypeFactory_Factory();
  }
}
