/*
 * Dagger factory behind ProcessSettingsStorageCommonServices.settingsStorageStrings, which
 * supplies a new MessageListLocalizableStringProvider as an ISystemLocalizableStringProviderPart
 * on each get.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessSettingsStorageCommonServices_SettingsStorageStringsFactory implements Factory<ISystemLocalizableStringProviderPart> {
  @Override
  public ISystemLocalizableStringProviderPart get() {
    return settingsStorageStrings();
  }

  // Returns the same holder instance every time, since the factory has no state that could differ.
  public static ProcessSettingsStorageCommonServices_SettingsStorageStringsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The null check on the module result throws a NullPointerException instead of putting null into
  // the string provider set.
  public static ISystemLocalizableStringProviderPart settingsStorageStrings() {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageCommonServices.settingsStorageStrings());
  }

  // Lazy holder: the factory is built when create first loads this class.
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageCommonServices_SettingsStorageStringsFactory INSTANCE = new ProcessSettingsStorageCommonServices_SettingsStorageStringsFactory();
  }
}
