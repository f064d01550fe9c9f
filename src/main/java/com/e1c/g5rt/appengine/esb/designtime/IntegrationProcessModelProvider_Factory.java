/*
 * Supplies IntegrationProcessModelProvider instances; since the provider has no dependencies,
 * create() hands out one shared factory and get() builds a new provider on every call.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class IntegrationProcessModelProvider_Factory implements Factory<IntegrationProcessModelProvider> {
  @Override
  public IntegrationProcessModelProvider get() {
    return newInstance();
  }

  public static IntegrationProcessModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationProcessModelProvider newInstance() {
    return new IntegrationProcessModelProvider();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, relying
   * on JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final IntegrationProcessModelProvider_Factory INSTANCE = new IntegrationProcessModelProvider_Factory();
  }
}
