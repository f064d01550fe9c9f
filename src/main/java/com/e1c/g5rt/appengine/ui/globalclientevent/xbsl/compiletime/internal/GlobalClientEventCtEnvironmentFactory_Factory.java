/*
 * Dagger provider for GlobalClientEventCtEnvironmentFactory, used by the generated component.
 * create hands out one shared provider, while get and newInstance both call the package-private
 * constructor. The annotations record the class's scope and that it has no qualifier.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class GlobalClientEventCtEnvironmentFactory_Factory implements Factory<GlobalClientEventCtEnvironmentFactory> {
  @Override
  public GlobalClientEventCtEnvironmentFactory get() {
    // Creates a new instance on every call. The process scope recorded above is applied by the
    // component that wraps this factory.
    return newInstance();
  }

  public static GlobalClientEventCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry for callers that need no provider object; each call returns a distinct instance.
   */
  public static GlobalClientEventCtEnvironmentFactory newInstance() {
    return new GlobalClientEventCtEnvironmentFactory();
  }

  /**
   * The holder class delays creating the shared factory until create() is first called. The
   * factory keeps no state, so a single one is reused.
   */
  private static final class InstanceHolder {
    private static final GlobalClientEventCtEnvironmentFactory_Factory INSTANCE = new GlobalClientEventCtEnvironmentFactory_Factory();
  }
}
