/*
 * Injection factory for UiComponentsHandlersProvider. One shared factory builds a new provider on
 * each get, and the scope metadata marks the provider as process scoped so the component can cache
 * it.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UiComponentsHandlersProvider_Factory implements Factory<UiComponentsHandlersProvider> {
  @Override
  public UiComponentsHandlersProvider get() {
    return newInstance();
  }

  public static UiComponentsHandlersProvider_Factory create() {
    // The nested holder delays creating the shared factory until first use, relying on class
    // initialisation for thread-safe lazy setup.
    return InstanceHolder.INSTANCE;
  }

  public static UiComponentsHandlersProvider newInstance() {
    return new UiComponentsHandlersProvider();
  }

  private static final class InstanceHolder {
    private static final UiComponentsHandlersProvider_Factory INSTANCE = new UiComponentsHandlersProvider_Factory();
  }
}
