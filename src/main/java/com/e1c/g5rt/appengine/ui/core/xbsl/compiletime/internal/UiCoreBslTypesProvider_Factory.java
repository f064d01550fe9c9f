/*
 * Dagger factory for UiCoreBslTypesProvider. One shared factory object sits in a holder class, and
 * get() builds a new provider on every call.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ProcessScope recorded here lets the component keep one provider. The factory does no caching
 * itself.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class UiCoreBslTypesProvider_Factory implements Factory<UiCoreBslTypesProvider> {
  @Override
  public UiCoreBslTypesProvider get() {
    return newInstance();
  }

  public static UiCoreBslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiCoreBslTypesProvider newInstance() {
    return new UiCoreBslTypesProvider();
  }

  /**
   * Loaded on the first create(), so the shared factory is made then.
   */
  private static final class InstanceHolder {
    private static final UiCoreBslTypesProvider_Factory INSTANCE = new UiCoreBslTypesProvider_Factory();
  }
}
