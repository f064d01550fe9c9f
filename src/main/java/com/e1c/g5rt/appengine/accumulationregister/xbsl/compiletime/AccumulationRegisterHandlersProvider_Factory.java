/*
 * Dagger factory for the handlers provider. create hands out one shared factory. get builds a
 * fresh provider on each call, so any reuse within the process scope depends on the component.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterHandlersProvider_Factory implements Factory<AccumulationRegisterHandlersProvider> {
  @Override
  public AccumulationRegisterHandlersProvider get() {
    // Delegates to newInstance, so direct and injected creation follow the same path.
    return newInstance();
  }

  /**
   * The factory itself has no state, so one shared instance is enough.
   */
  public static AccumulationRegisterHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccumulationRegisterHandlersProvider newInstance() {
    return new AccumulationRegisterHandlersProvider();
  }

  /**
   * The holder class is loaded only on first use of create, which gives lazy, thread-safe creation
   * of the singleton.
   */
  private static final class InstanceHolder {
    private static final AccumulationRegisterHandlersProvider_Factory INSTANCE = new AccumulationRegisterHandlersProvider_Factory();
  }
}
