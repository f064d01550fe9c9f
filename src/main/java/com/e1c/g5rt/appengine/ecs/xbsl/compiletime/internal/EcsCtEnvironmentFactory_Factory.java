/*
 * Dagger factory for EcsCtEnvironmentFactory. It records the process scope as metadata and hands
 * out one shared factory object through a lazily loaded holder class.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EcsCtEnvironmentFactory_Factory implements Factory<EcsCtEnvironmentFactory> {
  @Override
  public EcsCtEnvironmentFactory get() {
    // Builds a new EcsCtEnvironmentFactory on each call; reuse within the process scope depends on
    // the recorded scope metadata.
    return newInstance();
  }

  public static EcsCtEnvironmentFactory_Factory create() {
    // The holder class is loaded on first access, so the shared factory object is created then,
    // exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static EcsCtEnvironmentFactory newInstance() {
    return new EcsCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final EcsCtEnvironmentFactory_Factory INSTANCE = new EcsCtEnvironmentFactory_Factory();
  }
}
