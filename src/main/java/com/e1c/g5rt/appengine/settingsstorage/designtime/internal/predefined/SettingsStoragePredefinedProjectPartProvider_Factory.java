/*
 * Dagger-generated factory for the predefined project part provider. Because that provider's
 * injected constructor takes no arguments, the factory holds no providers, and create() hands out
 * one shared stateless instance.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined;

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
public final class SettingsStoragePredefinedProjectPartProvider_Factory implements Factory<SettingsStoragePredefinedProjectPartProvider> {
  @Override
  public SettingsStoragePredefinedProjectPartProvider get() {
    // Nothing is cached here, so each call returns a new provider object from newInstance().
    return newInstance();
  }

  public static SettingsStoragePredefinedProjectPartProvider_Factory create() {
    // Every call returns the same holder instance instead of allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStoragePredefinedProjectPartProvider newInstance() {
    return new SettingsStoragePredefinedProjectPartProvider();
  }

  // INSTANCE is built by JVM class initialization the first time create() touches this holder.
  private static final class InstanceHolder {
    private static final SettingsStoragePredefinedProjectPartProvider_Factory INSTANCE = new SettingsStoragePredefinedProjectPartProvider_Factory();
  }
}
