/*
 * Factory through which Dagger creates CommonModuleTypeFactory via its package-private injectable
 * constructor. create() returns one shared factory, while get() and newInstance() build a new
 * instance on each call.
 */
package com.e1c.g5rt.appengine.commonmodule.common;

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
public final class CommonModuleTypeFactory_Factory implements Factory<CommonModuleTypeFactory> {
  @Override
  public CommonModuleTypeFactory get() {
    return newInstance();
  }

  public static CommonModuleTypeFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonModuleTypeFactory newInstance() {
    return new CommonModuleTypeFactory();
  }

  // Lazy holder keeps the singleton factory, built on the first create() call.
  private static final class InstanceHolder {
    private static final CommonModuleTypeFactory_Factory INSTANCE = new CommonModuleTypeFactory_Factory();
  }
}
