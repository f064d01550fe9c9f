/*
 * Dagger factory for NavlinksCtEnvironmentFactory, in which get and newInstance both construct a
 * new factory and create hands out one shared instance of this factory class.
 */
package com.e1c.g5rt.appengine.navlinks.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class NavlinksCtEnvironmentFactory_Factory implements Factory<NavlinksCtEnvironmentFactory> {
  @Override
  public NavlinksCtEnvironmentFactory get() {
    // Creates a fresh object on every call; sharing one per process comes from the scope recorded
    // in @ScopeMetadata, not from this method.
    return newInstance();
  }

  public static NavlinksCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavlinksCtEnvironmentFactory newInstance() {
    return new NavlinksCtEnvironmentFactory();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, because the nested class is loaded
   * only when it is first referenced.
   */
  private static final class InstanceHolder {
    private static final NavlinksCtEnvironmentFactory_Factory INSTANCE = new NavlinksCtEnvironmentFactory_Factory();
  }
}
