/*
 * Dagger factory for LocalizationCtEnvironmentFactory, which has no dependencies. One stateless
 * factory instance is shared through a lazily initialized holder class, while get() still builds a
 * new LocalizationCtEnvironmentFactory on each call.
 */
package com.e1c.g5rt.appengine.localization.xbsl.compiletime;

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
public final class LocalizationCtEnvironmentFactory_Factory implements Factory<LocalizationCtEnvironmentFactory> {
  @Override
  public LocalizationCtEnvironmentFactory get() {
    return newInstance();
  }

  public static LocalizationCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalizationCtEnvironmentFactory newInstance() {
    return new LocalizationCtEnvironmentFactory();
  }

  // Holder idiom: INSTANCE is created on first access from create(), with class initialization
  // giving thread-safe one-time setup.
  private static final class InstanceHolder {
    private static final LocalizationCtEnvironmentFactory_Factory INSTANCE = new LocalizationCtEnvironmentFactory_Factory();
  }
}
