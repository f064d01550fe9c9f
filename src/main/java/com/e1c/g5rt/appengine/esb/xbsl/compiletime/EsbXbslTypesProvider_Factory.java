/*
 * Factory the dependency-injection framework uses for EsbXbslTypesProvider: create returns one
 * shared factory, while get and newInstance build a new provider on every call, leaving process
 * scoping to the container.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class EsbXbslTypesProvider_Factory implements Factory<EsbXbslTypesProvider> {
  @Override
  public EsbXbslTypesProvider get() {
    return newInstance();
  }

  public static EsbXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EsbXbslTypesProvider newInstance() {
    return new EsbXbslTypesProvider();
  }

  /**
   * The holder class builds the shared factory once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final EsbXbslTypesProvider_Factory INSTANCE = new EsbXbslTypesProvider_Factory();
  }
}
