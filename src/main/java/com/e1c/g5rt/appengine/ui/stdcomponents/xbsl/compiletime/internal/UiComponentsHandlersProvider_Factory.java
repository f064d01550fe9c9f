/*
 * Dagger factory that creates UiComponentsHandlersProvider through its no-argument constructor,
 * with the process scope recorded as metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal;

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
    // Returns one lazily created factory shared through the holder idiom.
    return InstanceHolder.INSTANCE;
  }

  public static UiComponentsHandlersProvider newInstance() {
    // Builds a new provider on every call, so any process-scope caching is left to Dagger.
    return new UiComponentsHandlersProvider();
  }

  private static final class InstanceHolder {
    private static final UiComponentsHandlersProvider_Factory INSTANCE = new UiComponentsHandlersProvider_Factory();
  }
}
