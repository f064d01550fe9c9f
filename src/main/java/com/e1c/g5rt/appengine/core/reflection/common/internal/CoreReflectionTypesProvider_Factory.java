/*
 * Dagger-generated factory that constructs CoreReflectionTypesProvider, which takes no
 * dependencies; get() creates a new instance on every call.
 */
package com.e1c.g5rt.appengine.core.reflection.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoreReflectionTypesProvider_Factory implements Factory<CoreReflectionTypesProvider> {
  @Override
  public CoreReflectionTypesProvider get() {
    return newInstance();
  }

  public static CoreReflectionTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoreReflectionTypesProvider newInstance() {
    return new CoreReflectionTypesProvider();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and JVM
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final CoreReflectionTypesProvider_Factory INSTANCE = new CoreReflectionTypesProvider_Factory();
  }
}
