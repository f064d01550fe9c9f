/*
 * Factory for ExchangePlanDataSchemaElementCommonProvider, which has no dependencies, so one
 * shared factory serves all callers while get builds a new provider each time.
 */
package com.e1c.g5rt.appengine.exchangeplan.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ExchangePlanDataSchemaElementCommonProvider_Factory implements Factory<ExchangePlanDataSchemaElementCommonProvider> {
  @Override
  public ExchangePlanDataSchemaElementCommonProvider get() {
    return newInstance();
  }

  public static ExchangePlanDataSchemaElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExchangePlanDataSchemaElementCommonProvider newInstance() {
    return new ExchangePlanDataSchemaElementCommonProvider();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, since
   * the JVM initializes a class only on first use.
   */
  private static final class InstanceHolder {
    private static final ExchangePlanDataSchemaElementCommonProvider_Factory INSTANCE = new ExchangePlanDataSchemaElementCommonProvider_Factory();
  }
}
