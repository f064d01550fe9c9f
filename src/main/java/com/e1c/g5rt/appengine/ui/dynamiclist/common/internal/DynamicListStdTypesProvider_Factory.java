/*
 * Dagger factory for DynamicListStdTypesProvider: create hands out one shared factory, and get and
 * newInstance each construct a new provider with no arguments.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.internal;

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
public final class DynamicListStdTypesProvider_Factory implements Factory<DynamicListStdTypesProvider> {
  @Override
  public DynamicListStdTypesProvider get() {
    return newInstance();
  }

  public static DynamicListStdTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicListStdTypesProvider newInstance() {
    return new DynamicListStdTypesProvider();
  }

  // The holder class delays creating the shared factory until create is first called, and class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final DynamicListStdTypesProvider_Factory INSTANCE = new DynamicListStdTypesProvider_Factory();
  }
}
