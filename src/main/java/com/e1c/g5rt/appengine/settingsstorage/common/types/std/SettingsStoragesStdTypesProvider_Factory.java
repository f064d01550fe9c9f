/*
 * Dagger Factory for SettingsStoragesStdTypesProvider. The provider has no dependencies, so one
 * shared factory is enough.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.std;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsStoragesStdTypesProvider_Factory implements Factory<SettingsStoragesStdTypesProvider> {
  @Override
  public SettingsStoragesStdTypesProvider get() {
    // Each call creates a new provider. Keeping one provider per process is left to the
    // surrounding scope.
    return newInstance();
  }

  public static SettingsStoragesStdTypesProvider_Factory create() {
    // Returns the shared factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStoragesStdTypesProvider newInstance() {
    return new SettingsStoragesStdTypesProvider();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays creating the factory until create first runs.
     */
    private static final SettingsStoragesStdTypesProvider_Factory INSTANCE = new SettingsStoragesStdTypesProvider_Factory();
  }
}
