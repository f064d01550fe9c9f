/*
 * Dagger factory for FromOldViewConverter. The factory is one shared instance, and get builds a
 * new converter on every call. Keeping a single converter per ProcessScope, as the scope metadata
 * records, is left to the component that holds this factory.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.views;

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
public final class FromOldViewConverter_Factory implements Factory<FromOldViewConverter> {
  @Override
  public FromOldViewConverter get() {
    return newInstance();
  }

  public static FromOldViewConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FromOldViewConverter newInstance() {
    return new FromOldViewConverter();
  }

  // The holder creates the shared factory lazily on first use of create, relying on class
  // initialization for thread-safe one-time setup.
  private static final class InstanceHolder {
    private static final FromOldViewConverter_Factory INSTANCE = new FromOldViewConverter_Factory();
  }
}
