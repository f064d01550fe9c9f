/*
 * Dagger factory for UiCoreCtEnvironmentPartFactory. One shared factory object is held in a lazily
 * loaded holder class. get() builds a new factory on every call.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records ProcessScope so the component keeps a single instance. This factory itself does not
 * cache.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UiCoreCtEnvironmentPartFactory_Factory implements Factory<UiCoreCtEnvironmentPartFactory> {
  @Override
  public UiCoreCtEnvironmentPartFactory get() {
    return newInstance();
  }

  public static UiCoreCtEnvironmentPartFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiCoreCtEnvironmentPartFactory newInstance() {
    return new UiCoreCtEnvironmentPartFactory();
  }

  /**
   * The holder class is loaded on the first create(), so INSTANCE is made at that point and only
   * once.
   */
  private static final class InstanceHolder {
    private static final UiCoreCtEnvironmentPartFactory_Factory INSTANCE = new UiCoreCtEnvironmentPartFactory_Factory();
  }
}
