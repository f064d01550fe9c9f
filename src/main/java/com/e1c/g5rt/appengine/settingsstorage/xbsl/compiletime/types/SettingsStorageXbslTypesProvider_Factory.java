/*
 * Dagger-generated factory for the settings storages types provider. The create method returns one
 * shared factory, while get and newInstance each construct a new provider.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsStorageXbslTypesProvider_Factory implements Factory<SettingsStorageXbslTypesProvider> {
  @Override
  public SettingsStorageXbslTypesProvider get() {
    return newInstance();
  }

  public static SettingsStorageXbslTypesProvider_Factory create() {
    // The holder class delays building the shared factory until create is first called, and the
    // JVM's class initialization makes that single build thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStorageXbslTypesProvider newInstance() {
    return new SettingsStorageXbslTypesProvider();
  }

  private static final class InstanceHolder {
    private static final SettingsStorageXbslTypesProvider_Factory INSTANCE = new SettingsStorageXbslTypesProvider_Factory();
  }
}
