/*
 * Dagger factory for ProhibitedPropertiesProvider. One shared factory object is held in a lazily
 * loaded holder class. get() builds a new provider on every call.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records ProcessScope so the component can cache the result. The factory itself does not cache.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProhibitedPropertiesProvider_Factory
    implements Factory<ProhibitedPropertiesProvider> {

  @Override
  public ProhibitedPropertiesProvider get() {
    return newInstance();
  }

  public static ProhibitedPropertiesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProhibitedPropertiesProvider newInstance() {
    return new ProhibitedPropertiesProvider();
  }

  /**
   * The holder class is only loaded on the first create(), so the shared factory is made then,
   * once.
   */
  private static final class InstanceHolder {
    private static final ProhibitedPropertiesProvider_Factory INSTANCE = new ProhibitedPropertiesProvider_Factory();
  }
}
