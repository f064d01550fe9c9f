package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that Dagger uses to build EntityXbslTypesProvider. get always creates a new provider
 * through newInstance, and reuse within the process scope is left to the component holding the
 * factory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EntityXbslTypesProvider_Factory implements Factory<EntityXbslTypesProvider> {
  @Override
  public EntityXbslTypesProvider get() {
    return newInstance();
  }

  public static EntityXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityXbslTypesProvider newInstance() {
    return new EntityXbslTypesProvider();
  }

  /**
   * The holder class delays creation of the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    private static final EntityXbslTypesProvider_Factory INSTANCE = new EntityXbslTypesProvider_Factory();
  }
}
