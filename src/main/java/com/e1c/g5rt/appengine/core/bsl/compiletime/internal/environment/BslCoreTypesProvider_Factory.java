/*
 * Dagger-generated factory for BslCoreTypesProvider. Because there are no dependencies, one lazily
 * created factory instance is shared, and get builds a new provider on each call.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class BslCoreTypesProvider_Factory implements Factory<BslCoreTypesProvider> {
  @Override
  public BslCoreTypesProvider get() {
    return newInstance();
  }

  public static BslCoreTypesProvider_Factory create() {
    // The holder idiom defers creating the instance until first use, and class loading keeps that
    // creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static BslCoreTypesProvider newInstance() {
    return new BslCoreTypesProvider();
  }

  private static final class InstanceHolder {
    private static final BslCoreTypesProvider_Factory INSTANCE = new BslCoreTypesProvider_Factory();
  }
}
