/*
 * Dagger factory for the process-scoped UiComponentsHandlersProvider. One shared factory instance
 * comes from a lazy holder.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal;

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
public final class UiComponentsHandlersProvider_Factory implements Factory<UiComponentsHandlersProvider> {
  @Override
  public UiComponentsHandlersProvider get() {
    return newInstance();
  }

  public static UiComponentsHandlersProvider_Factory create() {
    // The holder class initializes once, on first access, which makes this factory a thread-safe
    // singleton.
    return InstanceHolder.INSTANCE;
  }

  public static UiComponentsHandlersProvider newInstance() {
    // Each call yields a fresh provider; reuse under ProcessScope happens outside this factory.
    return new UiComponentsHandlersProvider();
  }

  private static final class InstanceHolder {
    private static final UiComponentsHandlersProvider_Factory INSTANCE = new UiComponentsHandlersProvider_Factory();
  }
}
