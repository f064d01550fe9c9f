/*
 * Dagger provider for the types factory. get builds a new factory on every call through
 * newInstance, while create always returns the one shared provider.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsStorageTypesFactory_Factory implements Factory<SettingsStorageTypesFactory> {
  @Override
  public SettingsStorageTypesFactory get() {
    return newInstance();
  }

  public static SettingsStorageTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStorageTypesFactory newInstance() {
    return new SettingsStorageTypesFactory();
  }

  /**
   * The provider is created only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final SettingsStorageTypesFactory_Factory INSTANCE = new SettingsStorageTypesFactory_Factory();
  }
}
