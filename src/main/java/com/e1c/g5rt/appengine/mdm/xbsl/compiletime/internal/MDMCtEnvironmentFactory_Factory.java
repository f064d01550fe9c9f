/*
 * Dagger Factory for MDMCtEnvironmentFactory: get builds a new instance on every call, and any
 * process-scope caching is left to the component that holds this factory.
 */
package com.e1c.g5rt.appengine.mdm.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class MDMCtEnvironmentFactory_Factory implements Factory<MDMCtEnvironmentFactory> {
  @Override
  public MDMCtEnvironmentFactory get() {
    return newInstance();
  }

  public static MDMCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MDMCtEnvironmentFactory newInstance() {
    return new MDMCtEnvironmentFactory();
  }

  /**
   * The holder class defers creating the one stateless factory until create is first called, and
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final MDMCtEnvironmentFactory_Factory INSTANCE = new MDMCtEnvironmentFactory_Factory();
  }
}
