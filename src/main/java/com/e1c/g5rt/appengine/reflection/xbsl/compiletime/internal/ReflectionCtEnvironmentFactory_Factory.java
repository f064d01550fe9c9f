/*
 * Dagger factory for the compile-time reflection environment factory. A single shared factory
 * object is handed out, and it builds a new environment factory on each request.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime.internal;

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
public final class ReflectionCtEnvironmentFactory_Factory implements Factory<ReflectionCtEnvironmentFactory> {
  @Override
  public ReflectionCtEnvironmentFactory get() {
    return newInstance();
  }

  // The holder class is first loaded on this call, so the shared instance is created lazily and
  // only once.
  public static ReflectionCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReflectionCtEnvironmentFactory newInstance() {
    return new ReflectionCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final ReflectionCtEnvironmentFactory_Factory INSTANCE = new ReflectionCtEnvironmentFactory_Factory();
  }
}
