/*
 * Dagger factory for VirtualTableModelProvider. create always returns one shared factory instance.
 * get and newInstance construct a new provider on every call, because the factory itself caches no
 * provider.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class VirtualTableModelProvider_Factory implements Factory<VirtualTableModelProvider> {
  @Override
  public VirtualTableModelProvider get() {
    return newInstance();
  }

  public static VirtualTableModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VirtualTableModelProvider newInstance() {
    return new VirtualTableModelProvider();
  }

  /**
   * The holder's class is initialized on first use, which creates the shared factory lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final VirtualTableModelProvider_Factory INSTANCE = new VirtualTableModelProvider_Factory();
  }
}
