/*
 * Dagger Factory for DataDeletionTypesProviderPart. The part has no dependencies, so get() just
 * constructs a new one on each call.
 */
package com.e1c.g5rt.appengine.datadeletion.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataDeletionTypesProviderPart_Factory implements Factory<DataDeletionTypesProviderPart> {
  @Override
  public DataDeletionTypesProviderPart get() {
    return newInstance();
  }

  /**
   * Returns one shared factory, created lazily in InstanceHolder. The factory holds no state.
   */
  public static DataDeletionTypesProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static construction path that needs no factory object.
   */
  public static DataDeletionTypesProviderPart newInstance() {
    return new DataDeletionTypesProviderPart();
  }

  private static final class InstanceHolder {
    private static final DataDeletionTypesProviderPart_Factory INSTANCE = new DataDeletionTypesProviderPart_Factory();
  }
}
