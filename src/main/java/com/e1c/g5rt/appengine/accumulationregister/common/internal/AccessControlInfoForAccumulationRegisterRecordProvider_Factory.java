/*
 * Dagger factory for the access-control provider. create hands out one shared factory instance,
 * while every get builds a new provider through newInstance, so the factory itself never caches a
 * provider.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessControlInfoForAccumulationRegisterRecordProvider_Factory implements Factory<AccessControlInfoForAccumulationRegisterRecordProvider> {
  @Override
  public AccessControlInfoForAccumulationRegisterRecordProvider get() {
    return newInstance();
  }

  public static AccessControlInfoForAccumulationRegisterRecordProvider_Factory create() {
    // Holder idiom: the class loader creates INSTANCE once, on the first call, without explicit
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static AccessControlInfoForAccumulationRegisterRecordProvider newInstance() {
    // The provider has no dependencies, so construction takes no arguments.
    return new AccessControlInfoForAccumulationRegisterRecordProvider();
  }

  private static final class InstanceHolder {
    private static final AccessControlInfoForAccumulationRegisterRecordProvider_Factory INSTANCE = new AccessControlInfoForAccumulationRegisterRecordProvider_Factory();
  }
}
