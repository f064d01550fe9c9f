/*
 * Dagger factory for NavlinksStdTypesProvider. Both get and newInstance call the no-argument
 * constructor, so each call makes a new provider. create always returns one shared factory, held
 * in a nested holder class.
 */
package com.e1c.g5rt.appengine.navlinks.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class NavlinksStdTypesProvider_Factory implements Factory<NavlinksStdTypesProvider> {
  @Override
  public NavlinksStdTypesProvider get() {
    return newInstance();
  }

  public static NavlinksStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavlinksStdTypesProvider newInstance() {
    return new NavlinksStdTypesProvider();
  }

  /**
   * The holder class defers creating the factory until create first runs, and class initialization
   * runs that creation only once.
   */
  private static final class InstanceHolder {
    private static final NavlinksStdTypesProvider_Factory INSTANCE = new NavlinksStdTypesProvider_Factory();
  }
}
