/*
 * Dagger factory for the managers provider. The provider's constructor takes no arguments, so one
 * stateless factory instance is shared, and each get builds a new provider. The scope metadata
 * ties the instance to the request scope.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterManagersProvider_Factory implements Factory<AccumulationRegisterManagersProvider> {
  @Override
  public AccumulationRegisterManagersProvider get() {
    return newInstance();
  }

  public static AccumulationRegisterManagersProvider_Factory create() {
    // The holder class loads on first use, which gives a lazily created, thread-safe shared
    // factory.
    return InstanceHolder.INSTANCE;
  }

  public static AccumulationRegisterManagersProvider newInstance() {
    return new AccumulationRegisterManagersProvider();
  }

  private static final class InstanceHolder {
    private static final AccumulationRegisterManagersProvider_Factory INSTANCE = new AccumulationRegisterManagersProvider_Factory();
  }
}
