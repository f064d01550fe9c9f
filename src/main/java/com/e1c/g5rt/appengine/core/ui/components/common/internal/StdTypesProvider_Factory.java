/*
 * Dagger factory for the process-scoped types provider: get and newInstance build a new provider
 * on every call, while create hands out one shared factory.
 */
package com.e1c.g5rt.appengine.core.ui.components.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class StdTypesProvider_Factory implements Factory<StdTypesProvider> {
  @Override
  public StdTypesProvider get() {
    return newInstance();
  }

  public static StdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StdTypesProvider newInstance() {
    return new StdTypesProvider();
  }

  /**
   * The nested holder delays building the shared factory until create is first called, and JVM
   * class initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final StdTypesProvider_Factory INSTANCE = new StdTypesProvider_Factory();
  }
}
