/*
 * Dagger factory behind ProcessSettingsStorageCommonServices.dataSchemaElementCommonProvider. It
 * gets a SettingsStorageDataSchemaElementCommonProvider from the injected provider and returns it
 * as the IDataSchemaElementCommonProvider for the element kind map.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.component;

import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageDataSchemaElementCommonProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The component around this factory enforces the process scope recorded here; the factory itself
 * caches nothing.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessSettingsStorageCommonServices_DataSchemaElementCommonProviderFactory implements Factory<IDataSchemaElementCommonProvider> {
  // Source of the concrete provider, called on every get, so whether the same object comes back
  // depends on how that provider is bound.
  private final Provider<SettingsStorageDataSchemaElementCommonProvider> providerProvider;

  public ProcessSettingsStorageCommonServices_DataSchemaElementCommonProviderFactory(
      Provider<SettingsStorageDataSchemaElementCommonProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public IDataSchemaElementCommonProvider get() {
    return dataSchemaElementCommonProvider(providerProvider.get());
  }

  public static ProcessSettingsStorageCommonServices_DataSchemaElementCommonProviderFactory create(
      Provider<SettingsStorageDataSchemaElementCommonProvider> providerProvider) {
    return new ProcessSettingsStorageCommonServices_DataSchemaElementCommonProviderFactory(providerProvider);
  }

  // Passes the concrete provider through the module method; checkNotNullFromProvides throws a
  // NullPointerException if the method returns null.
  public static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
      SettingsStorageDataSchemaElementCommonProvider provider) {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageCommonServices.dataSchemaElementCommonProvider(provider));
  }
}
