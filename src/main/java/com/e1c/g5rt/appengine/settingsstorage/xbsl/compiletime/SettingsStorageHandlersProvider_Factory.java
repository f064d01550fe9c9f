/*
 * Dagger factory for the dependency-free handlers provider; create hands out one shared factory,
 * while get builds a new provider on every call.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime;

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
public final class SettingsStorageHandlersProvider_Factory implements Factory<SettingsStorageHandlersProvider> {
  @Override
  public SettingsStorageHandlersProvider get() {
    return newInstance();
  }

  public static SettingsStorageHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStorageHandlersProvider newInstance() {
    return new SettingsStorageHandlersProvider();
  }

  // This holder class defers creating the shared factory until create first touches it, relying on
  // lazy class initialization.
  private static final class InstanceHolder {
    private static final SettingsStorageHandlersProvider_Factory INSTANCE = new SettingsStorageHandlersProvider_Factory();
  }
}
