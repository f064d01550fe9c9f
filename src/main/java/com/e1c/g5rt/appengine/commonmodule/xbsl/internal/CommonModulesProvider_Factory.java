/*
 * Dagger Factory for CommonModulesProvider: create() returns a single lazily held factory, and
 * get() makes a new provider through newInstance() on each call.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Dagger component uses the ProcessScope recorded here to keep one provider per process scope.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonModulesProvider_Factory implements Factory<CommonModulesProvider> {
  @Override
  public CommonModulesProvider get() {
    return newInstance();
  }

  public static CommonModulesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonModulesProvider newInstance() {
    return new CommonModulesProvider();
  }

  private static final class InstanceHolder {
    private static final CommonModulesProvider_Factory INSTANCE = new CommonModulesProvider_Factory();
  }
}
