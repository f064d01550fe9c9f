/*
 * Dagger factory for AccumulationRegisterDataSchemaElementCommonProvider, which it builds with the
 * no-argument constructor. The ScopeMetadata names ProcessScope, so the component caches the
 * result per scope. This factory itself makes a new object on every get.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterDataSchemaElementCommonProvider_Factory implements Factory<AccumulationRegisterDataSchemaElementCommonProvider> {
  @Override
  public AccumulationRegisterDataSchemaElementCommonProvider get() {
    return newInstance();
  }

  public static AccumulationRegisterDataSchemaElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccumulationRegisterDataSchemaElementCommonProvider newInstance() {
    return new AccumulationRegisterDataSchemaElementCommonProvider();
  }

  /**
   * The factory has no state, so one lazily created instance serves all callers.
   */
  private static final class InstanceHolder {
    private static final AccumulationRegisterDataSchemaElementCommonProvider_Factory INSTANCE = new AccumulationRegisterDataSchemaElementCommonProvider_Factory();
  }
}
