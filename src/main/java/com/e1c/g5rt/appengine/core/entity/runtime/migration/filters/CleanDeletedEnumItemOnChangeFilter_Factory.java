/*
 * Supplies CleanDeletedEnumItemOnChangeFilter instances through the Factory interface for
 * dependency injection. get and newInstance build a fresh filter on each call, while create always
 * returns one shared factory.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CleanDeletedEnumItemOnChangeFilter_Factory implements Factory<CleanDeletedEnumItemOnChangeFilter> {
  @Override
  public CleanDeletedEnumItemOnChangeFilter get() {
    return newInstance();
  }

  public static CleanDeletedEnumItemOnChangeFilter_Factory create() {
    // The shared factory sits in a nested holder class, so it is built on first use, and class
    // initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static CleanDeletedEnumItemOnChangeFilter newInstance() {
    return new CleanDeletedEnumItemOnChangeFilter();
  }

  private static final class InstanceHolder {
    private static final CleanDeletedEnumItemOnChangeFilter_Factory INSTANCE = new CleanDeletedEnumItemOnChangeFilter_Factory();
  }
}
