/*
 * Dagger-generated factory for BslCoreCtEnvironmentFactory. The class has no dependencies, so one
 * shared factory object, created lazily in a holder class, serves all callers, while each get
 * builds a new target object.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BslCoreCtEnvironmentFactory_Factory implements Factory<BslCoreCtEnvironmentFactory> {
  @Override
  public BslCoreCtEnvironmentFactory get() {
    return newInstance();
  }

  public static BslCoreCtEnvironmentFactory_Factory create() {
    // The holder class is loaded on first access, which creates the single factory instance then
    // and makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static BslCoreCtEnvironmentFactory newInstance() {
    return new BslCoreCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final BslCoreCtEnvironmentFactory_Factory INSTANCE = new BslCoreCtEnvironmentFactory_Factory();
  }
}
