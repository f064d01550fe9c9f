/*
 * Creates SettingsStorageExchangePlanContentElementCommonProvider objects for Dagger through the
 * no-argument constructor, so the factory needs no providers and one shared factory object serves
 * every caller.
 */
package com.e1c.g5rt.appengine.settingsstorage.common;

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
public final class SettingsStorageExchangePlanContentElementCommonProvider_Factory implements Factory<SettingsStorageExchangePlanContentElementCommonProvider> {
  // Delegates to newInstance, so each get returns a new object; reuse under process scope is left
  // to the component that wraps this factory.
  @Override
  public SettingsStorageExchangePlanContentElementCommonProvider get() {
    return newInstance();
  }

  public static SettingsStorageExchangePlanContentElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStorageExchangePlanContentElementCommonProvider newInstance(
      ) {
    return new SettingsStorageExchangePlanContentElementCommonProvider();
  }

  // The holder delays building the single factory until create first touches it, and JVM class
  // initialization makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final SettingsStorageExchangePlanContentElementCommonProvider_Factory INSTANCE = new SettingsStorageExchangePlanContentElementCommonProvider_Factory();
  }
}
