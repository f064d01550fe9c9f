/*
 * Factory that builds EcsProcessViewsProducer for dependency injection. One shared factory object
 * is handed out, and each get call builds a new producer through the package-visible constructor.
 */
package com.e1c.g5rt.appengine.ecs.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the process scope by name; the factory itself keeps no producer between calls.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EcsProcessViewsProducer_Factory implements Factory<EcsProcessViewsProducer> {
  @Override
  public EcsProcessViewsProducer get() {
    // Delegates to newInstance, so each call returns a new producer.
    return newInstance();
  }

  public static EcsProcessViewsProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EcsProcessViewsProducer newInstance() {
    return new EcsProcessViewsProducer();
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the factory object is created
   * lazily, and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EcsProcessViewsProducer_Factory INSTANCE = new EcsProcessViewsProducer_Factory();
  }
}
