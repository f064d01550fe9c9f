/*
 * Dagger-generated provider for ResourcesXbslTypesProvider. get() and newInstance() construct a
 * new types provider on each call, while create() returns one shared provider object.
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
public final class ResourcesXbslTypesProvider_Factory implements Factory<ResourcesXbslTypesProvider> {
  @Override
  public ResourcesXbslTypesProvider get() {
    return newInstance();
  }

  public static ResourcesXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourcesXbslTypesProvider newInstance() {
    return new ResourcesXbslTypesProvider();
  }

  // The holder class is initialized only on first access to INSTANCE, so the JVM creates the
  // shared provider lazily and thread-safely.
  private static final class InstanceHolder {
    private static final ResourcesXbslTypesProvider_Factory INSTANCE = new ResourcesXbslTypesProvider_Factory();
  }
}
