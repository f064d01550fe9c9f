/*
 * Injection factory for UiSharedCtEnvironmentPartFactory. One lazily held shared factory creates a
 * new instance on each get, and the scope metadata records process scope so the component can
 * cache the result.
 */
package com.e1c.g5rt.appengine.core.ui.shared.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UiSharedCtEnvironmentPartFactory_Factory implements Factory<UiSharedCtEnvironmentPartFactory> {
  @Override
  public UiSharedCtEnvironmentPartFactory get() {
    return newInstance();
  }

  /**
   * Returns the single shared factory, which the holder class creates on first access.
   */
  public static UiSharedCtEnvironmentPartFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiSharedCtEnvironmentPartFactory newInstance() {
    return new UiSharedCtEnvironmentPartFactory();
  }

  private static final class InstanceHolder {
    private static final UiSharedCtEnvironmentPartFactory_Factory INSTANCE = new UiSharedCtEnvironmentPartFactory_Factory();
  }
}
