/*
 * Supplies StdUsersSelfServiceTypesProvider instances for injection; a single shared factory
 * serves every caller because the provider has no dependencies for the factory to hold.
 */
package com.e1c.g5rt.appengine.selfmaintenance.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StdUsersSelfServiceTypesProvider_Factory implements Factory<StdUsersSelfServiceTypesProvider> {
  // Each get builds a new provider through newInstance; this factory does no caching of its own.
  @Override
  public StdUsersSelfServiceTypesProvider get() {
    return newInstance();
  }

  // The shared factory lives in a nested holder class, so the JVM creates it on the first call to
  // create, and class initialization makes that creation thread-safe.
  public static StdUsersSelfServiceTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StdUsersSelfServiceTypesProvider newInstance() {
    return new StdUsersSelfServiceTypesProvider();
  }

  private static final class InstanceHolder {
    private static final StdUsersSelfServiceTypesProvider_Factory INSTANCE = new StdUsersSelfServiceTypesProvider_Factory();
  }
}
