/*
 * Dagger factory for SettingsStorageDataSchemaElementCommonProvider. get and newInstance construct
 * a new provider on every call, since the constructor takes no dependencies. The ProcessScope
 * recorded in @ScopeMetadata is applied by the component that holds this binding, not by the
 * factory, which never caches.
 */
package com.e1c.g5rt.appengine.settingsstorage.common;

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
public final class SettingsStorageDataSchemaElementCommonProvider_Factory implements Factory<SettingsStorageDataSchemaElementCommonProvider> {
  @Override
  public SettingsStorageDataSchemaElementCommonProvider get() {
    return newInstance();
  }

  public static SettingsStorageDataSchemaElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStorageDataSchemaElementCommonProvider newInstance() {
    return new SettingsStorageDataSchemaElementCommonProvider();
  }

  // Keeps one shared factory, created lazily the first time create is called.
  private static final class InstanceHolder {
    private static final SettingsStorageDataSchemaElementCommonProvider_Factory INSTANCE = new SettingsStorageDataSchemaElementCommonProvider_Factory();
  }
}
