/*
 * Provides StdComponentsModelProvider instances to the injector: create returns one shared
 * factory, while get and newInstance each make a new provider through the package-private
 * constructor.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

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
public final class StdComponentsModelProvider_Factory implements Factory<StdComponentsModelProvider> {
  @Override
  public StdComponentsModelProvider get() {
    return newInstance();
  }

  public static StdComponentsModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StdComponentsModelProvider newInstance() {
    return new StdComponentsModelProvider();
  }

  // The holder defers creating the shared factory until create is first called, relying on JVM
  // class initialization for one-time, thread-safe setup.
  private static final class InstanceHolder {
    private static final StdComponentsModelProvider_Factory INSTANCE = new StdComponentsModelProvider_Factory();
  }
}
