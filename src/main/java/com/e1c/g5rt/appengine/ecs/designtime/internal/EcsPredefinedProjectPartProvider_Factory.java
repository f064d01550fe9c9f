/*
 * Factory that builds EcsPredefinedProjectPartProvider for dependency injection. It hands out one
 * shared factory object and creates a new provider on each get call.
 */
package com.e1c.g5rt.appengine.ecs.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope name is recorded here; the process scope for this binding is declared in
 * ProcessEcsDesigntimeServices.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EcsPredefinedProjectPartProvider_Factory implements Factory<EcsPredefinedProjectPartProvider> {
  @Override
  public EcsPredefinedProjectPartProvider get() {
    return newInstance();
  }

  public static EcsPredefinedProjectPartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EcsPredefinedProjectPartProvider newInstance() {
    return new EcsPredefinedProjectPartProvider();
  }

  /**
   * The holder idiom defers building the factory until create first reads INSTANCE, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EcsPredefinedProjectPartProvider_Factory INSTANCE = new EcsPredefinedProjectPartProvider_Factory();
  }
}
