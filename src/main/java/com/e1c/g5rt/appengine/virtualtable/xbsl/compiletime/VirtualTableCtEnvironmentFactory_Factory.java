/*
 * Dagger factory for the environment factory. create returns one shared instance, held lazily by a
 * nested holder class. get and newInstance build a new environment factory on every call, since
 * its constructor needs no dependencies.
 */
package com.e1c.g5rt.appengine.virtualtable.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class VirtualTableCtEnvironmentFactory_Factory implements Factory<VirtualTableCtEnvironmentFactory> {
  @Override
  public VirtualTableCtEnvironmentFactory get() {
    return newInstance();
  }

  public static VirtualTableCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VirtualTableCtEnvironmentFactory newInstance() {
    return new VirtualTableCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final VirtualTableCtEnvironmentFactory_Factory INSTANCE = new VirtualTableCtEnvironmentFactory_Factory();
  }
}
