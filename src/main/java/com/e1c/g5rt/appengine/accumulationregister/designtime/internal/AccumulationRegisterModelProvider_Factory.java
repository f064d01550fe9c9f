/*
 * Dagger factory for AccumulationRegisterModelProvider, which has no dependencies, so a single
 * shared factory instance serves every request.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded scope metadata names ProcessScope, matching the provider's annotation.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccumulationRegisterModelProvider_Factory implements Factory<AccumulationRegisterModelProvider> {
  @Override
  public AccumulationRegisterModelProvider get() {
    return newInstance();
  }

  public static AccumulationRegisterModelProvider_Factory create() {
    // Always returns the same factory from the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static AccumulationRegisterModelProvider newInstance() {
    return new AccumulationRegisterModelProvider();
  }

  /**
   * JVM class initialisation creates the shared factory lazily, on first access to this holder.
   */
  private static final class InstanceHolder {
    private static final AccumulationRegisterModelProvider_Factory INSTANCE = new AccumulationRegisterModelProvider_Factory();
  }
}
