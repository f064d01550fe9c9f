/*
 * Dagger factory for the views producer. create() returns one shared factory, while get() and
 * newInstance() build a new producer on each call, because the constructor takes no arguments.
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
public final class DataDeletionViewsProducer_Factory implements Factory<DataDeletionViewsProducer> {
  @Override
  public DataDeletionViewsProducer get() {
    return newInstance();
  }

  public static DataDeletionViewsProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataDeletionViewsProducer newInstance() {
    return new DataDeletionViewsProducer();
  }

  // Initialized only when create() first runs.
  private static final class InstanceHolder {
    private static final DataDeletionViewsProducer_Factory INSTANCE = new DataDeletionViewsProducer_Factory();
  }
}
