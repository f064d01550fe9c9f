/*
 * A Dagger factory for `ExchangePlanXbslTypesProvider`. Each `get` call builds a new provider with
 * no dependencies, and the factory itself keeps no instance of the provider.
 */
package com.e1c.g5rt.appengine.exchangeplan.xbsl.compiletime.types;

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
public final class ExchangePlanXbslTypesProvider_Factory implements Factory<ExchangePlanXbslTypesProvider> {
  @Override
  public ExchangePlanXbslTypesProvider get() {
    return newInstance();
  }

  // Returns the single factory kept in `InstanceHolder`, which the JVM creates on first use of
  // that holder class.
  public static ExchangePlanXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Builds a new provider on every call, with no caching.
  public static ExchangePlanXbslTypesProvider newInstance() {
    return new ExchangePlanXbslTypesProvider();
  }

  private static final class InstanceHolder {
    private static final ExchangePlanXbslTypesProvider_Factory INSTANCE = new ExchangePlanXbslTypesProvider_Factory();
  }
}
