/*
 * Dagger Factory for UiCoreTypesProvider, whose ScopeMetadata records ProcessScope. Its get() and
 * newInstance() still build a new provider on every call, so any reuse depends on the scoping
 * around the factory. create() returns the single factory held by InstanceHolder.
 */
package com.e1c.g5rt.appengine.ui.core.common.internal;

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
public final class UiCoreTypesProvider_Factory implements Factory<UiCoreTypesProvider> {
  @Override
  public UiCoreTypesProvider get() {
    return newInstance();
  }

  public static UiCoreTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiCoreTypesProvider newInstance() {
    return new UiCoreTypesProvider();
  }

  private static final class InstanceHolder {
    private static final UiCoreTypesProvider_Factory INSTANCE = new UiCoreTypesProvider_Factory();
  }
}
