/*
 * Dagger Factory that supplies StdComponentsTypesProvider instances. The scope metadata names
 * process scope, but get itself builds a new provider on every call, so any reuse within that
 * scope has to come from the caller.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.internal;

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
public final class StdComponentsTypesProvider_Factory implements Factory<StdComponentsTypesProvider> {
  @Override
  public StdComponentsTypesProvider get() {
    return newInstance();
  }

  public static StdComponentsTypesProvider_Factory create() {
    // The factory holds no state, so a single shared instance, created lazily by the holder class,
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static StdComponentsTypesProvider newInstance() {
    return new StdComponentsTypesProvider();
  }

  private static final class InstanceHolder {
    private static final StdComponentsTypesProvider_Factory INSTANCE = new StdComponentsTypesProvider_Factory();
  }
}
