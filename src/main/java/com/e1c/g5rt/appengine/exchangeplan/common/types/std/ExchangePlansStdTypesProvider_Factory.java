/*
 * Hands ExchangePlansStdTypesProvider objects to Dagger; the ScopeMetadata records ProcessScope,
 * but this factory keeps no instance of its own, so get() by itself returns a new provider on each
 * call.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.types.std;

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
public final class ExchangePlansStdTypesProvider_Factory implements Factory<ExchangePlansStdTypesProvider> {
  @Override
  public ExchangePlansStdTypesProvider get() {
    return newInstance();
  }

  // Returns the one shared factory from InstanceHolder, which the JVM initializes only on first
  // use and without explicit locking.
  public static ExchangePlansStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangePlansStdTypesProvider newInstance() {
    return new ExchangePlansStdTypesProvider();
  }

  private static final class InstanceHolder {
    private static final ExchangePlansStdTypesProvider_Factory INSTANCE = new ExchangePlansStdTypesProvider_Factory();
  }
}
