/*
 * Dagger factory for the provider. get and newInstance build a fresh provider through its
 * no-argument constructor, while create returns one shared factory object that keeps no state of
 * its own.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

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
public final class SettingsStoragesPredefinedTypesProvider_Factory implements Factory<SettingsStoragesPredefinedTypesProvider> {
  @Override
  public SettingsStoragesPredefinedTypesProvider get() {
    // Nothing is cached at this level: two get calls yield two distinct providers, and any reuse
    // has to come from the scope annotation honoured outside this class.
    return newInstance();
  }

  public static SettingsStoragesPredefinedTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsStoragesPredefinedTypesProvider newInstance() {
    return new SettingsStoragesPredefinedTypesProvider();
  }

  // Holder idiom: the JVM builds INSTANCE only when create first touches this class, and class
  // initialization guarantees just one is made even under concurrent calls.
  private static final class InstanceHolder {
    private static final SettingsStoragesPredefinedTypesProvider_Factory INSTANCE = new SettingsStoragesPredefinedTypesProvider_Factory();
  }
}
