/*
 * Dagger-generated factory for LocalizedStringsTypesFactory. get() and newInstance() build a new
 * instance on each call through the package-private constructor. create() returns one shared
 * factory object held in a holder class.
 */
package com.e1c.g5rt.appengine.localization.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizedStringsTypesFactory_Factory implements Factory<LocalizedStringsTypesFactory> {
  @Override
  public LocalizedStringsTypesFactory get() {
    return newInstance();
  }

  public static LocalizedStringsTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizedStringsTypesFactory newInstance() {
    return new LocalizedStringsTypesFactory();
  }

  /**
   * The JVM initializes INSTANCE on the first create() call, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final LocalizedStringsTypesFactory_Factory INSTANCE = new LocalizedStringsTypesFactory_Factory();
  }
}
