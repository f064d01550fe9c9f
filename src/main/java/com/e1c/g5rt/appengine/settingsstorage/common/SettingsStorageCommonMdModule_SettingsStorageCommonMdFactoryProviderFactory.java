/*
 * Dagger factory for SettingsStorageCommonMdModule's factory-provider binding. get delegates to
 * the static method, which calls the module and rejects a null result through
 * checkNotNullFromProvides. Because the module creates a new
 * SettingsStorageCommonMdFactoryProvider each time, every get yields a fresh object.
 */
package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsStorageCommonMdModule_SettingsStorageCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return settingsStorageCommonMdFactoryProvider();
  }

  public static SettingsStorageCommonMdModule_SettingsStorageCommonMdFactoryProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider settingsStorageCommonMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(SettingsStorageCommonMdModule.settingsStorageCommonMdFactoryProvider());
  }

  // Holder idiom: the shared factory is created on the first use of create and reused after that.
  private static final class InstanceHolder {
    private static final SettingsStorageCommonMdModule_SettingsStorageCommonMdFactoryProviderFactory INSTANCE = new SettingsStorageCommonMdModule_SettingsStorageCommonMdFactoryProviderFactory();
  }
}
