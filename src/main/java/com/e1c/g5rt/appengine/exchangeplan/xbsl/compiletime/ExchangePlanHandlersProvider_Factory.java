/*
 * A Dagger Factory for ExchangePlanHandlersProvider, which takes no dependencies, so get just
 * calls newInstance and returns a new object each time.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ExchangePlanHandlersProvider_Factory implements Factory<ExchangePlanHandlersProvider> {
  @Override
  public ExchangePlanHandlersProvider get() {
    return newInstance();
  }

  /**
   * Every call returns the one factory held by InstanceHolder instead of allocating a new one.
   */
  public static ExchangePlanHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangePlanHandlersProvider newInstance() {
    return new ExchangePlanHandlersProvider();
  }

  /**
   * The JVM initializes this holder class, and so creates INSTANCE, on its first access, which is
   * the first create call.
   */
  private static final class InstanceHolder {
    private static final ExchangePlanHandlersProvider_Factory INSTANCE = new ExchangePlanHandlersProvider_Factory();
  }
}
