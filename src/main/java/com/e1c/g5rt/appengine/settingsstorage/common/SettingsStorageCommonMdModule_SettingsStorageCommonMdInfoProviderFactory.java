/*
 * Dagger factory for SettingsStorageCommonMdModule's info-provider binding. get calls the module's
 * static method, checks that the result is not null, and returns a new
 * SettingsStorageCommonMdInfoProvider each time.
 */
package com.e1c.g5rt.appengine.settingsstorage.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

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
public final class SettingsStorageCommonMdModule_SettingsStorageCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return settingsStorageCommonMdInfoProvider();
  }

  // Returns the one shared factory held in InstanceHolder, created lazily when the holder class is
  // first initialized.
  public static SettingsStorageCommonMdModule_SettingsStorageCommonMdInfoProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider settingsStorageCommonMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(SettingsStorageCommonMdModule.settingsStorageCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final SettingsStorageCommonMdModule_SettingsStorageCommonMdInfoProviderFactory INSTANCE = new SettingsStorageCommonMdModule_SettingsStorageCommonMdInfoProviderFactory();
  }
}
