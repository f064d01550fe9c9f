/*
 * Injection factory for BslObjectsFromModulesCtEnvironmentFactory, which has no dependencies. The
 * factory object itself is a single shared instance held in a holder class. Although
 * @ScopeMetadata names ProcessScope, get() here always constructs a new instance.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for generating dependencies of {@link
 * BslObjectsFromModulesCtEnvironmentFactory}
 *
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BslObjectsFromModulesCtEnvironmentFactory_Factory implements Factory<BslObjectsFromModulesCtEnvironmentFactory> {
  @Override
  public BslObjectsFromModulesCtEnvironmentFactory get() {
    return newInstance();
  }

  public static BslObjectsFromModulesCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BslObjectsFromModulesCtEnvironmentFactory newInstance() {
    return new BslObjectsFromModulesCtEnvironmentFactory();
  }

  // The JVM initialises this holder on the first create() call, which gives lazy, thread-safe
  // creation of the shared INSTANCE.
  private static final class InstanceHolder {
    private static final BslObjectsFromModulesCtEnvironmentFactory_Factory INSTANCE = new BslObjectsFromModulesCtEnvironmentFactory_Factory();
  }
}
