/*
 * Dagger-generated factory for the accumulation-register types provider. The provider has no
 * scope, so get and newInstance each build a new provider. Create returns one shared factory from
 * a holder class.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterXbslTypesProvider_Factory implements Factory<AccumulationRegisterXbslTypesProvider> {
  @Override
  public AccumulationRegisterXbslTypesProvider get() {
    return newInstance();
  }

  public static AccumulationRegisterXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccumulationRegisterXbslTypesProvider newInstance() {
    return new AccumulationRegisterXbslTypesProvider();
  }

  /**
   * The holder class creates the shared factory only when create is first called.
   */
  private static final class InstanceHolder {
    private static final AccumulationRegisterXbslTypesProvider_Factory INSTANCE = new AccumulationRegisterXbslTypesProvider_Factory();
  }
}
