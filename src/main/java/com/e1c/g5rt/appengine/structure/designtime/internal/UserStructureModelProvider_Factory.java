/*
 * Hands out UserStructureModelProvider instances to the Dagger injector through one shared factory
 * object that holds no state.
 */
package com.e1c.g5rt.appengine.structure.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The process scope is recorded here only as metadata; this class does not enforce it, so keeping
 * one provider for each process is left to the component that uses the factory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStructureModelProvider_Factory implements Factory<UserStructureModelProvider> {
  @Override
  public UserStructureModelProvider get() {
    // There is no caching here: every call returns a new provider.
    return newInstance();
  }

  public static UserStructureModelProvider_Factory create() {
    // Every call returns the same factory object, which is safe to share because it holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static UserStructureModelProvider newInstance() {
    // Calls the package-private constructor, which is why this class sits in the provider's own
    // package.
    return new UserStructureModelProvider();
  }

  // The holder defers creating the single factory until create() is first called, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final UserStructureModelProvider_Factory INSTANCE = new UserStructureModelProvider_Factory();
  }
}
