/*
 * Dagger Factory that builds FtsCtEnvironmentFactory through its no-argument constructor and
 * returns a new object on each get call; holding one object per process is left to the component
 * that uses this factory.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment;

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
public final class FtsCtEnvironmentFactory_Factory implements Factory<FtsCtEnvironmentFactory> {
  @Override
  public FtsCtEnvironmentFactory get() {
    return newInstance();
  }

  public static FtsCtEnvironmentFactory_Factory create() {
    // Returns the one shared factory, which the nested holder class creates lazily the first time
    // create is called.
    return InstanceHolder.INSTANCE;
  }

  public static FtsCtEnvironmentFactory newInstance() {
    return new FtsCtEnvironmentFactory();
  }

  private static final class InstanceHolder {
    private static final FtsCtEnvironmentFactory_Factory INSTANCE = new FtsCtEnvironmentFactory_Factory();
  }
}
