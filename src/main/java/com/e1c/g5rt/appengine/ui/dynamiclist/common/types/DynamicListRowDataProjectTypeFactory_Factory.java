/*
 * Provides DynamicListRowDataProjectTypeFactory instances to Dagger. get() builds a new factory on
 * every call, while create() always returns the one shared provider.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicListRowDataProjectTypeFactory_Factory implements Factory<DynamicListRowDataProjectTypeFactory> {
  @Override
  public DynamicListRowDataProjectTypeFactory get() {
    return newInstance();
  }

  public static DynamicListRowDataProjectTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicListRowDataProjectTypeFactory newInstance() {
    return new DynamicListRowDataProjectTypeFactory();
  }

  /**
   * Holds the shared provider; JVM class initialization creates it once, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final DynamicListRowDataProjectTypeFactory_Factory INSTANCE = new DynamicListRowDataProjectTypeFactory_Factory();
  }
}
