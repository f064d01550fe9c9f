/*
 * Dagger factory for RenamedTypeNumbersFilter. The factory is one shared instance, and each get
 * call builds a fresh filter through newInstance, since the filter class declares no scope.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenamedTypeNumbersFilter_Factory implements Factory<RenamedTypeNumbersFilter> {
  @Override
  public RenamedTypeNumbersFilter get() {
    return newInstance();
  }

  public static RenamedTypeNumbersFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenamedTypeNumbersFilter newInstance() {
    return new RenamedTypeNumbersFilter();
  }

  // The holder defers creating the shared factory until create first touches it, and class
  // initialization makes that one-time setup thread-safe.
  private static final class InstanceHolder {
    private static final RenamedTypeNumbersFilter_Factory INSTANCE = new RenamedTypeNumbersFilter_Factory();
  }
}
