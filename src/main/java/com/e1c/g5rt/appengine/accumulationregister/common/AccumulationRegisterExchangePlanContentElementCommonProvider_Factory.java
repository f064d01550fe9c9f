/*
 * Dagger factory for the accumulation-register exchange-plan provider. get calls newInstance,
 * which builds a new provider each time. Caching per ProcessScope is left to the component, as the
 * ScopeMetadata states. create returns one shared factory.
 */
package com.e1c.g5rt.appengine.accumulationregister.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterExchangePlanContentElementCommonProvider_Factory implements Factory<AccumulationRegisterExchangePlanContentElementCommonProvider> {
  @Override
  public AccumulationRegisterExchangePlanContentElementCommonProvider get() {
    return newInstance();
  }

  public static AccumulationRegisterExchangePlanContentElementCommonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccumulationRegisterExchangePlanContentElementCommonProvider newInstance() {
    // The constructor is package-private. The call works only because this factory is in the same
    // package.
    return new AccumulationRegisterExchangePlanContentElementCommonProvider();
  }

  private static final class InstanceHolder {
    private static final AccumulationRegisterExchangePlanContentElementCommonProvider_Factory INSTANCE = new AccumulationRegisterExchangePlanContentElementCommonProvider_Factory();
  }
}
