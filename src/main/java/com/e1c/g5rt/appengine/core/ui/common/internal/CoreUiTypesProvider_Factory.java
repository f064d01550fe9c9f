/*
 * Dagger factory for CoreUiTypesProvider: get and newInstance both call its package-private
 * constructor, so each call yields a new object, while create hands back one shared factory.
 */
package com.e1c.g5rt.appengine.core.ui.common.internal;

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
public final class CoreUiTypesProvider_Factory implements Factory<CoreUiTypesProvider> {
  @Override
  public CoreUiTypesProvider get() {
    return newInstance();
  }

  // InstanceHolder is initialised on first access, so the JVM builds the shared factory lazily and
  // only once.
  public static CoreUiTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreUiTypesProvider newInstance() {
    return new CoreUiTypesProvider();
  }

  private static final class InstanceHolder {
    private static final CoreUiTypesProvider_Factory INSTANCE = new CoreUiTypesProvider_Factory();
  }
}
