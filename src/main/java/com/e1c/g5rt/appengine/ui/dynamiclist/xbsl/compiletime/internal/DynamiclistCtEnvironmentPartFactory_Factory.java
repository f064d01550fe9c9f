/*
 * Dagger factory for DynamiclistCtEnvironmentPartFactory; its ScopeMetadata records the
 * ProcessScope annotation that is on that class.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This metadata only records the scope; get() still builds a new object on each call, so any reuse
 * within a process is handled by the component that holds this factory.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamiclistCtEnvironmentPartFactory_Factory implements Factory<DynamiclistCtEnvironmentPartFactory> {
  @Override
  public DynamiclistCtEnvironmentPartFactory get() {
    return newInstance();
  }

  public static DynamiclistCtEnvironmentPartFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the public injectable constructor directly, with no dependencies.
  public static DynamiclistCtEnvironmentPartFactory newInstance() {
    return new DynamiclistCtEnvironmentPartFactory();
  }

  private static final class InstanceHolder {
    private static final DynamiclistCtEnvironmentPartFactory_Factory INSTANCE = new DynamiclistCtEnvironmentPartFactory_Factory();
  }
}
