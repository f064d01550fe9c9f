/*
 * Dagger factory for the types provider: get() and newInstance() construct a new provider on each
 * call, while create() returns one shared factory. The provider has no dependencies, so no
 * constructor arguments are passed.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterStdTypesProvider_Factory implements Factory<AccumulationRegisterStdTypesProvider> {
  @Override
  public AccumulationRegisterStdTypesProvider get() {
    return newInstance();
  }

  public static AccumulationRegisterStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccumulationRegisterStdTypesProvider newInstance() {
    return new AccumulationRegisterStdTypesProvider();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the factory until create() first reads it, relying on the
     * JVM initializing classes lazily.
     */
    private static final AccumulationRegisterStdTypesProvider_Factory INSTANCE = new AccumulationRegisterStdTypesProvider_Factory();
  }
}
