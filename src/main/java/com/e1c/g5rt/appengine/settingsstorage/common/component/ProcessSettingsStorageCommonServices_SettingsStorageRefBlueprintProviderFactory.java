/*
 * Dagger factory behind ProcessSettingsStorageCommonServices.settingsStorageRefBlueprintProvider.
 * It takes no inputs, so one lazily built factory object is shared, and each get builds a new
 * reference blueprint part.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.component;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;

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
public final class ProcessSettingsStorageCommonServices_SettingsStorageRefBlueprintProviderFactory implements Factory<IBuiltinTypesBlueprintProviderPart> {
  // Returns a new AbstractObjectReferenceBlueprintProviderPart on each call; reuse within a
  // process comes only from the component's scope handling.
  @Override
  public IBuiltinTypesBlueprintProviderPart get() {
    return settingsStorageRefBlueprintProvider();
  }

  public static ProcessSettingsStorageCommonServices_SettingsStorageRefBlueprintProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IBuiltinTypesBlueprintProviderPart settingsStorageRefBlueprintProvider(
      ) {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageCommonServices.settingsStorageRefBlueprintProvider());
  }

  // Built on the first create call, and class initialization guarantees a single instance across
  // threads.
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageCommonServices_SettingsStorageRefBlueprintProviderFactory INSTANCE = new ProcessSettingsStorageCommonServices_SettingsStorageRefBlueprintProviderFactory();
  }
}
