/*
 * Dagger factory for the manager type model part. It keeps a Provider of the module info provider
 * and calls it on each get(), then passes the value to the injected constructor through
 * newInstance(). The empty scope metadata marks the binding as unscoped, so each get() yields a
 * new part.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsStorageManagerTypeModelFactoryPart_Factory implements Factory<SettingsStorageManagerTypeModelFactoryPart> {
  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  public SettingsStorageManagerTypeModelFactoryPart_Factory(
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    this.moduleInfoProvider = moduleInfoProvider;
  }

  @Override
  public SettingsStorageManagerTypeModelFactoryPart get() {
    // The provider is asked on every call, so the dependency is resolved only when a part is
    // actually built.
    return newInstance(moduleInfoProvider.get());
  }

  public static SettingsStorageManagerTypeModelFactoryPart_Factory create(
      Provider<IModuleInfoProvider> moduleInfoProvider) {
    // Each call wraps the given provider in a new factory; no factory instance is shared.
    return new SettingsStorageManagerTypeModelFactoryPart_Factory(moduleInfoProvider);
  }

  public static SettingsStorageManagerTypeModelFactoryPart newInstance(
      IModuleInfoProvider moduleInfoProvider) {
    return new SettingsStorageManagerTypeModelFactoryPart(moduleInfoProvider);
  }
}
