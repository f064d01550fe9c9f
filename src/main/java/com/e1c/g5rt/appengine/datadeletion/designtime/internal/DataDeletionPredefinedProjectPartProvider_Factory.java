/*
 * Dagger factory for the predefined-part provider. Callers share one factory through create(), and
 * get() builds a new provider through newInstance() on every call. The provider's constructor
 * takes no arguments, so nothing is injected.
 */
package com.e1c.g5rt.appengine.datadeletion.designtime.internal;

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
public final class DataDeletionPredefinedProjectPartProvider_Factory implements Factory<DataDeletionPredefinedProjectPartProvider> {
  @Override
  public DataDeletionPredefinedProjectPartProvider get() {
    return newInstance();
  }

  // Every call returns the same factory held by InstanceHolder.
  public static DataDeletionPredefinedProjectPartProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Builds a fresh provider each time, with no caching here.
  public static DataDeletionPredefinedProjectPartProvider newInstance() {
    return new DataDeletionPredefinedProjectPartProvider();
  }

  // The holder class is initialized on the first create() call, so the shared factory is made only
  // when it is needed.
  private static final class InstanceHolder {
    private static final DataDeletionPredefinedProjectPartProvider_Factory INSTANCE = new DataDeletionPredefinedProjectPartProvider_Factory();
  }
}
