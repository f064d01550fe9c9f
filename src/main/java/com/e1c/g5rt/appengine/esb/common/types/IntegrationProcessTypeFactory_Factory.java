/*
 * Provides IntegrationProcessTypeFactory instances for Dagger. create returns one shared factory
 * object held in a nested holder class, while get and newInstance build a new
 * IntegrationProcessTypeFactory on every call.
 */
package com.e1c.g5rt.appengine.esb.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationProcessTypeFactory_Factory implements Factory<IntegrationProcessTypeFactory> {
  @Override
  public IntegrationProcessTypeFactory get() {
    return newInstance();
  }

  public static IntegrationProcessTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationProcessTypeFactory newInstance() {
    return new IntegrationProcessTypeFactory();
  }

  /**
   * Class initialization of the holder creates the shared factory once, on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final IntegrationProcessTypeFactory_Factory INSTANCE = new IntegrationProcessTypeFactory_Factory();
  }
}
