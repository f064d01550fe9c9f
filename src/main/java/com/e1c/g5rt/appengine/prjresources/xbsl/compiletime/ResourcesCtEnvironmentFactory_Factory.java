/*
 * Dagger-generated provider for ResourcesCtEnvironmentFactory. get() and newInstance() construct a
 * new factory on each call, while create() returns one shared provider object.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime;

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
public final class ResourcesCtEnvironmentFactory_Factory implements Factory<ResourcesCtEnvironmentFactory> {
  @Override
  public ResourcesCtEnvironmentFactory get() {
    return newInstance();
  }

  public static ResourcesCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourcesCtEnvironmentFactory newInstance() {
    return new ResourcesCtEnvironmentFactory();
  }

  // The holder class is initialized only on first access to INSTANCE, so the JVM creates the
  // shared provider lazily and thread-safely.
  private static final class InstanceHolder {
    private static final ResourcesCtEnvironmentFactory_Factory INSTANCE = new ResourcesCtEnvironmentFactory_Factory();
  }
}
