/*
 * Dagger factory for AutoCommandTypesFactory. create hands out one shared factory object, while
 * get and newInstance construct a fresh AutoCommandTypesFactory on every call because the class
 * carries no scope.
 */
package com.e1c.g5rt.appengine.ui.entity.common.internal;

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
public final class AutoCommandTypesFactory_Factory implements Factory<AutoCommandTypesFactory> {
  @Override
  public AutoCommandTypesFactory get() {
    return newInstance();
  }

  public static AutoCommandTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AutoCommandTypesFactory newInstance() {
    return new AutoCommandTypesFactory();
  }

  // The holder class delays building the shared factory until create first touches it, and JVM
  // class initialization runs that only once.
  private static final class InstanceHolder {
    private static final AutoCommandTypesFactory_Factory INSTANCE = new AutoCommandTypesFactory_Factory();
  }
}
