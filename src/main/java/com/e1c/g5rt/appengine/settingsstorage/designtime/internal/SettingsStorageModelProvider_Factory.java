/*
 * Gives Dagger a stateless factory for SettingsStorageModelProvider, reached through create(),
 * which always returns the same holder-backed instance. Each get() constructs a new provider, so
 * sharing one per process scope relies on the component applying the scope recorded in the
 * annotation.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsStorageModelProvider_Factory implements Factory<SettingsStorageModelProvider> {
  @Override
  public SettingsStorageModelProvider get() {
    return newInstance();
  }

  public static SettingsStorageModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStorageModelProvider newInstance() {
    return new SettingsStorageModelProvider();
  }

  // Built on first access to this holder, exactly once.
  private static final class InstanceHolder {
    private static final SettingsStorageModelProvider_Factory INSTANCE = new SettingsStorageModelProvider_Factory();
  }
}
