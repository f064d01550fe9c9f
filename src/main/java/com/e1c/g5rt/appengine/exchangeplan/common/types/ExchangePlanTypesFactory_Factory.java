/*
 * Supplies ExchangePlanTypesFactory objects to Dagger through a stateless Factory whose get()
 * simply delegates to newInstance().
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExchangePlanTypesFactory_Factory implements Factory<ExchangePlanTypesFactory> {
  @Override
  public ExchangePlanTypesFactory get() {
    return newInstance();
  }

  // The single factory is built when InstanceHolder is first touched; JVM class initialization
  // runs once, so every create() caller receives the same object.
  public static ExchangePlanTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangePlanTypesFactory newInstance() {
    return new ExchangePlanTypesFactory();
  }

  private static final class InstanceHolder {
    private static final ExchangePlanTypesFactory_Factory INSTANCE = new ExchangePlanTypesFactory_Factory();
  }
}
